// Stand-in for Compose's ModifierRestart (skeleton).
package ui;

public class ModifierRestart {
}
