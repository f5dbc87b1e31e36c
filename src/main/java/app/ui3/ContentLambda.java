/*
 * Restartable content block that replays a statusCard call. The constructor captures the card's
 * arguments and its changed mask, and invoke passes them back along with the composer it receives
 * as p1; p2 is ignored.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import models.ScreenModel;

import R.Scope;

import panels.SettingsComposables;

import app.ui.Flags;
import F.s_2;

public final class ContentLambda extends LambdaBase implements Function2 {
   public final int changedFlags;
   public final boolean enabled;
   public final long timeoutMillis;
   public final Scope modifier;
   public final boolean visible;
   public final ScreenModel state;

   public ContentLambda(ScreenModel state, boolean enabled, long timeoutMillis, boolean visible, Scope Modifier, int changedFlags) {
      super(2);
      this.state = state;
      this.enabled = enabled;
      this.timeoutMillis = timeoutMillis;
      this.visible = visible;
      this.modifier = Modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      s_2 composer = (s_2) p1;
      // Bit 0 is forced on in the captured mask before Flags.updateChangedFlags adjusts it; for
      // example, a captured 4 becomes 5.
      int flags = Flags.updateChangedFlags(this.changedFlags | 1);
      SettingsComposables.statusCard(this.state, this.enabled, this.timeoutMillis, this.visible, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
