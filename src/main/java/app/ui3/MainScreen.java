/*
 * Composable body of the main screen. It emits one full-size layout node aligned top-start and
 * fills it according to the activity's splash flag and the captured flows. While the splash is
 * unfinished it shows the splash. Afterwards it shows the toggle panel, followed by at most one
 * of: a section header, an update dialog or a notice banner. Toggle changes go to both the Flow
 * and SharedPreferences through PreferenceToggleHandler, and dialog dismissals set promptShown
 * through remembered FlagSetter callbacks.
 */
package app.ui3;

import android.content.SharedPreferences;

import kotlin.Unit;

import arrange.BoxPolicies;

import com.evvilio.detect.MainActivity;
import com.evvilio.detect.core.UpdateInfo;

import composables.ProbeSpec;

import functions.Check;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

import layout.KeyHashSetter;
import layout.NodeFactory;
import layout.UiNodeSetters;

import measuring.LayoutHelpers;
import measure.MeasureRule;

import ui.Alignments;
import R.Scope;
import modifiers.Scopes;

import app.detect.checks.DetectUtilsKt;
import panels.SettingsComposables;

import runtime.ActivityStateAction;
import runtime.ComposerConstants;
import app.ui.Flags;
import app.ui.Flow;
import app.ui.HashUtil;
import runtime.LinkerSymbols;
import runtime.LocalsMap;
import runtime.MountEntry;
import runtime.NodeApplier;
import F.s_2;
import app.ui.StateFlow;

import app.text.StringUtils2;

import app.scan.ui.ScanUiHelpers;

public final class MainScreen extends LambdaBase implements Function2 {
   public final StateFlow detectionResult;
   public final StateFlow detectedPackage;
   public final StateFlow primaryResult;
   public final Flow promptShown;
   public final StateFlow packageName;
   public final SharedPreferences prefs;
   public final String appName;
   public final Flow ultraEnabled;
   public final Flow ultraShown;
   public final Flow packageDetectionEnabled;
   public final MainActivity activity;

