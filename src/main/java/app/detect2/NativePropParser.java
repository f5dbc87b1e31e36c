/*
 * Validates and parses a text snapshot of native properties into a NativePropSnapshot.
 * parseSnapshot checks size, the trailing separator, blank records and a VERSION|1 header, then
 * walks each following record. PROP records are URL-decoded with decodeUrlOrNull and filtered into
 * an ordered key map, and one SUMMARY record at the end supplies four counters. A rejected record,
 * a missing summary or inconsistent counters yields a failed snapshot with no properties.
 * Otherwise completeness depends on the counters and on the keys in systemPropKeys.
 */
package app.detect2;

import kotlin.collections.CollectionsKt;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.text.NumberParsing;
import app.text.StringUtils;
import app.text.StringUtils2;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import app.result.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativePropParser {
    /**
     * Identity keys that must all be present with non-empty values for a snapshot to count as
     * complete.
     */
    public static final Set systemPropKeys = ScanUiHelpers.setOf("ro.product.model", "ro.product.device", "ro.build.fingerprint");

    /**
     * Decoding uses UTF-8. When URLDecoder throws, for example on a malformed percent escape, the
     * exception is wrapped and a Result.Failure maps to null, which the caller treats as a
     * rejected record.
     */
    public static final String decodeUrlOrNull(String encoded) {
        Object result;
        try {
            result = URLDecoder.decode(encoded, StandardCharsets.UTF_8.name());
        } catch (Throwable th) {
            result = ScanUiHelpers.wrapException(th);
        }
        if (result instanceof Result.Failure) return null;
        return (String) result;
    }

    public static final NativePropSnapshot parseSnapshot(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // The cap is 33554432 characters (2^25); blank or larger input fails before any splitting.
        if (StringUtils2.isBlank(raw) || raw.length() > 33554432) {
            return new NativePropSnapshot(false, null, "Native Prop快照为空或超过安全上限", true, false, 18);
        }
        List lines = StringUtils.split(raw, new char[]{}, 0, 6);
        // The snapshot has to end with a separator and must not contain blank records.
        if (!Intrinsics.areEqual(ListUtils.lastOrNull(lines), "")) {
            return new NativePropSnapshot(false, null, "Native Prop快照分隔符无效", true, false, 18);
        }
        // The trailing empty element produced by the final separator is dropped, so records holds
        // only real records.
        List records = ListUtils.withoutLast(lines);
        for (Object record : records) {
            if (StringUtils2.isBlank((String) record)) {
                return new NativePropSnapshot(false, null, "Native Prop快照分隔符无效", true, false, 18);
            }
        }
        if (!Intrinsics.areEqual(ListUtils.firstOrNull(records), "VERSION|1")) {
            return new NativePropSnapshot(false, null, "Native Prop快照协议无效", true, false, 18);
        }
        LinkedHashMap properties = new LinkedHashMap();
        int index = 0;
        boolean valid = true;
        // recordCount starts at 1 for the header and is bumped before each check, so at most 8193
        // records may follow the header: up to 8192 PROP lines plus the summary.
        int recordCount = 1;
        List summary = null;
        for (Object item : ListUtils.drop(records, 1)) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            boolean accepted = false;
            if (++recordCount <= 8194) {
                if (StringUtils2.startsWith(line, "PROP|", false)) {
                    // PROP|<url-encoded key>|<url-encoded value>
                    int separator = StringUtils.indexOf(line, '|', 5, false, 4);
                    // The second separator must come after at least one key character and must be
                    // the last one. "PROP|ro.a|x" gives separator 9, key "ro.a" and value "x",
                    // while a third '|' rejects the record.
                    boolean wellFormed = separator > 5 && StringUtils.indexOf(line, '|', separator + 1, false, 4) == -1;
                    String encodedKey = wellFormed ? line.substring(5, separator) : null;
                    String encodedValue = wellFormed ? line.substring(separator + 1) : null;
                    String key = encodedKey != null ? decodeUrlOrNull(encodedKey) : null;
                    String value = encodedValue != null ? decodeUrlOrNull(encodedValue) : null;
                    if (key != null && value != null && key.length() > 0) {
                        // Keys may not start or end with a dot or contain an empty segment, and
                        // each character must be ASCII alphanumeric or in the set checked by
                        // containsChar.
                        if (key.charAt(0) != '.' && StringUtils.lastChar(key) != '.'
                                && !StringUtils.contains(key, "..", false)) {
                            boolean allowedChars = true;
                            for (int i = 0; i < key.length(); i++) {
                                char c = key.charAt(i);
                                boolean alphanumeric = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
                                if (!alphanumeric && !StringUtils.containsChar("", c)) {
                                    allowedChars = false;
                                    break;
                                }
                            }
                            // Values are capped at 8388608 characters (2^23). A key already
                            // present makes put return the old value, so a duplicate key leaves
                            // the record unaccepted and invalidates the whole snapshot.
                            if (allowedChars && value.length() <= 8388608 && properties.put(key, value) == null) {
                                accepted = true;
                            }
                        }
                    }
                } else if (StringUtils2.startsWith(line, "SUMMARY|", false)) {
                    // The first field is dropped, and each remaining field becomes a Long, or null
                    // when it does not parse.
                    Iterable fields = ListUtils.drop(StringUtils.split(line, new char[]{}, 0, 6), 1);
                    ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
                    for (Object field : fields) {
                        numbers.add(NumberParsing.toLongOrNull((String) field));
                    }
                    // Only the last record may be the summary, and it holds exactly four numbers.
                    if (index == records.size() - 2 && numbers.size() == 4 && !numbers.contains(null) && summary == null) {
                        summary = ListUtils.toList(numbers);
                        accepted = true;
                    }
                }
            }
            // One rejected record, whether malformed, duplicate, over a limit or of an unknown
            // type, marks the whole snapshot invalid.
            if (!accepted) {
                valid = false;
            }
            index = nextIndex;
        }
        if (valid && summary != null) {
            long status = ((Number) summary.get(0)).longValue();
            long total = ((Number) summary.get(1)).longValue();
            long count = ((Number) summary.get(2)).longValue();
            long truncated = ((Number) summary.get(3)).longValue();
            // A status of -1 reports that enumeration itself failed and is handled before the
            // range checks.
            if (status == -1L) {
                return new NativePropSnapshot(false, null, "Native Prop枚举执行失败", true, false, 18);
            }
            // The counters must agree: status 0 or 1, total at least 1, count within 0..8192 and
            // no more than total, count equal to the accepted properties, and truncated 1 exactly
            // when count falls short of total. For example, status 0, total 5, count 5, truncated
            // 0 passes; truncated 1 with total 10 and count 8 also passes but is not complete.
            if (0L <= status && status < 2L && total >= 1L && 0L <= count
                    && count < 8193L && count <= total && count == properties.size()
                    && 0L <= truncated && truncated < 2L && (truncated == 0L && count == total
                    || truncated == 1L && count < total)) {
                Iterable keys = (Iterable) systemPropKeys;
                boolean identityPresent = true;
                // An empty key set would count as all present; otherwise the first missing or
                // empty identity value stops the scan.
                if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                    for (Object key : keys) {
                        CharSequence propValue = (CharSequence) properties.get((String) key);
                        if (propValue == null || propValue.length() == 0) {
                            identityPresent = false;
                            break;
                        }
                    }
                }
                boolean enumerationComplete = status == 0L && truncated == 0L && total == count;
                boolean complete = enumerationComplete && identityPresent;
                // Mask 8 keeps the parsed properties and forces failed to false. An incomplete
                // snapshot therefore still returns its verified properties, with an issue saying
                // whether identity keys or enumeration fell short.
                return new NativePropSnapshot(complete, properties,
                        complete ? null
                        : !identityPresent
                        ? "Native Prop关键身份基线缺失，仅保留已验证的可见属性命中"
                        : "Native Prop枚举不完整，仅保留已验证的可见属性命中",
                        false, enumerationComplete, 8);
            }
            // Counters that disagree give a failed snapshot whose properties are replaced by an
            // empty map, as do a rejected record or a missing summary below.
            return new NativePropSnapshot(false, null, "", true, false, 18);
        }
        return new NativePropSnapshot(false, null, "", true, false, 18);
    }
}
