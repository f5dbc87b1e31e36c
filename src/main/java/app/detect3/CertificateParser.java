/*
 * Decodes key attestation extension data and X.509 certificates into plain value objects. parseDer
 * turns DER bytes into a tree of DerNode values. parseKeyDescription walks that tree by field
 * position and by context-specific tag, using findContextElement and the findTagged helpers to
 * search one authorization list and then the other. parseCertificates reads each certificate field
 * on its own, so a failing getter only defaults that one field. checkDateConsistency compares the
 * attested OS version and patch level with release and security patch strings, and runWithTimeout
 * bounds a slow check to four seconds with a fallback.
 */
package app.detect3;

import app.detect.report.DetectionUtils;
import app.scan.ui.ArrayUtils;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyLists;
import app.scan.ui.ListUtils;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import builders.InternalListBuilder;
import com.evvilio.detect.core.ProbeThreadFactory;
import app.result.Result.Failure;
import app.util.KeyValue;
import functions.Check;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.regex.RegexUtils;
import runtime.CompiledRegex;
import app.text.NumberParser;
import app.text.RegexMatch;
import app.text.StringUtils;
import text.TextCharsets;

public abstract class CertificateParser {
    public static final Map subjectNameOids = MapUtils.mapOf(new KeyValue("2.5.4.3", "CN"), new KeyValue("2.5.4.4", "SN"), new KeyValue("2.5.4.5", "serialNumber"), new KeyValue("2.5.4.6", "C"), new KeyValue("2.5.4.7", "L"), new KeyValue("2.5.4.8", "ST"), new KeyValue("2.5.4.9", "STREET"), new KeyValue("2.5.4.10", "O"), new KeyValue("2.5.4.11", "OU"), new KeyValue("2.5.4.12", "title"), new KeyValue("2.5.4.42", "GN"), new KeyValue("1.2.840.113549.1.9.1", "E"), new KeyValue("0.9.2342.19200300.100.1.25", "DC"), new KeyValue("0.9.2342.19200300.100.1.1", "UID"));

    /**
     * Matches a whole line made of a dotted numeric OID, '=', '#', then hex digits, capturing the
     * OID in group 1 and the hex text in group 2. A single-component OID such as "5=#00" does not
     * match because at least one dot is required.
     */
    public static final CompiledRegex oidLinePattern = new CompiledRegex("^(\\d+(?:\\.\\d+)+)=#([0-9a-fA-F]+)$");

    /**
     * Reads the content bytes as an unsigned big-endian integer, e.g. {0x01, 0x02} gives 258 and
     * {0xFF} gives 255 rather than -1. Empty content gives 0, and with more than four bytes the
     * leading ones are shifted out of the int.
     */
    public static final int bytesToInt(DerNode derNode) {
        int result = 0;
        for (byte b : derNode.value) {
            result = (result << 8) | (b & 255);
        }
        return result;
    }

