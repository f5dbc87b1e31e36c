/*
 * Reads tag numbers out of a DER-encoded attestation extension and drops any number listed in
 * validErrorCodes. parseFilteredTags first unwraps an OCTET STRING. It then parses that string's
 * content as a SEQUENCE and passes the sequence's seventh and eighth elements to parseAuthList.
 * parseAuthList checks that every entry is context-specific and returns the entries' tag numbers.
 * isTagged is the universal-class test used on the two outer layers, and isCompactInteger is a
 * separate test on a node's raw content bytes.
 */
package app.detect3;

import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyList;
import app.scan.ui.ListUtils;
import app.scan.ui.ScanUiHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class AttestationParser {
    
    /**
     * Numbers removed from the result of parseFilteredTags; a membership check is the only use
     * this class makes of the set.
     */
    public static final Set<Integer> validErrorCodes;
    
    static {
        validErrorCodes = ScanUiHelpers.setOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            200, 201, 202, 203, 204, 205,
            300, 301, 302, 303, 304, 305,
            400, 401, 402, 403, 404, 405, 406,
            500, 501, 502, 503, 504, 505, 506, 507, 508, 509,
            600, 601, 602, 603, 604,
            700, 701, 702, 703, 704, 705, 706, 707, 708, 709, 710,
            711, 712, 713, 714, 715, 716, 717, 718, 719, 720, 721, 722, 723, 724
        );
    }
    
    /**
     * True when the content is one to four bytes long and, at exactly four bytes, the top bit of
     * the first byte is clear; shorter content passes whatever its sign bit. Example: 7F FF FF FF
     * passes, 80 00 00 00 fails, and any five-byte value fails.
     */
    public static boolean isCompactInteger(DerNode node) {
        byte[] value = node.value;
        if (value.length == 0) return false;
        if (value.length > 4) return false;
        if (value.length < 4) return true;
        return (value[0] & 0x80) == 0;
    }
    
    /**
     * Class 0 is the universal class, so number 4 matches an OCTET STRING and 16 a SEQUENCE; a
     * context-specific tag with the same number does not match.
     */
    public static boolean isTagged(DerNode node, int number) {
        return node.tagClass == 0 && node.tagNumber == number;
    }
    
    /**
     * Throws IllegalArgumentException unless the node is a universal SEQUENCE and every child has
     * tag class 128 (context-specific). An empty sequence yields an empty list. The result keeps
     * child order and duplicates, and holds only tag numbers, never the entry values.
     */
    public static ArrayList<Integer> parseAuthList(DerNode node) {
        if (node.tagClass != 0 || node.tagNumber != 16) {
            throw new IllegalArgumentException("authorization list is not a sequence".toString());
        }
        List<DerNode> children = node.children;
        boolean allValid = true;
        if (children instanceof Collection && children.isEmpty()) {
            // empty list is fine
        } else {
            for (DerNode child : children) {
                if (child.tagClass != 128) {
                    allValid = false;
                    break;
                }
            }
        }
        if (!allValid) {
            throw new IllegalArgumentException("authorization entry is not [n] IMPLICIT".toString());
        }
        
        ArrayList<Integer> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (DerNode child : children) {
            result.add(child.tagNumber);
        }
        return result;
    }
    
    /**
     * A null input, a wrong outer type or a sequence with fewer than eight elements gives an empty
     * list, not an error.
     */
    public static List<Integer> parseFilteredTags(byte[] extValue) {
        if (extValue == null) {
            return EmptyList.INSTANCE;
        }
        try {
            DerNode outer = (DerNode) CertificateParser.parseDer(extValue, 0).first;
            if (!isTagged(outer, 4)) {
                return EmptyList.INSTANCE;
            }
            DerNode seq = (DerNode) CertificateParser.parseDer(outer.value, 0).first;
            if (!isTagged(seq, 16)) {
                return EmptyList.INSTANCE;
            }
            List<DerNode> children = seq.children;
            if (children.size() < 8) {
                return EmptyList.INSTANCE;
            }
            
            // The elements at indexes 6 and 7 are parsed as authorization lists and joined in that
            // order. A malformed entry throws, and the catch below turns that into an empty
            // result.
            List<Integer> combined = ListUtils.plus(parseAuthList(children.get(6)), parseAuthList(children.get(7)));
            List<Integer> filtered = new ArrayList<>();
            // Order and duplicates survive the filter: combined [1, 999, 999] becomes [999, 999],
            // because 1 is in the set and 999 is not.
            for (Object item : combined) {
                int value = (Integer) item;
                if (!validErrorCodes.contains(value)) {
                    filtered.add(value);
                }
            }
            return ListUtils.immutableCopy(ListUtils.copyList(filtered));
        } catch (Throwable e) {
            return EmptyList.INSTANCE;
        }
    }
}
