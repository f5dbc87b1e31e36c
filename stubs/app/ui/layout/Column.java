// Stand-in for Compose's Column (skeleton).
package app.ui.layout;

public class Column {
}