    /**
     * Returns true when the attested OS major version or patch month disagrees with the supplied
     * values, false when they agree, and null when nothing could be compared. osVersion is read as
     * major times 10000, so 130000 gives 13, and majors outside 1..40 count as unknown. The
     * release major comes from the leading one or two digits of release. The patch month comes
     * from "YYYY-MM" at the start of securityPatch.
     */
    public static final Boolean checkDateConsistency(Integer osVersion, Integer osPatchLevel, String release, Integer sdkInt, String securityPatch) {
        Integer attestedMajor;
        if (osVersion == null) {
            attestedMajor = null;
        } else {
            int major = osVersion.intValue() / 10000;
            attestedMajor = (1 > major || major >= 41) ? null : Integer.valueOf(major);
        }
        Pattern releasePattern = Pattern.compile("^(\\d{1,2})");
        String releaseText = release != null ? StringUtils.trim(release).toString() : null;
        if (releaseText == null) {
            releaseText = "";
        }
        Matcher releaseMatcher = releasePattern.matcher(releaseText);
        // RegexUtils.find gives null when the pattern does not match, e.g. for an empty or
        // non-numeric release such as "abc".
        RegexMatch releaseMatch = RegexUtils.find(releaseMatcher, 0, releaseText);
        Integer releaseMajor = null;
        if (releaseMatch != null) {
            String group = (String) releaseMatch.groupValues().get(1);
            if (group != null) {
                Integer parsed = NumberParser.toIntOrNull(group);
                if (parsed != null) {
                    int value = parsed.intValue();
                    // A release such as "99" falls outside 1..40 and is discarded, which sends the
                    // code to the SDK fallback below.
                    releaseMajor = (1 > value || value >= 41) ? null : parsed;
                }
            }
        }
        // Without a readable release string, derive the major version from the SDK level
        if (releaseMajor == null) {
            // sdkInt is unboxed here, so it must be non-null whenever release yields no usable
            // major. SDK 28 maps to 9 and anything lower to null. 29 to 31 map to sdk minus 19 (30
            // gives 11), 32 maps to 12, and 33 and above map to sdk minus 20 (34 gives 14).
            if (sdkInt.intValue() == 28) {
                releaseMajor = 9;
            } else if (sdkInt.intValue() < 28) {
                releaseMajor = null;
            } else if (sdkInt.intValue() == 32) {
                releaseMajor = 12;
            } else if (sdkInt.intValue() <= 32) {
                releaseMajor = Integer.valueOf(sdkInt.intValue() - 19);
            } else {
                releaseMajor = Integer.valueOf(sdkInt.intValue() - 20);
            }
        }
        // Null when either side is unknown; Integer.equals compares values, so two separately
        // boxed 13s agree.
        Boolean majorMismatch = (attestedMajor != null && releaseMajor != null) ? Boolean.valueOf(!attestedMajor.equals(releaseMajor)) : null;
        Pattern patchPattern = Pattern.compile("^(\\d{4})-(\\d{2})");
        String patchText = securityPatch != null ? StringUtils.trim(securityPatch).toString() : null;
        if (patchText == null) {
            patchText = "";
        }
        Matcher patchMatcher = patchPattern.matcher(patchText);
        RegexMatch patchMatch = RegexUtils.find(patchMatcher, 0, patchText);
        // Year and month are concatenated before parsing, so "2023-05-05" becomes 202305, a YYYYMM
        // number.
        Integer patchMonth = patchMatch != null ? NumberParser.toIntOrNull(((String) patchMatch.groupValues().get(1)) + ((String) patchMatch.groupValues().get(2))) : null;
        // Skipped when either value is missing; the comparison rule itself is left to
        // BootStateChecks.isDateMismatch.
        Boolean patchMismatch = (osPatchLevel == null || patchMonth == null) ? null : BootStateChecks.isDateMismatch(osPatchLevel, patchMonth);
        // With a known major result, a true patch result can still turn the answer to true, while
        // a missing patch result leaves the major result standing. Without a major result, the
        // patch result is returned as is, possibly null.
        if (majorMismatch != null) {
            boolean mismatch;
            if (majorMismatch.booleanValue() || (patchMismatch != null && patchMismatch.booleanValue())) {
                mismatch = true;
            } else {
                mismatch = false;
            }
            return Boolean.valueOf(mismatch);
        }
        return patchMismatch;
    }

    /**
     * Returns the content bytes of the element chosen by findContextElement. An explicitly tagged
     * element wraps its value in a child node, so the first child's bytes are preferred. An
     * element with no child falls back to its own content, and empty content or a missing tag
     * gives null.
     */
    public static final byte[] findTaggedBytes(DerNode primary, DerNode secondary, int tag) {
        byte[] innerBytes;
        DerNode element = findContextElement(primary, secondary, tag);
        if (element == null) {
            return null;
        }
        DerNode inner = (DerNode) ListUtils.firstOrNull(element.children);
        if (inner != null && (innerBytes = inner.value) != null) {
            return innerBytes;
        }
        byte[] bytes = element.value;
        boolean empty = true;
        if (bytes.length != 0) {
            empty = false;
        }
        if (!empty) {
            return bytes;
        }
        return null;
    }

