// Stand-in for Compose's Modifier as the files receive it back from modifier factories: one type that every name
// the files give a modifier (Scope, UiModifier, ViewModifier, Modifier...) accepts. Holds the chain and element classes.
package R;

import java.util.function.Consumer;

public interface Scope extends k_2, ui.Modifier, ui.UiModifier, ui.ViewModifier {
    /** outer.then(inner); the empty modifier drops out. */
    static Scope chain(k_2 outer, k_2 inner) {
        if (inner == null || inner instanceof i_2) return outer instanceof Scope ? (Scope) outer : new Chain(outer, i_2.b);
        if (outer == null || outer instanceof i_2) return inner instanceof Scope ? (Scope) inner : new Chain(i_2.b, inner);
        return new Chain(outer, inner);
    }

    /** modifier.then(element). */
    static Scope add(k_2 modifier, String name, Object... values) {
        return chain(modifier, new Element(name, null, values));
    }

    /** modifier.then(an element that hands its node something, e.g. a click callback). */
    static Scope add(k_2 modifier, String name, Consumer<node.UiNode> action, Object... values) {
        return chain(modifier, new Element(name, action, values));
    }

    /** CombinedModifier. */
    final class Chain implements Scope {
        public final k_2 outer;
        public final k_2 inner;

        public Chain(k_2 outer, k_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(node.UiNode node) {
            outer.applyTo(node);
            inner.applyTo(node);
        }

        @Override
        public String toString() {
            return outer + ".then(" + inner + ")";
        }
    }

    /** One modifier element: its name and the values it was given. */
    final class Element implements Scope {
        public final String name;
        public final Object[] values;
        private final Consumer<node.UiNode> action;

        public Element(String name, Consumer<node.UiNode> action, Object... values) {
            this.name = name;
            this.action = action;
            this.values = values;
        }

        @Override
        public void applyTo(node.UiNode node) {
            if (action != null) action.accept(node);
        }

        @Override
        public String toString() {
            return name + java.util.Arrays.toString(values);
        }
    }
}
