// Stand-in for Compose's RowLayout (skeleton).
package app.foundation;

public class RowLayout {
}