    /**
     * Same lookup as findTaggedBytes, but the chosen bytes are read with bytesToInt. Empty content
     * yields null instead of 0, so a present but empty tag is reported as absent.
     */
    public static final Integer findTaggedInt(DerNode primary, DerNode secondary, int tag) {
        List children;
        DerNode inner;
        DerNode element = findContextElement(primary, secondary, tag);
        if (element == null || (children = element.children) == null || (inner = (DerNode) ListUtils.firstOrNull(children)) == null) {
            if (element == null) {
                return null;
            }
            byte[] bytes = element.value;
            DerNode withValue = bytes.length == 0 ^ true ? element : null;
            return withValue == null ? null : Integer.valueOf(bytesToInt(withValue));
        }
        return Integer.valueOf(bytesToInt(inner));
    }

    /** Finds the context-specific element with the given tag, first in primary, then in secondary. */
    public static final DerNode findContextElement(DerNode primary, DerNode secondary, int tag) {
        Object next;
        Object obj;
        Iterator it = primary.children.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                DerNode candidate = (DerNode) next;
                // Tag class 128 is the context-specific class bits as stored by parseDer (first
                // byte & 0xC0), so universal or application tags with the same number never match.
                if (candidate.tagClass == 128 && candidate.tagNumber == tag) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        DerNode found = (DerNode) next;
        // Secondary is searched only when primary has no such tag, so a tag present in both lists
        // is always taken from primary.
        if (found != null) {
            return found;
        }
        Iterator it2 = secondary.children.iterator();
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                DerNode candidate = (DerNode) obj;
                if (candidate.tagClass == 128 && candidate.tagNumber == tag) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (DerNode) obj;
    }

