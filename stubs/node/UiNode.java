// Stand-in for Compose's LayoutNode: one node of the composed tree, recording what a person would
// see (text, content description, checked, enabled, selected) and its click/toggle callbacks.
package node;

import java.util.ArrayList;
import java.util.List;

public class UiNode {
    /** The companion object the decompiled code touches (ComposeUiNode.Companion). */
    public static final Object COMPANION = new Object();
    public static final Object Companion = COMPANION;
    public static final Object companion = COMPANION;

    public String kind;
    public String text;
    public String contentDescription;
    public Boolean checked;
    public boolean enabled = true;
    public Boolean selected;
    public boolean visible = true;
    /** Function0 / H1.a_2 / Runnable run on click. */
    public Object onClick;
    /** Function1 / H1.c_2 given the new checked value on toggle. */
    public Object onToggle;
    public Object modifier;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    public UiNode() {
        this("Layout");
    }

    public UiNode(String kind) {
        this.kind = kind;
    }

    // ---- emitting from stand-ins ----

    /** Emits a leaf node of this kind at the composer's position and returns it. */
    public static UiNode emit(F.s_2 composer, String kind) {
        UiNode node = begin(composer, kind);
        end(composer);
        return node;
    }

    /** Opens a node of this kind; what is composed until end(composer) goes inside it. */
    public static UiNode begin(F.s_2 composer, String kind) {
        composer.startReplaceableGroup(kind.hashCode());
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(new Factory(kind));
        } else {
            composer.useNode();
        }
        UiNode node = composer.currentNode();
        node.kind = kind;
        return node;
    }

    public static void end(F.s_2 composer) {
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** The node whose group is open in composer. */
    public static UiNode current(F.s_2 composer) {
        return composer.currentNode();
    }

    /** Makes nodes of one kind (a node factory for createNode). */
    public static final class Factory implements kotlin.jvm.functions.Function0<UiNode> {
        private final String kind;

        public Factory(String kind) {
            this.kind = kind;
        }

        @Override
        public UiNode invoke() {
            return new UiNode(kind);
        }
    }

    // ---- modifiers ----

    /** Keeps the modifier; a modifier that knows the node hands it its callbacks and semantics. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        if (modifier instanceof NodeModifier) {
            ((NodeModifier) modifier).applyTo(this);
        }
    }

    // ---- reading and clicking ----

    public boolean clickable() {
        return onClick != null || onToggle != null;
    }

    /** Performs a click as a person would: toggles a toggleable node, else runs onClick. */
    public boolean click() {
        if (!enabled || !visible) {
            return false;
        }
        if (onToggle != null) {
            F.c_2.invoke1(onToggle, !(checked != null && checked));
            return true;
        }
        if (onClick != null) {
            F.c_2.invoke0(onClick);
            return true;
        }
        return false;
    }

    /** The first node (depth first) whose text or content description equals label. */
    public UiNode find(String label) {
        if (visible && (label.equals(text) || label.equals(contentDescription))) {
            return this;
        }
        for (UiNode child : children) {
            UiNode hit = child.find(label);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable node at or above the one labelled label. */
    public boolean clickText(String label) {
        UiNode hit = find(label);
        for (UiNode n = hit; n != null; n = n.parent) {
            if (n.clickable() && n.enabled) {
                return n.click();
            }
        }
        return false;
    }

    /** The tree as indented text, one node a line. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        if (!visible) {
            return;
        }
        boolean plain = text == null && contentDescription == null && checked == null && selected == null
                && !clickable() && "Layout".equals(kind);
        int childDepth = depth;
        if (!plain) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(kind);
            if (text != null) {
                sb.append(" \"").append(text).append('"');
            }
            if (contentDescription != null) {
                sb.append(" desc=\"").append(contentDescription).append('"');
            }
            if (checked != null) {
                sb.append(" checked=").append(checked);
            }
            if (selected != null) {
                sb.append(" selected=").append(selected);
            }
            if (!enabled) {
                sb.append(" disabled");
            }
            if (clickable()) {
                sb.append(" clickable");
            }
            sb.append('\n');
            childDepth = depth + 1;
        }
        for (UiNode child : children) {
            child.dump(sb, childDepth);
        }
    }

    @Override
    public String toString() {
        return kind + (text != null ? " \"" + text + "\"" : "");
    }
}
