package app.detect3;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** Steps over property_contexts lines: keep entries, take each entry's SELinux context, keep property contexts. */
public final class PropertyContextSteps implements Function1 {
    /** A line that is an entry: not blank and not a comment. */
    public static final PropertyContextSteps LINE_FILTER = new PropertyContextSteps(0);
    /** An entry "property.prefix u:object_r:type:s0 [exact|prefix] [type]" to its context, or null. */
    public static final PropertyContextSteps LINE_MAPPER = new PropertyContextSteps(1);
    /** A context naming a property type (u:object_r:..._prop:...). */
    public static final PropertyContextSteps CONTEXT_FILTER = new PropertyContextSteps(2);

    private final int step;

    private PropertyContextSteps(int step) {
        this.step = step;
    }

    @Override
    public Object invoke(Object arg) {
        String s = (String) arg;
        switch (step) {
            case 0:
                return !s.isEmpty() && !s.startsWith("#");
            case 1: {
                String[] f = s.trim().split("\\s+");
                return f.length >= 2 ? f[1] : null;
            }
            default:
                return s.startsWith("u:object_r:") && s.toLowerCase(Locale.ROOT).contains("prop");
        }
    }
}
