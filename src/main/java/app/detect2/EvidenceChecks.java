/*
 * Collapses three groups of earlier detection results (cloud or emulator traits, TEE attestation,
 * hook tampering) into one cross-validation item. summarizeSource reduces each group to an
 * EvidenceState, and describeState turns each state into a label line. buildEvidenceReport then
 * combines the three states into one status and severity. The result escalates only when all three
 * groups report a hit. Any group that cannot be fully observed makes the whole item skipped rather
 * than clean.
 */
package app.detect2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import app.detect.report.DetectionUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import checks.Checks;

public abstract class EvidenceChecks {
   /**
    * Detection ids that make up evidence source 1. summarizeSource matches items whose id is in
    * this set, so an id left out of the set is ignored.
    */
   public static final Set cloudSourceIds = ScanUiHelpers.setOf(new String[]{"ace_cloud_artifacts", "ace_cloud_properties", "ace_cloud_correlation", "ace_driver_nodes", "ace_driver_modules"});
   public static final Set teeSourceIds = ScanUiHelpers.setOf(new String[]{"attestation_root_of_trust", "attestation_aosp_root", "tee_chain_consistency", "tee_boot_state_cross", "tee_placeholder_keymint"});
   public static final Set hookSourceIds = ScanUiHelpers.setOf(new String[]{"game_ace_fd_exec", "game_ace_inline_opcode"});

   /**
    * Detail lines come out in a fixed order: the three source labels, then every entry of raw,
    * then the summary sentence.
    */
   public static final List<DetectionItem> buildEvidenceReport(List detections, List raw) {
      EvidenceState cloud = summarizeSource(detections, cloudSourceIds);
      EvidenceState tee = summarizeSource(detections, teeSourceIds);
      EvidenceState hook = summarizeSource(detections, hookSourceIds);
      List state = ListUtils2.listOf(new EvidenceState[]{cloud, tee, hook});
      List levels = ListUtils2.mutableListOf(new String[]{"证据源1 云机/模拟器: " + describeState(cloud), "证据源2 TEE证明链: " + describeState(tee), "证据源3 挂钩点篡改: " + describeState(hook)});
      levels.addAll(raw);
      Status status;
      // Any unobservable source skips; only all three present counts as detected.
      resolve:
      {
         // state always holds three entries, so the isEmpty guards never skip a loop. The UNKNOWN
         // pass runs first and therefore wins: PRESENT, UNKNOWN, ABSENT yields SKIPPED, not
         // NOT_DETECTED.
         if (!state.isEmpty()) {
            Iterator unknownIterator = state.iterator();

            while(unknownIterator.hasNext()) {
               if ((EvidenceState)unknownIterator.next() == EvidenceState.UNKNOWN) {
                  status = Status.SKIPPED;
                  break resolve;
               }
            }
         }

         if (!state.isEmpty()) {
            Iterator presentIterator = state.iterator();

            while(presentIterator.hasNext()) {
               if ((EvidenceState)presentIterator.next() != EvidenceState.PRESENT) {
                  status = Status.NOT_DETECTED;
                  break resolve;
               }
            }
         }

         status = Status.DETECTED;
      }

      String summary;
      // The text is chosen by the ordinal of status: 2 gives the all-three text, 5 gives the
      // not-fully-observable text, and any other gives the not-all-present text. The severity
      // switch below uses the same split.
      switch (status.ordinal()) {
         case 2:
            summary = "三源齐备: 云机特征、TEE证明失败与挂钩点篡改同时成立";
            break;
         case 5:
            summary = "存在不可完整观测的证据源，该项不作干净结论";
            break;
         default:
            summary = "三源未齐备，不升级为高危结论";
      }

      levels.add(summary);
      Severity severity;
      switch (status.ordinal()) {
         case 2:
            severity = Severity.HIGH;
            break;
         case 5:
            severity = Severity.INFO;
            break;
         default:
            severity = Severity.SAFE;
      }

      return DetectionUtils.singletonListOf(new DetectionItem("game_high_risk_correlation", Category.HOOK, "高危三源组合校验", "要求云机特征、TEE证明失败与挂钩点篡改三类独立证据同时成立", status, severity, levels, null, CauseCategory.CROSS_VALIDATION, 128));
   }

   /**
    * Precedence: a single DETECTED match gives PRESENT, even when other matches errored. No
    * matching id gives UNKNOWN. Otherwise any SKIPPED, ERROR, PENDING or RUNNING match gives
    * UNKNOWN, else ABSENT. Example: statuses NOT_DETECTED and ERROR yield UNKNOWN, while DETECTED
    * and ERROR yield PRESENT.
    */
   public static final EvidenceState summarizeSource(List detections, Set sourceIds) {
      Checks.checkParameter(sourceIds, "sourceIds");
      List matched = new ArrayList();
      Iterator iterator = detections.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Every element is cast to DetectionItem, so detections must contain only those.
         if (sourceIds.contains(((DetectionItem)element).id)) {
            matched.add(element);
         }
      }

      if (!matched.isEmpty()) {
         Iterator detectedIterator = matched.iterator();

         while(detectedIterator.hasNext()) {
            if (((DetectionItem)detectedIterator.next()).status == Status.DETECTED) {
               return EvidenceState.PRESENT;
            }
         }
      }

      EvidenceState result;
      if (matched.isEmpty()) {
         result = EvidenceState.UNKNOWN;
      } else {
         Iterator stateIterator = matched.iterator();

         while(true) {
            if (!stateIterator.hasNext()) {
               result = EvidenceState.ABSENT;
               break;
            }

            Status itemStatus = ((DetectionItem)stateIterator.next()).status;
            if (itemStatus == Status.SKIPPED || itemStatus == Status.ERROR || itemStatus == Status.PENDING || itemStatus == Status.RUNNING) {
               result = EvidenceState.UNKNOWN;
               break;
            }
         }
      }

      return result;
   }

   /**
    * The default branch is unreachable for the three constants, and a null state fails at the
    * switch itself.
    */
   public static final String describeState(EvidenceState state) {
      String label;
      switch (state) {
         case PRESENT:
            label = "命中";
            break;
         case ABSENT:
            label = "未命中";
            break;
         case UNKNOWN:
            label = "来源不可观测";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return label;
   }
}
