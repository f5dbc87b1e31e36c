/*
 * Shared provider that holds no key: isPresent is always false and resolveEntry always throws, so
 * callers must check first.
 */
package app.locals;

public final class UnsetLocalProvider extends ModifierLocalMap {
   public static final UnsetLocalProvider INSTANCE = new UnsetLocalProvider();

   @Override
   public final Object resolveEntry(ModifierLocalKey key) {
      throw new IllegalStateException("".toString());
   }

   @Override
   public final boolean isPresent(ModifierLocalKey key) {
      return false;
   }
}
