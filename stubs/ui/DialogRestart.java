// Stand-in for Compose's DialogRestart (skeleton).
package ui;

public class DialogRestart {
}
