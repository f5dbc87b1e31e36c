package app.detect3;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import runtime.CompiledRegex;

/** Patterns for reading an attestation certificate's subject: "type=value" parts and "#hex" DER values. */
public final class TeeCertificateSignals {
    /** One subject part: attribute type (group 1) and value (group 2). */
    public static final CompiledRegex SUBJECT_ATTRIBUTE = new CompiledRegex("^([A-Za-z0-9.]+)=(.*)$");
    /** A value given as hex-encoded DER (group 1). */
    public static final CompiledRegex HEX_ENCODED_VALUE = new CompiledRegex("^#([0-9A-Fa-f]+)$");
    /** DER string tags: UTF8String, PrintableString, T61String, IA5String, UniversalString, BMPString. */
    public static final Set<Integer> STRING_TAGS = new LinkedHashSet<>(Arrays.asList(12, 19, 20, 22, 28, 30));

    private TeeCertificateSignals() {
    }
}
