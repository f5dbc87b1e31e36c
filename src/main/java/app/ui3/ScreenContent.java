/*
 * Screen content exposed as two singletons: PRIMARY (variant 0) shows DeviceInfoContent and
 * SECONDARY (variant 1) shows the about screen. invoke accepts a content scope, a back-stack
 * entry, a composer and a fourth argument, but only the composer in p3 is passed on; p4 is never
 * read.
 */
package app.ui3;

import app.settings2.SettingsScreens;

import anim.ContentScope;

import kotlin.Unit;

import common.BackStackEntry;

import kotlin.jvm.functions.Function4;

import app.device.DeviceInfoKt;

import lang.LambdaBase;

import F.s_2;

public final class ScreenContent extends LambdaBase implements Function4 {
   public static final ScreenContent PRIMARY;
   public static final ScreenContent SECONDARY;
   public final int variant;

   static {
      PRIMARY = new ScreenContent(4, 0);
      SECONDARY = new ScreenContent(4, 1);
   }

   public ScreenContent(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      switch (this.variant) {
         case 0:
            {
               ContentScope $this$composable = (ContentScope) p1;
               BackStackEntry it = (BackStackEntry) p2;
               s_2 $composer = (s_2) p3;
               DeviceInfoKt.DeviceInfoContent(null, $composer, 0);
               return Unit.INSTANCE;
            }
         // Any variant other than 0 renders the about screen.
         default:
            {
               ContentScope $this$composable = (ContentScope) p1;
               BackStackEntry it = (BackStackEntry) p2;
               s_2 $composer = (s_2) p3;
               SettingsScreens.AboutScreen(0, $composer);
               return Unit.INSTANCE;
            }
      }
   }
}
