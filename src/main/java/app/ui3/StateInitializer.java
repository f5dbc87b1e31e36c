/*
 * Factory lambdas for initial snapshot states. DEFAULT_RESULT creates a state holding
 * ProbeEngine.currentResult as read when it is invoked, and DEFAULT_FLAG creates one holding
 * false.
 */
package app.ui3;

import kotlin.Unit;

import com.evvilio.detect.core.ProbeEngine;

import functions.Check;

import lang.LambdaBase;

import app.ui.Flags;
import runtime.LinkerSymbols;

public final class StateInitializer extends LambdaBase implements Check {
   public static final StateInitializer DEFAULT_RESULT;
   public static final StateInitializer DEFAULT_FLAG;
   public final int kind;

   static {
      DEFAULT_RESULT = new StateInitializer(0, 0);
      DEFAULT_FLAG = new StateInitializer(0, 1);
   }

   public StateInitializer(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   /**
    * Each call returns a new state object, so callers must keep the one they received in order to
    * share it.
    */
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ProbeEngine engine = ProbeEngine.INSTANCE;
            return Flags.mutableStateOf(ProbeEngine.currentResult, LinkerSymbols.DEFAULT_POLICY);
         default:
            return Flags.mutableStateOf(Boolean.FALSE, LinkerSymbols.DEFAULT_POLICY);
      }
   }
}
