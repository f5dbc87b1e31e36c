/*
 * Names two MT manager package ids and runs the game scan's MT activity check through a
 * GameCheckTask.
 */
package app.detect2;

import java.util.List;

import app.scan.ui.ListUtils2;

public final class MtBinaryTargets {
   public static final MtBinaryTargets instance = new MtBinaryTargets();
   public static final List mtBinaries = ListUtils2.listOf(new String[]{"bin.mt.plus", "bin.mt.plus.canary"});

   /** The game scan's MT manager activity check (GameCheckTask kind 1). */
   public static java.util.List<app.model.DetectionItem> detect() {
      // The result of d() is cast unchecked to a list of detection items.
      return (java.util.List<app.model.DetectionItem>) new GameCheckTask(0, instance, MtBinaryTargets.class, "detect", "detect()Ljava/util/List;", 0, 1).d();
   }
}
