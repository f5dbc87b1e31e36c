// Stand-in for Compose's CardBoxScope (skeleton).
package app.ui.layout;

public class CardBoxScope {
}
