/*
 * Exposes one eagerly built instance of an otherwise empty class through a static field.
 */
package app.detect2;

public final class SharedInstanceHolder {
   public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
