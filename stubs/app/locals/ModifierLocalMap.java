// Stand-in for Compose's ModifierLocalMap: the modifier locals one node provides (isPresent: contains, resolveEntry: get).
package app.locals;

public abstract class ModifierLocalMap {
    public abstract Object resolveEntry(ModifierLocalKey key);

    public abstract boolean isPresent(ModifierLocalKey key);
}
