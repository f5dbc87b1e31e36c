// Stand-in for Compose's TextIndent (firstLine, restLine as packed TextUnits).
package F0;

public class l_2 {
    /** TextIndent.None. */
    public static final l_2 c = new l_2(0L, 0L);
    public final long a;
    public final long b;

    public l_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }
}
