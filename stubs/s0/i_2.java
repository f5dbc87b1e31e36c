// Stand-in for Compose's SemanticsConfiguration (SemanticsPropertyReceiver): b(key, value) sets a property; applyTo copies what a person perceives onto a node.
package s0;

import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    public final Map<r_2, Object> a = new LinkedHashMap<>();
    public boolean mergeDescendants;

    public void b(r_2 key, Object value) {
        a.put(key, value);
    }

    public Object get(r_2 key) {
        return a.get(key);
    }

    public void applyTo(node.UiNode node) {
        Object description = a.get(o_2.contentDescription);
        if (description instanceof java.util.List && !((java.util.List<?>) description).isEmpty()) {
            description = ((java.util.List<?>) description).get(0);
        }
        if (description != null) {
            node.contentDescription = String.valueOf(description);
        }
        Object selected = a.get(o_2.selected);
        if (selected instanceof Boolean) {
            node.selected = (Boolean) selected;
        }
        Object onClick = a.get(o_2.onClick);
        if (onClick != null) {
            node.onClick = onClick;
        }
    }
}