   public MainScreen(MainActivity activity, String appName, Flow promptShown, Flow ultraEnabled, SharedPreferences prefs, Flow packageDetectionEnabled, Flow detectedPackage, Flow detectionResult, Flow primaryResult, Flow packageName, Flow ultraShown) {
      super(2);
      this.activity = activity;
      this.appName = appName;
      this.promptShown = promptShown;
      this.ultraEnabled = ultraEnabled;
      this.prefs = prefs;
      this.packageDetectionEnabled = packageDetectionEnabled;
      this.detectedPackage = detectedPackage;
      this.detectionResult = detectionResult;
      this.primaryResult = primaryResult;
      this.packageName = packageName;
      this.ultraShown = ultraShown;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      s_2 $composer = (s_2) p1;
      // p2 masked with 11 decides whether skipping is allowed. For example, p2 = 2 gives 2 and may
      // skip if the composer allows it, while p2 = 3 gives 3 and always recomposes.
      if ((((Number) p2).intValue() & 11) == 2 && $composer.isSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // full-size box holding the settings, the splash and the dialogs
         Scope modifierx = androidx.compose.foundation.layout.b_2.d(Scopes.EMPTY, 1.0F);
         $composer.startGroup(733328855);
         MeasureRule minPolicy = BoxPolicies.rememberPolicy(Alignments.TOP_START, false, $composer);
         $composer.startGroup(-1323940314);
         int compoundKeyHash = $composer.compoundKeyHash;
         LocalsMap currentCompositionLocalMap = $composer.currentLocals();
         NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
         ProbeSpec materializedModifier = LayoutHelpers.materializerOf(modifierx);
         // Node emission requires a NodeApplier. Otherwise Flags.invalidApplier is called, and if
         // it returns, throw null raises a NullPointerException.
         if (!($composer.applier instanceof NodeApplier)) {
            Flags.invalidApplier();
            throw null;
         }

         $composer.startNode();
         // The first composition creates a node from UiNodeSetters.CONSTRUCTOR; a recomposition
         // reuses the existing node, and the setters below update it.
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Flags.applyUpdate($composer, UiNodeSetters.SET_MEASURE_POLICY, minPolicy);
         Flags.applyUpdate($composer, UiNodeSetters.SET_LOCALS, currentCompositionLocalMap);
         KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
         // The key hash is written only on insertion or when the remembered value differs from
         // compoundKeyHash, which avoids a repeated node update on every pass.
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
            HashUtil.updateKeyHash(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
         }

         HashUtil.invokeContent(0, materializedModifier, new MountEntry($composer), $composer, 2058660585);
         $composer.startGroup(2064304430);
         MainActivity activity = this.activity;
         // Both flows must hold non-null Booleans, because their values are unboxed here.
         if (activity.getSplashFinished()) {
            Flow ultraEnabled = this.ultraEnabled;
            boolean ultraOn = (Boolean) ultraEnabled.getValue();
            SharedPreferences prefs;
            // prefs is assigned inline and shared by both handlers: variant 0 stores the ultra
            // setting and variant 1 stores the package-detection setting.
            PreferenceToggleHandler onUltraChange = new PreferenceToggleHandler(prefs = this.prefs, ultraEnabled, 0);
            Flow packageDetection = this.packageDetectionEnabled;
            SettingsComposables.togglePanel(ultraOn, onUltraChange, (Boolean) packageDetection.getValue(), new PreferenceToggleHandler(prefs, packageDetection, 1), $composer, 0);
         }

         $composer.endGroup(false);
         $composer.startGroup(2064328790);
         // The splash uses the opposite condition to the panel above, and its ActivityAction kind
         // 0 ends the splash and requests permissions.
         if (!activity.getSplashFinished()) {
            Splash.splash(new ActivityAction(activity, 0), $composer, 0);
         }

         $composer.endGroup(false);
         String detectedPkg = (String) this.detectedPackage.getValue();
         // A detected package takes priority over all dialogs; the header's ActivityAction kind 1
         // finishes the task and exits the process.
         if (detectedPkg != null && activity.getSplashFinished()) {
            $composer.startGroup(2064340635);
            DetectUtilsKt.SectionHeader(detectedPkg, new ActivityAction(activity, 1), $composer, 0);
            $composer.endGroup(false);
         } else if (detectedPkg == null && activity.getSplashFinished()) {
            $composer.startGroup(-429587797);
            UpdateInfo updateInfo = (UpdateInfo) this.detectionResult.getValue();
            UpdateInfo primary = (UpdateInfo) this.primaryResult.getValue();
            String pkgName = (String) this.packageName.getValue();
            LinkerSymbols empty = ComposerConstants.EMPTY;
            String appName = this.appName;
            Flow promptShown = this.promptShown;
            // Precedence: first the primary result dialog, then the detection result dialog while
            // promptShown is false, then the package notice.
            if (primary != null) {
               $composer.startGroup(-429384809);
               $composer.startGroup(2064365770);
               // The FlagSetter is rebuilt only when promptShown changes or when nothing is
               // remembered yet (the EMPTY sentinel), so one callback instance survives
               // recompositions.
               boolean changed = $composer.changed(promptShown);
               Object remembered = $composer.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new FlagSetter(promptShown, 0);
                  $composer.updateRememberedValue(remembered);
               }

               Check onDismiss = (Check) remembered;
               $composer.endGroup(false);
               DetectUtilsKt.UpdateDialog(appName, primary, onDismiss, $composer, 6);
               $composer.endGroup(false);
            } else if (updateInfo != null && !(Boolean) promptShown.getValue()) {
               $composer.startGroup(-428877773);
               $composer.startGroup(2064381971);
               boolean changed = $composer.changed(promptShown);
               Object remembered = $composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Kind 1 only sets promptShown to true, and that hides this dialog on the next
                  // pass because the branch requires promptShown to be false.
                  remembered = new FlagSetter(promptShown, 1);
                  $composer.updateRememberedValue(remembered);
               }

               Check onDismiss = (Check) remembered;
               $composer.endGroup(false);
               DetectUtilsKt.UpdateDialog(appName, updateInfo, onDismiss, $composer, 6);
               $composer.endGroup(false);
            } else if (pkgName != null && !StringUtils2.isBlank(pkgName)) {
               StateFlow ultraShown = this.ultraShown;
               // The banner stays until ultraShown becomes true; its ActivityStateAction receives
               // the activity, the package name and ultraShown.
               if (!(Boolean) ultraShown.getValue()) {
                  $composer.startGroup(-428508439);
                  DetectUtilsKt.NoticeBanner(pkgName, new ActivityStateAction(activity, pkgName, ultraShown, 1), $composer, 0);
                  $composer.endGroup(false);
               } else {
                  // Uses the same group key as the final else, so both no-banner outcomes emit the
                  // same group structure.
                  $composer.startGroup(-428108663);
                  $composer.endGroup(false);
               }
            } else {
               $composer.startGroup(-428108663);
               $composer.endGroup(false);
            }

            $composer.endGroup(false);
         } else {
            // Reached while the splash is unfinished; an empty group still occupies this slot in
            // that pass.
            $composer.startGroup(-428061047);
            $composer.endGroup(false);
         }

         // Runs after every branch group has been closed, so the inner groups are balanced before
         // the container ends.
         HashUtil.endContainer($composer, false, true, false, false);
      }

      return Unit.INSTANCE;
   }
}
