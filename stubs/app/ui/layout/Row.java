// Stand-in for Compose's Row (skeleton).
package app.ui.layout;

public class Row {
}