    /**
     * Runs task on a fresh single-thread executor and waits at most 4000 ms for its result. A
     * timeout, an exception thrown by the task, or an interrupt of the waiting thread all end in
     * fallback.invoke(), which runs on the calling thread. Each call creates its own executor, and
     * shutdownNow in finally interrupts a task that is still running.
     */
    public static final Object runWithTimeout(Check fallback, Check task) {
        ExecutorService executor = Executors.newSingleThreadExecutor(new ProbeThreadFactory(3));
        try {
            return executor.submit(new BlockCallable2(task)).get(4000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return fallback.invoke();
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * Converts each certificate to a CertificateInfo, keeping list order and size. Every field is
     * read in its own try block, and a failure is replaced by a default: empty string for names,
     * serial and signature algorithm, 0 for dates, false for validity and the CA flag, and null
     * for the first key-usage bit. An unreadable field therefore never drops the certificate.
     */
    public static final ArrayList parseCertificates(List<? extends X509Certificate> list) {
        Object subject;
        Object issuer;
        Object serial;
        Object notBefore;
        Object notAfter;
        Object valid;
        Object sigAlgName;
        Object isCa;
        Object keyUsageFirst;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (X509Certificate certificate : list) {
            Object sigAlgNameOrDefault = "";
            try {
                String name = certificate.getSubjectX500Principal().getName();
                subject = formatDistinguishedName(name);
            } catch (Throwable th) {
                subject = ScanUiHelpers.wrapException(th);
            }
            if (subject instanceof Failure) {
                subject = "";
            }
            String subjectName = (String) subject;
            try {
                String name = certificate.getIssuerX500Principal().getName();
                issuer = formatDistinguishedName(name);
            } catch (Throwable th) {
                issuer = ScanUiHelpers.wrapException(th);
            }
            if (issuer instanceof Failure) {
                issuer = "";
            }
            String issuerName = (String) issuer;
            try {
                // Serial number as lowercase hex with no padding or separators, e.g. 255 gives
                // "ff" and 4096 gives "1000".
                String string = certificate.getSerialNumber().toString(16);
                serial = string.toLowerCase(Locale.ROOT);
            } catch (Throwable th) {
                serial = ScanUiHelpers.wrapException(th);
            }
            if (serial instanceof Failure) {
                serial = "";
            }
            String serialNumber = (String) serial;
            try {
                notBefore = Long.valueOf(certificate.getNotBefore().getTime());
            } catch (Throwable th) {
                notBefore = ScanUiHelpers.wrapException(th);
            }
            if (notBefore instanceof Failure) {
                notBefore = Long.valueOf(0L);
            }
            long notBeforeMillis = ((Number) notBefore).longValue();
            try {
                notAfter = Long.valueOf(certificate.getNotAfter().getTime());
            } catch (Throwable th) {
                notAfter = ScanUiHelpers.wrapException(th);
            }
            if (notAfter instanceof Failure) {
                notAfter = Long.valueOf(0L);
            }
            long notAfterMillis = ((Number) notAfter).longValue();
            try {
                // checkValidity checks against the current time and throws for both expired and
                // not-yet-valid certificates, so both cases become false.
                certificate.checkValidity();
                valid = Boolean.TRUE;
            } catch (Throwable th) {
                valid = ScanUiHelpers.wrapException(th);
            }
            if (valid instanceof Failure) {
                valid = Boolean.FALSE;
            }
            boolean isValid = ((Boolean) valid).booleanValue();
            try {
                sigAlgName = certificate.getSigAlgName();
            } catch (Throwable th) {
                sigAlgName = ScanUiHelpers.wrapException(th);
            }
            if (!(sigAlgName instanceof Failure)) {
                sigAlgNameOrDefault = sigAlgName;
            }
            String signatureAlgorithm = (String) sigAlgNameOrDefault;
            try {
                // getBasicConstraints returns -1 for a non-CA certificate and a path length of 0
                // or more for a CA, so >= 0 means the CA flag is set.
                isCa = Boolean.valueOf(certificate.getBasicConstraints() >= 0);
            } catch (Throwable th) {
                isCa = ScanUiHelpers.wrapException(th);
            }
            if (isCa instanceof Failure) {
                isCa = Boolean.FALSE;
            }
            boolean isCertificateAuthority = ((Boolean) isCa).booleanValue();
            try {
                boolean[] keyUsage = certificate.getKeyUsage();
                // getKeyUsage returns null when the extension is absent, which gives null here;
                // otherwise only bit 0, the digitalSignature bit, is kept.
                keyUsageFirst = keyUsage != null ? ArrayUtils.firstOrNull(keyUsage) : null;
            } catch (Throwable th) {
                keyUsageFirst = ScanUiHelpers.wrapException(th);
            }
            if (keyUsageFirst instanceof Failure) {
                keyUsageFirst = null;
            }
            arrayList.add(new CertificateInfo(subjectName, issuerName, serialNumber, notBeforeMillis, notAfterMillis, isValid, signatureAlgorithm, isCertificateAuthority, (Boolean) keyUsageFirst));
        }
        return arrayList;
    }

    /**
     * Returns the tagged bytes as text only when they look printable. They are decoded with
     * TextCharsets.DEFAULT and trimmed, and the result is rejected with null if it is empty or
     * contains any ISO control character, so a stray 0x00 byte yields null.
     */
    public static final String findTaggedString(DerNode primary, DerNode secondary, int tag) {
        byte[] bytes = findTaggedBytes(primary, secondary, tag);
        if (bytes == null) {
            return null;
        }
        String text = StringUtils.trim(new String(bytes, TextCharsets.DEFAULT)).toString();
        if (!(text.length() > 0)) {
            return null;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isISOControl(text.charAt(i))) {
                return null;
            }
        }
        return text;
    }

    /**
     * Finds context tag 1 with the same primary-then-secondary order as findContextElement. Its
     * first child is expected to be a container whose children are each read with bytesToInt, e.g.
     * a container holding 2 and 3 gives [2, 3]. A missing tag or an element with no child gives
     * EmptyLists.EMPTY.
     */
    public static final List findIntList(DerNode primary, DerNode secondary) {
        Object next;
        Object obj;
        Iterator it = primary.children.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                DerNode candidate = (DerNode) next;
                if (candidate.tagClass == 128 && candidate.tagNumber == 1) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        DerNode found = (DerNode) next;
        List emptyList = EmptyLists.EMPTY;
        if (found == null) {
            Iterator it2 = secondary.children.iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj = it2.next();
                    DerNode candidate = (DerNode) obj;
                    if (candidate.tagClass == 128 && candidate.tagNumber == 1) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            found = (DerNode) obj;
            if (found == null) {
                return emptyList;
            }
        }
        DerNode set = (DerNode) ListUtils.firstOrNull(found.children);
        if (set == null) {
            return emptyList;
        }
        List<DerNode> list = set.children;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DerNode element : list) {
            arrayList.add(Integer.valueOf(bytesToInt(element)));
        }
        return arrayList;
    }

    /**
     * Decodes the key description extension into a KeyDescription. Returns null when
     * extensionBytes is null or when any step throws, because all parsing runs inside one
     * catch-all. Fields 0 to 3 are read as integers and field 4 is the challenge. Fields 6 and 7
     * are the software and hardware authorization lists, and most tag lookups search the hardware
     * list first and the software list second.
     */
    public static final KeyDescription parseKeyDescription(byte[] extensionBytes, byte[] expectedChallenge, boolean includeLockState) {
        if (extensionBytes == null) {
            return null;
        }
        Object result;
        try {
            // The outer element's content bytes are parsed again to reach the field sequence. Only
            // the first element of each parse is kept, so any trailing bytes after it are ignored.
            List fields = ((DerNode) parseDer(((DerNode) parseDer(extensionBytes, 0).first).value, 0).first).children;
            // Fewer than eight fields cannot supply indexes 0 to 7, so the input is rejected; the
            // exception is caught below and the method returns null.
            if (fields.size() < 8) {
                throw new IllegalArgumentException("KeyDescription字段不足".toString());
            }
            DerNode softwareEnforced = (DerNode) fields.get(6);
            DerNode hardwareEnforced = (DerNode) fields.get(7);
            List hardwareTags = hardwareEnforced.children;
            Object next;
            Iterator it = hardwareTags.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                DerNode candidate = (DerNode) next;
                // The root of trust is searched only in the hardware list, never in the software
                // list.
                if (candidate.tagClass == 128 && candidate.tagNumber == 704) {
                    break;
                }
            }
            DerNode rootOfTrust = (DerNode) next;
            List rootChildren;
            DerNode rootSequence;
            List rootFields;
            if (rootOfTrust != null && (rootChildren = rootOfTrust.children) != null && (rootSequence = (DerNode) ListUtils.firstOrNull(rootChildren)) != null) {
                rootFields = rootSequence.children;
            } else {
                rootFields = null;
            }
            if (rootFields == null) {
                rootFields = EmptyLists.EMPTY;
            }
            boolean hasRootOfTrust;
            // A tag 704 element whose inner sequence is empty or missing counts as no root of
            // trust.
            if (rootOfTrust != null && !rootFields.isEmpty()) {
                hasRootOfTrust = true;
            } else {
                hasRootOfTrust = false;
            }
            DerNode lockedNode = (DerNode) ListUtils.getOrNull(1, rootFields);
            Boolean deviceLocked;
            if (lockedNode != null) {
                byte[] lockedBytes = lockedNode.value;
                if (lockedBytes != null) {
                    // Only the last content byte is read, so 0xFF or 0x01 means locked and 0x00
                    // means unlocked; empty content leaves the lock state unknown.
                    Byte last = lockedBytes.length == 0 ? null : Byte.valueOf(lockedBytes[lockedBytes.length - 1]);
                    deviceLocked = last == null ? null : Boolean.valueOf(last.byteValue() != 0);
                } else {
                    deviceLocked = null;
                }
            } else {
                deviceLocked = null;
            }
            DerNode bootStateNode = (DerNode) ListUtils.getOrNull(2, rootFields);
            // This value feeds the lock state below. A locked device with boot state 0 gets 3 and
            // any other state gets 2, while a missing state node also gives 3 when locked.
            Integer verifiedBootState = bootStateNode != null ? Integer.valueOf(bytesToInt(bootStateNode)) : null;
            // Arrays.equals treats a null expectedChallenge against present content as a mismatch;
            // the challenge length is kept alongside the match result.
            boolean challengeMatches = Arrays.equals(((DerNode) fields.get(4)).value, expectedChallenge);
            Integer challengeLength = Integer.valueOf(((DerNode) fields.get(4)).value.length);
            Integer attestationVersion = Integer.valueOf(bytesToInt((DerNode) fields.get(0)));
            Integer attestationSecurityLevel = Integer.valueOf(bytesToInt((DerNode) fields.get(1)));
            Integer keymasterVersion = Integer.valueOf(bytesToInt((DerNode) fields.get(2)));
            Integer keymasterSecurityLevel = Integer.valueOf(bytesToInt((DerNode) fields.get(3)));
            // 0: no root of trust, 1: unlocked, 2/3: locked depending on the boot state
            Integer lockState = !hasRootOfTrust ? Integer.valueOf(0)
                    : !includeLockState || deviceLocked == null ? null
                    : !deviceLocked.booleanValue() ? Integer.valueOf(1)
                    : verifiedBootState != null && verifiedBootState.intValue() != 0 ? Integer.valueOf(2)
                    : deviceLocked.booleanValue() ? Integer.valueOf(3) : Integer.valueOf(2);
            DerNode bootKeyNode = (DerNode) ListUtils.getOrNull(0, rootFields);
            byte[] bootKeyBytes;
            String verifiedBootKey;
            // Each byte is formatted by ProbeFunction.HEX_BYTE_A and joined with no separator; an
            // empty byte array gives an empty string, which becomes null.
            if (bootKeyNode == null || (bootKeyBytes = bootKeyNode.value) == null || (verifiedBootKey = ArrayUtils.joinToString(bootKeyBytes, "", ProbeFunction.HEX_BYTE_A)).length() <= 0) {
                verifiedBootKey = null;
            }
            DerNode bootHashNode = (DerNode) ListUtils.getOrNull(3, rootFields);
            byte[] bootHashBytes;
            String verifiedBootHash;
            if (bootHashNode == null || (bootHashBytes = bootHashNode.value) == null || (verifiedBootHash = ArrayUtils.joinToString(bootHashBytes, "", ProbeFunction.HEX_BYTE_A)).length() <= 0) {
                verifiedBootHash = null;
            }
            // These lookups prefer the hardware list and fall back to the software list, so a tag
            // present in both reports the hardware value.
            Integer osVersion = findTaggedInt(hardwareEnforced, softwareEnforced, 705);
            Integer osPatchLevel = findTaggedInt(hardwareEnforced, softwareEnforced, 706);
            Integer vendorPatchLevel = findTaggedInt(hardwareEnforced, softwareEnforced, 718);
            Integer bootPatchLevel = findTaggedInt(hardwareEnforced, softwareEnforced, 719);
            byte[] moduleHashBytes = findTaggedBytes(hardwareEnforced, softwareEnforced, 724);
            String moduleHash;
            if (moduleHashBytes == null || (moduleHash = ArrayUtils.joinToString(moduleHashBytes, "", ProbeFunction.HEX_BYTE_A)).length() <= 0) {
                moduleHash = null;
            }
            // Creation time is looked up software first, the reverse of the other tag lookups.
            DerNode creationNode = findContextElement(softwareEnforced, hardwareEnforced, 701);
            Long creationTime;
            if (creationNode == null) {
                creationTime = null;
            } else {
                List creationChildren;
                DerNode creationInner;
                byte[] timeBytes;
                if ((creationChildren = creationNode.children) == null || (creationInner = (DerNode) ListUtils.firstOrNull(creationChildren)) == null || (timeBytes = creationInner.value) == null) {
                    timeBytes = creationNode.value;
                }
                // Read as an unsigned big-endian long of 1 to 8 bytes, e.g. {0x01, 0x00} gives
                // 256. Empty content, or more than 8 bytes that would not fit a long, gives null.
                if (timeBytes.length != 0 && timeBytes.length <= 8) {
                    long time = 0L;
                    for (byte b : timeBytes) {
                        time = (time << 8) | (b & 0xffL);
                    }
                    creationTime = Long.valueOf(time);
                } else {
                    creationTime = null;
                }
            }
            Boolean rollbackResistant = null;
            // rollbackResistant becomes TRUE when the hardware list holds context tag 303 and
            // otherwise stays null, never FALSE.
            if (!(hardwareTags instanceof Collection) || !hardwareTags.isEmpty()) {
                Iterator it2 = hardwareTags.iterator();
                while (it2.hasNext()) {
                    DerNode tag = (DerNode) it2.next();
                    if (tag.tagClass == 128 && tag.tagNumber == 303) {
                        rollbackResistant = Boolean.TRUE;
                        break;
                    }
                }
            }
            // Collects the numbers of the context-specific tags in each list and sorts them
            // ascending, e.g. hardware tags 704, 1 and 702 become [1, 702, 704]; duplicates are
            // kept.
            ArrayList<DerNode> hardwareContextTags = new ArrayList();
            for (DerNode tag : (List<DerNode>) hardwareTags) {
                if (tag.tagClass == 128) {
                    hardwareContextTags.add(tag);
                }
            }
            ArrayList hardwareTagNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(hardwareContextTags, 10));
            for (DerNode tag : hardwareContextTags) {
                hardwareTagNumbers.add(Integer.valueOf(tag.tagNumber));
            }
            List hardwareTagList = ListUtils.sorted(hardwareTagNumbers);
            Iterable<DerNode> softwareTags = softwareEnforced.children;
            ArrayList<DerNode> softwareContextTags = new ArrayList();
            for (DerNode tag : softwareTags) {
                if (tag.tagClass == 128) {
                    softwareContextTags.add(tag);
                }
            }
            ArrayList softwareTagNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(softwareContextTags, 10));
            for (DerNode tag : softwareContextTags) {
                softwareTagNumbers.add(Integer.valueOf(tag.tagNumber));
            }
            List softwareTagList = ListUtils.sorted(softwareTagNumbers);
            List purposes = findIntList(hardwareEnforced, softwareEnforced);
            String idBrand = findTaggedString(hardwareEnforced, softwareEnforced, 710);
            String idDevice = findTaggedString(hardwareEnforced, softwareEnforced, 711);
            String idProduct = findTaggedString(hardwareEnforced, softwareEnforced, 712);
            String idSerial = findTaggedString(hardwareEnforced, softwareEnforced, 713);
            String idImei = findTaggedString(hardwareEnforced, softwareEnforced, 714);
            String idMeid = findTaggedString(hardwareEnforced, softwareEnforced, 715);
            String idManufacturer = findTaggedString(hardwareEnforced, softwareEnforced, 716);
            String idSecondImei = findTaggedString(hardwareEnforced, softwareEnforced, 723);
            // The constructor takes the manufacturer fourth, ahead of serial, IMEI, MEID and
            // second IMEI. The whole object is replaced by null when all eight lookups come back
            // null.
            TeeDeviceProps teeDeviceProps = new TeeDeviceProps(idBrand, idDevice, idProduct, idManufacturer, idSerial, idImei, idMeid, idSecondImei);
            if (idBrand == null && idDevice == null && idProduct == null && idManufacturer == null && idSerial == null && idImei == null && idMeid == null && idSecondImei == null) {
                teeDeviceProps = null;
            }
            result = new KeyDescription(challengeMatches, challengeLength, attestationVersion, attestationSecurityLevel, keymasterVersion, keymasterSecurityLevel, hasRootOfTrust, lockState, deviceLocked, verifiedBootState, verifiedBootKey, verifiedBootHash, osVersion, osPatchLevel, vendorPatchLevel, bootPatchLevel, moduleHash, creationTime, rollbackResistant, hardwareTagList, softwareTagList, purposes, teeDeviceProps);
        } catch (Throwable th) {
            // Any exception from parsing, casts or index lookups becomes a Failure here, and the
            // method returns null instead of throwing.
            result = ScanUiHelpers.wrapException(th);
        }
        return (KeyDescription) (!(result instanceof Failure) ? result : null);
    }

    /** Parses one DER element at the given offset; returns the node and the offset just past it. */
    public static final KeyValue parseDer(byte[] data, int offset) {
        if (offset >= data.length) {
            throw new IllegalArgumentException("DER已结束".toString());
        }
        // The first byte holds the class in its top two bits (0, 64, 128 or 192), the constructed
        // flag in bit 5, and the tag number in the low five bits.
        int pos = offset + 1;
        byte first = data[offset];
        int tagClass = first & 192;
        boolean constructed = (first & 32) != 0;
        int tagNumber = first & 31;
        // Low bits of 31 mean the tag number follows in base-128 bytes, each with the high bit set
        // except the last. For example, BF 85 40 gives class 128, constructed, and tag (5 << 7) |
        // 64 = 704.
        if (tagNumber == 31) {
            tagNumber = 0;
            while (true) {
                if (pos < data.length) {
                    int nextPos = pos + 1;
                    byte tagByte = data[pos];
                    tagNumber = (tagNumber << 7) | (tagByte & Byte.MAX_VALUE);
                    pos = nextPos;
                    if (!((tagByte & 128) != 0)) {
                        break;
                    }
                } else {
                    throw new IllegalArgumentException("DER tag截断".toString());
                }
            }
        }
        // A tag with nothing after it has no length byte, so it is rejected.
        if (pos >= data.length) {
            throw new IllegalArgumentException("DER length缺失".toString());
        }
        int valueStart = pos + 1;
        byte lengthByte = data[pos];
        int length = lengthByte & 255;
        // A length byte below 128 is the length itself. Otherwise its low seven bits count the
        // following length bytes, and only 1 to 4 are accepted, so 0x80 and longer counts throw.
        // For example, 82 01 00 gives 256 and moves valueStart past the two length bytes.
        if ((lengthByte & 128) != 0) {
            int lengthBytes = lengthByte & Byte.MAX_VALUE;
            if (1 <= lengthBytes && lengthBytes < 5 && valueStart + lengthBytes <= data.length) {
                length = 0;
                for (int i = 0; i < lengthBytes; i++) {
                    length = (length << 8) | (data[valueStart] & 255);
                    valueStart++;
                }
            } else {
                throw new IllegalArgumentException("DER length无效".toString());
            }
        }
        int end = valueStart + length;
        // The value must fit inside data; the returned offset is end, which a caller uses to
        // continue with the next sibling.
        if (end <= data.length) {
            byte[] content = ArrayUtils.copyOfRange(data, valueStart, end);
            // Constructed content is parsed recursively as consecutive children, each starting at
            // the previous child's end offset within the copied content, and the child list is
            // frozen with DetectionUtils.freezeList. Primitive nodes get EmptyLists.EMPTY as
            // children.
            if (constructed) {
                InternalListBuilder builder = new InternalListBuilder();
                int childOffset = 0;
                while (childOffset < content.length) {
                    KeyValue child = parseDer(content, childOffset);
                    childOffset = ((Number) child.second).intValue();
                    builder.add((DerNode) child.first);
                }
                return new KeyValue(new DerNode(tagClass, tagNumber, content, DetectionUtils.freezeList(builder)), Integer.valueOf(end));
            }
            return new KeyValue(new DerNode(tagClass, tagNumber, content, EmptyLists.EMPTY), Integer.valueOf(end));
        }
        throw new IllegalArgumentException("DER value截断".toString());
    }

    /**
     * Trims the name and returns "" when nothing is left. Otherwise splits it at commas, maps each
     * part through ProbeFunction.PART_DECODE and joins the results with commas again.
     */
    public static final String formatDistinguishedName(String name) {
        String trimmed = StringUtils.trim(name).toString();
        if (trimmed.length() == 0) {
            return "";
        }
        return ListUtils.joinToString(StringUtils.split(trimmed, new char[]{','}, 0, 6), ",", null, null, ProbeFunction.PART_DECODE, 30);
    }
}
