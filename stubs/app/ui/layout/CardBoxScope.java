// Stand-in for Compose's ColumnScope of a card, under the name one file gives it (layout2.O_2 is the instance).
package app.ui.layout;

public interface CardBoxScope {
}
