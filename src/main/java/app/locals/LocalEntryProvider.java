/*
 * Provider backed by a single LocalEntry: the entry must be set before use, and only that entry's
 * exact key object resolves.
 */
package app.locals;

public final class LocalEntryProvider extends ModifierLocalMap {
   public LocalEntry entry;

   @Override
   public final Object resolveEntry(ModifierLocalKey key) {
      if (key != this.entry.getKey()) {
         throw new IllegalStateException("Check failed.".toString());
      }
      return this.entry.getValue();
   }

   @Override
   public final boolean isPresent(ModifierLocalKey key) {
      return key == this.entry.getKey();
   }
}
