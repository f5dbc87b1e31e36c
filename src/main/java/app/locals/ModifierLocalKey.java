/*
 * Reference-compared token for a modifier local, carrying the factory for its fallback value.
 */
package app.locals;

import functions.Check;

public final class ModifierLocalKey {
   public final Check defaultValueFactory;

   public ModifierLocalKey(Check defaultValueFactory) {
      this.defaultValueFactory = defaultValueFactory;
   }
}
