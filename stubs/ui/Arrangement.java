// Stand-in for Compose's Arrangement (skeleton).
package ui;

public class Arrangement {
}
