// Stand-in for Compose's ModifierLocalReadScope under ModifierLocalConsumer's name: getCurrent reads a modifier local.
package app.locals;

public interface MissingPath {
    Object getCurrent(ModifierLocalKey key);
}
