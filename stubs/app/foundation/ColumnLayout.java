// Stand-in for Compose's ColumnLayout (skeleton).
package app.foundation;

public class ColumnLayout {
}
