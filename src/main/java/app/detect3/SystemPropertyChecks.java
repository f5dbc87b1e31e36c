/*
 * Builds four report items about device integrity from Android system properties, with some
 * readings cross-checked against native ones. buildReport calls the bootloader, debug-security and
 * build-integrity builders, then adds its own property-consistency item, and returns the four
 * items in that fixed order. Each builder reads its properties through SystemPropertyReader with
 * an empty-string default, adds a readable line for each finding, and tracks a status and a
 * severity. buildBootloaderCheck also consults NativeBridge, parses its output with
 * parseNativeProperties, and passes every finding through markDetected. The builders share no
 * state, so they can be called independently and in any order.
 */
package app.detect3;

import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.SystemPropertyParser;
import com.evvilio.detect.core.SystemPropertyReader;
import app.model.DetectionItem;
import app.model.Status;
import app.model.Category;
import app.model.Severity;
import app.detect.report.ReportUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SystemPropertyChecks {
  /**
   * Every method is static, so this instance carries no state of its own.
   */
  public static final SystemPropertyChecks instance = new SystemPropertyChecks();

  public static List<DetectionItem> buildReport() {
    final DetectionItem bootloaderState = buildBootloaderCheck();
    final DetectionItem debugSecurity = buildDebugSecurityCheck();
    final DetectionItem buildIntegrity = buildBuildIntegrityCheck();
    // Holds the lines for the consistency item: four summary lines, plus two more when any key
    // ends up in emptyKeys.
    final ArrayList items = new ArrayList<String>();
    final String model = SystemPropertyReader.getProperty("ro.product.model", "");
    final String brand = SystemPropertyReader.getProperty("ro.product.brand", "");
    final String board = SystemPropertyReader.getProperty("ro.product.board", "");
    final String device = SystemPropertyReader.getProperty("ro.product.device", "");
    final String hardware = SystemPropertyReader.getProperty("ro.hardware", "");
    final String soc = SystemPropertyReader.getProperty("ro.soc.model", "");
    final String platform = SystemPropertyReader.getProperty("ro.board.platform", "");
    final String abi = SystemPropertyReader.getProperty("ro.product.cpu.abi", "");
    items.add("Model: " + model + " | Brand: " + brand);
    items.add("Board: " + board + " | Device: " + device);
    items.add("Hardware: " + hardware + " | SoC: " + soc);
    items.add("Platform: " + platform + " | ABI: " + abi);
    // Pairs each key with the value already read. soc and abi appear in items but are left out of
    // this list, so they never count toward emptyKeys.
    final ArrayList properties = w1.m_2.Z(new v1.d_2[] {
        new v1.d_2("ro.product.model", model),
        new v1.d_2("ro.product.brand", brand),
        new v1.d_2("ro.product.board", board),
        new v1.d_2("ro.product.device", device),
        new v1.d_2("ro.hardware", hardware),
        new v1.d_2("ro.board.platform", platform) });
    final ArrayList emptyProperties = new ArrayList<Object>();
    // Keeps the pairs whose value passes the e0 test. Their keys are then copied into emptyKeys in
    // the same order.
    for (final Object e : properties) {
      if (Q1.r_2.e0((CharSequence) ((v1.d_2) e).b)) {
        emptyProperties.add(e);
      }
    }
    final ArrayList emptyKeys = new ArrayList(w1.n_2.e0(emptyProperties));
    for (final v1.d_2 entry : (Iterable<v1.d_2>) emptyProperties) {
      emptyKeys.add((String) entry.a);
    }
    // When any key qualifies, one line joins all the keys and a second note line follows it.
    if (!emptyKeys.isEmpty()) {
      items.add("\u4ee5\u4e0b\u5173\u952e\u5c5e\u6027\u4e3a\u7a7a: " + w1.l_2.x0(emptyKeys, null, null, null, null, 63));
      items.add("\u6ce8\u610f: \u67d0\u4e9bROM\u53ef\u80fd\u9690\u85cf\u8fd9\u4e9b\u5c5e\u6027");
    }
    // The threshold is two keys. For example, ro.hardware and ro.board.platform both in emptyKeys
    // gives DETECTED with LOW severity. A single key gives NOT_DETECTED with INFO, though its
    // lines are still reported.
    final DetectionItem propertyConsistency = new DetectionItem("property_consistency", Category.PROPERTY, "\u5c5e\u6027\u4e00\u81f4\u6027\u68c0\u67e5", "\u9a8c\u8bc1\u5173\u952e\u8bbe\u5907\u6807\u8bc6\u5c5e\u6027\u5b8c\u6574\u6027",
        (((emptyKeys.size() >= 2) ? Status.DETECTED : Status.NOT_DETECTED)),
        ((emptyKeys.size() >= 2) ? Severity.LOW : Severity.INFO), items, null, null, 384);
    return w1.m_2.Y(new DetectionItem[] { bootloaderState, debugSecurity, buildIntegrity, propertyConsistency });
  }

  /**
   * Starts at NOT_DETECTED/SAFE and lets markDetected escalate from three sources: native
   * properties, the native command line, and finally the five getprop values checked after the
   * native blocks.
   */
  public static DetectionItem buildBootloaderCheck() {
    final ArrayList items = new ArrayList<String>();
    final I1.r_2 finalSeverity = new I1.r_2(0);
    finalSeverity.b = Severity.SAFE;
    final I1.r_2 detected = new I1.r_2(0);
    detected.b = Status.NOT_DETECTED;
    final String property = SystemPropertyReader.getProperty("ro.boot.verifiedbootstate", "");
    final String property2 = SystemPropertyReader.getProperty("ro.boot.flash.locked", "");
    final String property3 = SystemPropertyReader.getProperty("ro.boot.vbmeta.device_state", "");
    final String property4 = SystemPropertyReader.getProperty("ro.boot.secureboot", "");
    final String property5 = SystemPropertyReader.getProperty("ro.boot.veritymode", "");
    final List collectAll = w1.m_2.Y(new String[] { property, property2, property3, property4, property5 });
    // Number of boot properties (and later native values) that could be read
    int availableCount = 0;
    // Counts the getprop values that pass the e0 test. For example, three counted getprop values
    // plus a native map of two keys give 5. Only whether the total is zero matters when the item
    // is built.
    if (!collectAll.isEmpty()) {
      final Iterator iterator = collectAll.iterator();
      while (iterator.hasNext()) {
        if (!Q1.r_2.e0((String) iterator.next()) && ++availableCount < 0) {
          w1.m_2.c0();
          throw null;
        }
      }
    }
    items.add("=== \u5c5e\u6027\u503c(getprop) ===");
    items.add("VerifiedBoot: " + property);
    items.add("FlashLocked: " + property2);
    items.add("VBMeta: " + property3);
    items.add("SecureBoot: " + property4 + " | VerityMode: " + property5);
    try {
      // Native values are used only when the call returns and its result passes the check. Any
      // exception, including UnsatisfiedLinkError when the native method is not bound, abandons
      // the rest of this block, but lines already added stay in items.
      final String verbosePair = NativeBridge.INSTANCE.nativeReadProperties();
      if (!Q1.r_2.e0(verbosePair)) {
        items.add("Native\u5c5e\u6027: " + verbosePair);
        final Map parseNativeProperties = parseNativeProperties(verbosePair);
        // Every parsed native key adds to availableCount, including keys other than the three read
        // below.
        availableCount += parseNativeProperties.size();
        // Missing native keys become "", so the comparisons below never see null.
        String value2 = (String) parseNativeProperties.get("VERIFIEDBOOT");
        if (value2 == null) {
          value2 = "";
        }
        String value3 = (String) parseNativeProperties.get("FLASH_LOCKED");
        if (value3 == null) {
          value3 = "";
        }
        String value4 = (String) parseNativeProperties.get("VBMETA");
        if (value4 == null) {
          value4 = "";
        }
        // Lowercasing with Locale.ROOT keeps the "orange"/"red" match independent of the device's
        // default locale.
        final Set unlockedStates = w1.z.X(new String[] { "orange", "red" });
        if (unlockedStates.contains(value2.toLowerCase(Locale.ROOT))) {
          items.add("\u91cd\u8981: Native VerifiedBoot=" + value2);
          markDetected(detected, finalSeverity, Severity.HIGH);
        }
        // flash.locked must be exactly "0". Any other text, including an empty value, is not a
        // finding.
        if (value3.equals("0")) {
          items.add("\u91cd\u8981: Native flash.locked=0");
          markDetected(detected, finalSeverity, Severity.HIGH);
        }
        if (value4.equalsIgnoreCase("unlocked")) {
          items.add("\u91cd\u8981: Native vbmeta.device_state=unlocked");
          markDetected(detected, finalSeverity, Severity.HIGH);
        }
        // Each entry pairs a property name with its (Java, native) values
        final Iterable iterable = w1.m_2.Y(new v1.d_2[] {
            new v1.d_2("VerifiedBoot", new v1.d_2(property, value2)),
            new v1.d_2("FlashLocked", new v1.d_2(property2, value3)),
            new v1.d_2("VBMeta", new v1.d_2(property3, value4)) });
        // Keeps the property pairs whose Java and native values pass both e0 checks and the d0
        // comparison. Each kept pair is reported as a disagreement between the two sources.
        final ArrayList list = new ArrayList<Object>();
        for (final Object next2 : iterable) {
          final v1.d_2 values = (v1.d_2) ((v1.d_2) next2).b;
          final Object first = values.a;
          final Object second = values.b;
          if (!Q1.r_2.e0((CharSequence) first) && !Q1.r_2.e0((CharSequence) second)
              && !Q1.r_2.d0((String) values.a, (String) second, true)) {
            list.add(next2);
          }
        }
        final Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
          final v1.d_2 matchPair = (v1.d_2) iterator2.next();
          final String name = (String) matchPair.a;
          final v1.d_2 values = (v1.d_2) matchPair.b;
          final Object first2 = values.a;
          final Object second3 = values.b;
          items.add("\u4e0d\u4e00\u81f4: Java " + name + "=" + first2 + "\uff0cNative=" + second3);
          // Each reported disagreement marks the check with CRITICAL.
          markDetected(detected, finalSeverity, Severity.CRITICAL);
        }
      }
    }
    catch (final UnsatisfiedLinkError | Exception t2) {}
    try {
      // The command-line check has its own try block, so a native failure in the previous block
      // does not prevent it.
      final String nativeParseCmdline = NativeBridge.INSTANCE.nativeParseCmdline();
      if (!Q1.r_2.e0(nativeParseCmdline)) {
        items.add("Cmdline: " + nativeParseCmdline);
        if (Q1.j_2.j0(nativeParseCmdline, "UNLOCKED", true) || Q1.j_2.j0(nativeParseCmdline, "FAILED", true)) {
          items.add("\u91cd\u8981: cmdline\u663e\u793aBootloader\u89e3\u9501\u6216Verified Boot\u5931\u8d25");
          markDetected(detected, finalSeverity, Severity.CRITICAL);
        }
      }
    }
    catch (final UnsatisfiedLinkError | Exception t3) {}
    // The switch uses only the getprop VerifiedBoot value. An empty value takes the "" case and
    // any unrecognised value takes the default case.
    final String lowerCase = property.toLowerCase(Locale.ROOT);
    switch (lowerCase) {
      case "green": {
        items.add("Bootloader: VERIFIED(\u5df2\u9a8c\u8bc1) - \u8bbe\u5907\u5b89\u5168");
        break;
      }
      case "red":
      case "orange": {
        items.add("Bootloader: UNLOCKED(" + property + ") - \u8bbe\u5907\u89e3\u9501");
        markDetected(detected, finalSeverity, Severity.HIGH);
        break;
      }
      case "": {
        items.add("VerifiedBoot\u5c5e\u6027\u4e3a\u7a7a - \u65e0\u6cd5\u8bfb\u53d6(\u53ef\u80fd\u6b63\u5e38)");
        // INFO is set only if nothing was detected yet, so an earlier native or command-line
        // finding keeps its severity. The checks after the switch can still escalate from INFO
        // through markDetected.
        if (detected.b != Status.DETECTED) {
          finalSeverity.b = Severity.INFO;
        }
        break;
      }
      case "yellow": {
        items.add("Bootloader: SELF_SIGNED(\u81ea\u7b7e\u540d)");
        markDetected(detected, finalSeverity, Severity.MEDIUM);
        break;
      }
      default: {
        items.add("Bootloader\u72b6\u6001: " + property + " (\u672a\u77e5)");
        if (detected.b != Status.DETECTED) {
          finalSeverity.b = Severity.INFO;
        }
        break;
      }
    }
    if (property2.equals("0")) {
      items.add("Bootloader: flash.locked=0 - \u89e3\u9501\u72b6\u6001");
      markDetected(detected, finalSeverity, Severity.HIGH);
    }
    if (property3.equalsIgnoreCase("unlocked")) {
      items.add("VBMeta: unlocked - \u9a8c\u8bc1\u672a\u542f\u7528");
      markDetected(detected, finalSeverity, Severity.HIGH);
    }
    if (property5.equalsIgnoreCase("disabled")) {
      items.add("VerityMode: disabled - dm-verity\u672a\u542f\u7528");
      markDetected(detected, finalSeverity, Severity.HIGH);
    }
    // SecureBoot counts as disabled for "0" or for "disabled" in any letter case.
    final Set disabledStates = w1.z.X(new String[] { "0", "disabled" });
    if (disabledStates.contains(property4.toLowerCase(Locale.ROOT))) {
      items.add("SecureBoot: " + property4 + " - \u5b89\u5168\u542f\u52a8\u672a\u542f\u7528");
      markDetected(detected, finalSeverity, Severity.HIGH);
    }
    final Object status = detected.b;
    // Status becomes SKIPPED and severity INFO only when availableCount is zero and nothing was
    // detected. Otherwise the accumulated holder values are used.
    final DetectionItem bootloaderState = new DetectionItem("bootloader_state", Category.PROPERTY, "Bootloader\u72b6\u6001\u68c0\u6d4b", "\u591a\u6e90\u9a8c\u8bc1Bootloader\u9501\u5b9a\u72b6\u6001(\u5c5e\u6027+Native+cmdline)",
        ((status == Status.DETECTED || availableCount != 0) ? (Status) status : Status.SKIPPED),
        ((availableCount != 0 || status == Status.DETECTED) ? (Severity) finalSeverity.b : Severity.INFO), items, null, null, 384);
    return bootloaderState;
  }

  // Marks the check as detected and raises the severity if the candidate is higher
  public static final void markDetected(final I1.r_2 detected, final I1.r_2 finalSeverity, final Severity candidate) {
    // Both holders are changed in place through their b field, so the caller reads the accumulated
    // result after all checks have run.
    detected.b = Status.DETECTED;
    final int current = ((Severity) finalSeverity.b).code;
    // A strictly greater code is required, so equal codes leave the severity unchanged; for
    // example, a second HIGH finding changes nothing.
    if (candidate.code > current) {
      finalSeverity.b = candidate;
    }
  }

  /**
   * An item is DETECTED with MEDIUM severity for test, dev or development tags, or for an eng or
   * userdebug type. Neither check can undo the other's result.
   */
  public static DetectionItem buildBuildIntegrityCheck() {
    final ArrayList items = new ArrayList<String>();
    final Severity safe = Severity.SAFE;
    final Status notDetected = Status.NOT_DETECTED;
    final String property = SystemPropertyReader.getProperty("ro.build.tags", "");
    final String property2 = SystemPropertyReader.getProperty("ro.build.type", "");
    final String property3 = SystemPropertyReader.getProperty("ro.build.fingerprint", "");
    final List collectAll = w1.m_2.Y(new String[] { property, property2, property3 });
    // Becomes true at the first value that passes the e0 test and stops the scan there. It only
    // decides between a real result and SKIPPED with INFO.
    boolean hasValues = false;
    if (!collectAll.isEmpty()) {
      final Iterator iterator = collectAll.iterator();
      while (iterator.hasNext()) {
        if (!Q1.r_2.e0((String) iterator.next())) {
          hasValues = true;
          break;
        }
      }
    }
    items.add("Tags: " + property);
    items.add("Type: " + property2);
    items.add("Fingerprint: " + Q1.j_2.N0(60, property3));
    Severity severity;
    Status status;
    if (Q1.j_2.j0(property, "test-keys", true) || Q1.j_2.j0(property, "dev-keys", true) || Q1.j_2.j0(property, "development", true)) {
      items.add("\u6784\u5efa\u7c7b\u578b: \u6d4b\u8bd5/\u5f00\u53d1\u7248\u672c(test-keys) - \u975e\u6b63\u5f0f\u53d1\u5e03");
      severity = Severity.MEDIUM;
      status = Status.DETECTED;
    }
    else {
      severity = safe;
      status = notDetected;
      // release-keys only adds an informational line; the status stays NOT_DETECTED.
      if (Q1.j_2.j0(property, "release-keys", true)) {
        items.add("\u6784\u5efa\u7c7b\u578b: \u6b63\u5f0f\u53d1\u5e03(release-keys) - \u6b63\u5e38");
      }
    }
    // Runs whatever the tags said, so a release-keys build with type userdebug is still DETECTED.
    if (Q1.j_2.j0(property2, "eng", false) || Q1.j_2.j0(property2, "userdebug", false)) {
      items.add("\u6784\u5efa\u53d8\u4f53: " + property2 + " (\u5de5\u7a0b/\u8c03\u8bd5\u7248\u672c)");
      severity = Severity.MEDIUM;
      status = Status.DETECTED;
    }
    return new DetectionItem("build_integrity", Category.PROPERTY, "\u6784\u5efa\u5b8c\u6574\u6027\u68c0\u6d4b", "\u68c0\u6d4bROM\u6784\u5efa\u7c7b\u578b(\u6b63\u5f0f/\u6d4b\u8bd5/\u5de5\u7a0b)",
        ((hasValues || status == Status.DETECTED) ? status : Status.SKIPPED),
        ((hasValues || status == Status.DETECTED) ? severity : Severity.INFO), items, null, null, 384);
  }

  /**
   * Any of ro.debuggable=1, ro.secure=0 or service.adb.root=1 sets DETECTED with HIGH. The
   * comparisons are exact string matches. A running adbd is listed but never changes the status or
   * severity.
   */
  public static DetectionItem buildDebugSecurityCheck() {
    final List list = new ArrayList();
    final Severity safe = Severity.SAFE;
    final Status notDetected = Status.NOT_DETECTED;
    final String property = SystemPropertyReader.getProperty("ro.debuggable", "");
    final String property2 = SystemPropertyReader.getProperty("ro.secure", "");
    final String property3 = SystemPropertyReader.getProperty("service.adb.root", "");
    final String property4 = SystemPropertyReader.getProperty("init.svc.adbd", "");
    final List collectAll = w1.m_2.Y(new String[] { property, property2, property3, property4 });
    final boolean empty = collectAll.isEmpty();
    // Set to 1 when any of the four readings passes the e0 test, otherwise 0. It decides between a
    // real result and SKIPPED.
    int value = 0;
    Label_0138: {
      if (!empty) {
        final Iterator iterator = collectAll.iterator();
        while (iterator.hasNext()) {
          if (!Q1.r_2.e0((String) iterator.next())) {
            value = 1;
            break Label_0138;
          }
        }
      }
      value = 0;
    }
    Severity severity;
    Status status;
    if (property.equals("1")) {
      list.add("ro.debuggable=1 - \u7cfb\u7edf\u53ef\u8c03\u8bd5(\u5371\u9669)");
      severity = Severity.HIGH;
      status = Status.DETECTED;
    }
    else {
      severity = safe;
      status = notDetected;
      if (!Q1.r_2.e0(property)) {
        list.add("ro.debuggable=" + property + " - \u6b63\u5e38");
      }
    }
    if (property2.equals("0")) {
      list.add("ro.secure=0 - ADB Root\u5141\u8bb8");
      severity = Severity.HIGH;
      status = Status.DETECTED;
    }
    else if (!Q1.r_2.e0(property2)) {
      list.add("ro.secure=" + property2 + " - \u6b63\u5e38");
    }
    if (property3.equals("1")) {
      list.add("service.adb.root=1 - ADB\u4ee5Root\u8fd0\u884c");
      severity = Severity.HIGH;
      status = Status.DETECTED;
    }
    if (property4.equals("running")) {
      list.add("ADB\u5b88\u62a4\u8fdb\u7a0b: \u8fd0\u884c\u4e2d");
    }
    final Category property5 = Category.PROPERTY;
    Severity finalSeverity = null;
    // status here is always either DETECTED or NOT_DETECTED. The labelled blocks therefore keep
    // the computed severity and status unless nothing was read and nothing was detected, in which
    // case they give INFO and SKIPPED.
    Label_0464: {
      if (value != 0 || status == Status.DETECTED) {
        finalSeverity = severity;
      }
      else {
        finalSeverity = severity;
        if (status != Status.NOT_DETECTED) {
          break Label_0464;
        }
        finalSeverity = severity;
        if (value == 0) {
          finalSeverity = Severity.INFO;
        }
      }
    }
    Status finalStatus = null;
    Label_0494: {
      if (value != 0 || status == Status.DETECTED) {
        finalStatus = status;
      }
      else {
        finalStatus = status;
        if (status != Status.NOT_DETECTED) {
          break Label_0494;
        }
        finalStatus = status;
        if (value == 0) {
          finalStatus = Status.SKIPPED;
        }
      }
    }
    List items = list;
    // Whenever no rule added a line, a single placeholder line is used instead, so the item's line
    // list is never empty.
    if (list.isEmpty()) {
      items = ReportUtils.singletonListOf("\u5b89\u5168\u5c5e\u6027\u4e0d\u53ef\u7528\uff0c\u7ed3\u679c\u672a\u77e5");
    }
    return new DetectionItem("debug_security", property5, "\u5b89\u5168\u6a21\u5f0f\u68c0\u6d4b", "\u68c0\u6d4b\u8c03\u8bd5/ADB Root\u72b6\u6001", finalStatus, finalSeverity, items, null, null, 384);
  }

  // Parses "KEY:value;KEY:value" into a map, skipping blank and "unknown" values
  public static Map parseNativeProperties(final String raw) {
    final Iterable d0 = Q1.j_2.D0(raw, new char[] { ';' }, 0, 6);
    final ArrayList collection = new ArrayList();
    final Iterator iterator = d0.iterator();
    while (iterator.hasNext()) {
      final String s = (String) iterator.next();
      final int q0 = Q1.j_2.q0(s, ':', 0, false, 6);
      v1.d_2 matchPair = null;
      // A pair is made only when q0 is positive. The key is the text before that index and the
      // value is the decoded text after it; every other segment is dropped.
      if (q0 > 0) {
        final String substring = s.substring(0, q0);
        final String rest = s.substring(q0 + 1);
        matchPair = new v1.d_2(substring, SystemPropertyParser.decodeSafely(rest));
      }
      if (matchPair != null) {
        collection.add(matchPair);
      }
    }
    // Filtering runs after decoding, so the checks apply to the decoded values.
    final ArrayList list = new ArrayList<Object>();
    for (final Object next : collection) {
      final v1.d_2 pair = (v1.d_2) next;
      if (!Q1.r_2.e0((CharSequence) pair.b) && !I1.h_2.a(pair.b, "unknown")) {
        list.add(next);
      }
    }
    // Groups pairs by key while keeping keys in first-seen order. For example, "A:x;B:y;A:z" puts
    // x and z under A, then y under B.
    final LinkedHashMap m = new LinkedHashMap<Object, List>();
    for (final Object next2 : list) {
      final String key = (String) ((v1.d_2) next2).a;
      Object list3 = m.get(key);
      if (list3 == null) {
        list3 = new ArrayList<Object>();
        m.put(key, list3);
      }
      ((List) list3).add(next2);
    }
    final ArrayList entries = new ArrayList();
    for (final Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
      final String s2 = (String) entry.getKey();
      // For a key seen more than once, I0 picks one pair from its group, and only that pair's
      // value is kept.
      final v1.d_2 chosen = (v1.d_2) w1.l_2.I0((List) entry.getValue());
      v1.d_2 matchPair2;
      if (chosen != null) {
        matchPair2 = new v1.d_2(s2, chosen.b);
      }
      else {
        matchPair2 = null;
      }
      if (matchPair2 != null) {
        entries.add(matchPair2);
      }
    }
    return w1.y_2.V(entries);
  }
}
