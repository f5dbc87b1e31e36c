// Stand-in for Compose's DialogSingletons (skeleton).
package ui;

public class DialogSingletons {
}
