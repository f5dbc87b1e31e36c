/*
 * Provides one key whose value lives in a snapshot mutable state that starts as null. resolveEntry
 * reads the state each time, so a later write is seen by the next read.
 */
package app.locals;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.ui.Flags;
import runtime.LinkerSymbols;

public final class StateLocalProvider extends ModifierLocalMap {
   public final ModifierLocalKey key;
   public final ParcelableSnapshotMutableState valueState;

   public StateLocalProvider(ModifierLocalKey key) {
      this.key = key;
      this.valueState = Flags.mutableStateOf(null, LinkerSymbols.DEFAULT_POLICY);
   }

   @Override
   public final Object resolveEntry(ModifierLocalKey key) {
      // Any other key object is a failed precondition, even one created with the same factory.
      if (key != this.key) {
         throw new IllegalStateException("Check failed.".toString());
      }
      Object value = this.valueState.getValue();
      return value == null ? null : value;
   }

   @Override
   public final boolean isPresent(ModifierLocalKey key) {
      return key == this.key;
   }
}
