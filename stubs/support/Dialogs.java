// Stand-in for R8's outlined hash and toString steps (named support.Dialogs by their callers): fold a value's hash into the running one, finish a toString.
package support;

public final class Dialogs {
    private Dialogs() {
    }

    /** (value.hashCode() + hash) * multiplier. */
    public static int combinedList(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** (Long.hashCode(value) + hash) * multiplier. */
    public static int combinedLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** sb.append(value).append(suffix).toString(). */
    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
