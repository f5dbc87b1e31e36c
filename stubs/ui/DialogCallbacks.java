// Stand-in for Compose's DialogCallbacks (skeleton).
package ui;

public class DialogCallbacks {
}
