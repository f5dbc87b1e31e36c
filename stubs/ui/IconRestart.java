// Stand-in for Compose's IconRestart (skeleton).
package ui;

public class IconRestart {
}
