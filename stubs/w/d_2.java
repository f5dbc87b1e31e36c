// Stand-in for Compose's Handle (text selection handles).
package w;

public enum d_2 {
    Cursor, SelectionStart, SelectionEnd
}
