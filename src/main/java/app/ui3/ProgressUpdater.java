/*
 * Coroutine body that moves a scan progress value to a target. invoke builds a fresh copy tied to
 * the given continuation, runs invokeSuspend once and always returns Unit. invokeSuspend compares
 * state.g() with the target. Only when they differ does it pass the target to state.h and hand a
 * new ScrollResetCoroutine for the model to z.p, along with the model's scope.
 */
package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.detector.ScanProgressState;
import app.detector.ScrollResetCoroutine;

import kotlin.jvm.functions.Function2;

import mathutil.MathUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import R1.z;
import kotlinx.coroutines.CoroutineScope;

import app.scan.ui.ScanUiHelpers;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScanProgressState model;
   public final int targetValue;
   public final ParcelableSnapshotMutableIntState progressState;

   public ProgressUpdater(int targetValue, ScanProgressState scanModel, ParcelableSnapshotMutableIntState progressState, Continuation completion) {
      super(2, completion);
      this.targetValue = targetValue;
      this.model = scanModel;
      this.progressState = progressState;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ProgressUpdater updater = (ProgressUpdater) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ProgressUpdater(this.targetValue, this.model, this.progressState, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed result is rethrown before any state is touched.
      ScanUiHelpers.throwOnFailure($result);
      ParcelableSnapshotMutableIntState state = this.progressState;
      int current = state.g();
      int y = this.targetValue;
      // Equal values skip everything; for example, a target of 5 when g() already reports 5
      // creates no ScrollResetCoroutine.
      if (current != y) {
         state.h(y);
         ScanProgressState scanModel = this.model;
         // MathUtils.clamp receives the target with bounds 0 and the model's maxIndex, and its
         // float result is passed to the ScrollResetCoroutine.
         float fraction = MathUtils.clamp(y, 0.0F, scanModel.maxIndex);
         ScrollResetCoroutine scanProgressState = new ScrollResetCoroutine(scanModel, fraction, null);
         z.p(scanModel.scope, null, null, scanProgressState, 3);
      }

      return Unit.INSTANCE;
   }
}
