/*
 * Holds everything gathered by one key attestation check: whether it ran, an error text, a boolean
 * for each chain check, fields read from the attestation record, leaf and issuer details and the
 * certificate lists. Callers either pass every field to the full constructor or use the
 * constructor taking two bit masks, which swaps in defaults for chosen arguments and then
 * delegates to the full one. The full constructor rejects null for the six list fields, so equals
 * and hashCode call methods on those lists without null checks. Equality, the hash and the text
 * form all cover the same 54 fields in declaration order.
 */
package app.detect3;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of one key attestation check: the parsed attestation fields, the checks run on the
 * certificate chain and the chain itself.
 */
public final class AttestationEvidence {
    /**
     * Primitive fields such as this one default to false or 0 in the mask constructor, while boxed
     * fields (Integer, Long, Boolean) default to null. For boxed fields null is a separate value
     * from false or 0, and equals, hashCode and toString all treat it that way.
     */
    public final boolean available;
    public final String error;
    public final boolean challengeVerified;
    /**
     * Nullable; it is null both when the mask constructor defaults it under bit 0x8 and whenever a
     * caller passes null, and nothing here tells those two cases apart.
     */
    public final Integer attestationChallengeLength;
    public final boolean chainSignaturesValid;
    public final boolean chainAnchored;
    public final boolean trustedGoogleRoot;
    public final boolean generatedKeyMatchesLeaf;
    public final boolean revocationChecked;
    /**
     * Boxed, unlike revocationChecked, so it can be null; this class does not tie the two
     * together, so any combination, such as revocationChecked false with certificateRevoked true,
     * is stored as given.
     */
    public final Boolean certificateRevoked;
    public final boolean rootCertificateIncluded;
    public final Integer attestationVersion;
    public final Integer attestationSecurityLevel;
    public final Integer keyMintVersion;
    public final Integer keyMintSecurityLevel;
    public final Boolean deviceLocked;
    public final Integer verifiedBootState;
    public final String verifiedBootHash;
    public final String verifiedBootKeyHex;
    /**
     * Never null after construction: the full constructor checks it, and the mask constructor
     * substitutes the Kotlin EmptyList singleton when bit 0x80000 is set. The list reference is
     * stored without a copy, so a caller that keeps and changes it also changes what equals,
     * hashCode and toString report for this object.
     */
    public final List<CertificateInfo> chainCertificates;
    public final String moduleHash;
    public final Long creationDateTime;
    public final Integer osVersion;
    public final Integer osPatchLevel;
    public final Integer vendorPatchLevel;
    public final Integer bootPatchLevel;
    public final Boolean rollbackResistance;
    /**
     * Stored exactly as passed, or as 0 under mask bit 0x8000000; nothing in this class compares
     * it with the size of chain or chainCertificates.
     */
    public final int chainSize;
    /**
     * A raw List, like purposes, revokedSerials and chain, so element types are not checked here;
     * like chainCertificates it is never null and defaults to EmptyList.
     */
    public final List teeEnforcedTags;
    public final List softwareEnforcedTags;
    public final List purposes;
    public final String leafSigAlgName;
    public final String leafSerialHex;
    public final String issuerKeyAlgorithm;
    public final Boolean leafKeyUsageDigitalSignature;
    public final Long collectedAtMillis;
    public final Integer bootLoaderStatus;
    public final Boolean hasRootOfTrust;
    public final Boolean verifiedBootHashPlaceholder;
    public final Boolean patchLevelMismatch;
    public final Boolean chainValidityOk;
    public final Boolean chainSignatureOnlyValid;
    public final List revokedSerials;
    public final Boolean leafIsCertificateAuthority;
    /**
     * These four fields can hold a non-null value only through the full constructor, because the
     * mask constructor has no parameters for them.
     */
    public final Boolean strongBoxDeclared;
    public final Boolean strongBoxGenerated;
    public final Boolean deviceIdAttestationDeclared;
    public final Boolean deviceIdAttestationGenerated;
    public final Boolean eatExtensionPresent;
    public final Integer eatExtensionLength;
    public final Boolean rootReissuedSpki;
    public final List chain;
    /**
     * The one object field that is neither a list nor null-checked; it may be null, and it
     * defaults to null under defaults2 bit 0x100000.
     */
    public final TeeDeviceProps teeDeviceProps;
    public final boolean requestedDeviceIds;

    /**
     * Uses the default (false, null, 0 or an empty list) for every argument whose bit is set in
     * {@code defaults} or {@code defaults2}. The strong box and device id attestation fields are
     * always null here.
     */
    public AttestationEvidence(boolean available, String error, boolean challengeVerified, Integer attestationChallengeLength, boolean chainSignaturesValid, boolean chainAnchored, boolean trustedGoogleRoot, boolean generatedKeyMatchesLeaf, boolean revocationChecked, Boolean certificateRevoked, boolean rootCertificateIncluded, Integer attestationVersion, Integer attestationSecurityLevel, Integer keyMintVersion, Integer keyMintSecurityLevel, Boolean deviceLocked, Integer verifiedBootState, String verifiedBootHash, String verifiedBootKeyHex, ArrayList chainCertificates, String moduleHash, Long creationDateTime, Integer osVersion, Integer osPatchLevel, Integer vendorPatchLevel, Integer bootPatchLevel, Boolean rollbackResistance, int chainSize, List teeEnforcedTags, List softwareEnforcedTags, List purposes, String leafSigAlgName, String leafSerialHex, String issuerKeyAlgorithm, Boolean leafKeyUsageDigitalSignature, Long collectedAtMillis, Integer bootLoaderStatus, Boolean hasRootOfTrust, Boolean verifiedBootHashPlaceholder, Boolean patchLevelMismatch, Boolean chainValidityOk, Boolean chainSignatureOnlyValid, List revokedSerials, Boolean leafIsCertificateAuthority, Boolean eatExtensionPresent, Integer eatExtensionLength, Boolean rootReissuedSpki, List chain, TeeDeviceProps teeDeviceProps, boolean requestedDeviceIds, int defaults, int defaults2) {
        // Each argument is tested against its own bit, in parameter order. Bits 0x1 to 0x80000000
        // of defaults cover available through leafSigAlgName, then defaults2 restarts at 0x1 for
        // leafSerialHex, and its bits from 0x10000 onward cover eatExtensionPresent through
        // requestedDeviceIds. For example, defaults = 0x80004 replaces challengeVerified with
        // false and chainCertificates with EmptyList and keeps every other argument. Because
        // 0x80000000 is the int sign bit, any negative defaults value sets leafSigAlgName to null.
        this((defaults & 1) != 0 ? false : available,
                (defaults & 2) != 0 ? null : error,
                (defaults & 4) != 0 ? false : challengeVerified,
                (defaults & 8) != 0 ? null : attestationChallengeLength,
                (defaults & 0x10) != 0 ? false : chainSignaturesValid,
                (defaults & 0x20) != 0 ? false : chainAnchored,
                (defaults & 0x40) != 0 ? false : trustedGoogleRoot,
                (defaults & 0x80) != 0 ? false : generatedKeyMatchesLeaf,
                (defaults & 0x100) != 0 ? false : revocationChecked,
                (defaults & 0x200) != 0 ? null : certificateRevoked,
                (defaults & 0x400) != 0 ? false : rootCertificateIncluded,
                (defaults & 0x800) != 0 ? null : attestationVersion,
                (defaults & 0x1000) != 0 ? null : attestationSecurityLevel,
                (defaults & 0x2000) != 0 ? null : keyMintVersion,
                (defaults & 0x4000) != 0 ? null : keyMintSecurityLevel,
                (defaults & 0x8000) != 0 ? null : deviceLocked,
                (defaults & 0x10000) != 0 ? null : verifiedBootState,
                (defaults & 0x20000) != 0 ? null : verifiedBootHash,
                (defaults & 0x40000) != 0 ? null : verifiedBootKeyHex,
                (defaults & 0x80000) != 0 ? EmptyList.INSTANCE : chainCertificates,
                (defaults & 0x100000) != 0 ? null : moduleHash,
                (defaults & 0x200000) != 0 ? null : creationDateTime,
                (defaults & 0x400000) != 0 ? null : osVersion,
                (defaults & 0x800000) != 0 ? null : osPatchLevel,
                (defaults & 0x1000000) != 0 ? null : vendorPatchLevel,
                (defaults & 0x2000000) != 0 ? null : bootPatchLevel,
                (defaults & 0x4000000) != 0 ? null : rollbackResistance,
                (defaults & 0x8000000) != 0 ? 0 : chainSize,
                (defaults & 0x10000000) != 0 ? EmptyList.INSTANCE : teeEnforcedTags,
                (defaults & 0x20000000) != 0 ? EmptyList.INSTANCE : softwareEnforcedTags,
                (defaults & 0x40000000) != 0 ? EmptyList.INSTANCE : purposes,
                (defaults & 0x80000000) != 0 ? null : leafSigAlgName,
                (defaults2 & 1) != 0 ? null : leafSerialHex,
                (defaults2 & 2) != 0 ? null : issuerKeyAlgorithm,
                (defaults2 & 4) != 0 ? null : leafKeyUsageDigitalSignature,
                (defaults2 & 8) != 0 ? null : collectedAtMillis,
                (defaults2 & 0x10) != 0 ? null : bootLoaderStatus,
                (defaults2 & 0x20) != 0 ? null : hasRootOfTrust,
                (defaults2 & 0x40) != 0 ? null : verifiedBootHashPlaceholder,
                (defaults2 & 0x80) != 0 ? null : patchLevelMismatch,
                (defaults2 & 0x100) != 0 ? null : chainValidityOk,
                (defaults2 & 0x200) != 0 ? null : chainSignatureOnlyValid,
                (defaults2 & 0x400) != 0 ? EmptyList.INSTANCE : revokedSerials,
                (defaults2 & 0x800) != 0 ? null : leafIsCertificateAuthority,
                null,
                null,
                null,
                null,
                (defaults2 & 0x10000) != 0 ? null : eatExtensionPresent,
                (defaults2 & 0x20000) != 0 ? null : eatExtensionLength,
                (defaults2 & 0x40000) != 0 ? null : rootReissuedSpki,
                (defaults2 & 0x80000) != 0 ? EmptyList.INSTANCE : chain,
                (defaults2 & 0x100000) != 0 ? null : teeDeviceProps,
                (defaults2 & 0x200000) != 0 ? false : requestedDeviceIds);
    }

    /**
     * The only place fields are assigned; the mask constructor also ends here, so the null checks
     * below apply to both ways of building an instance.
     */
    public AttestationEvidence(boolean available, String error, boolean challengeVerified, Integer attestationChallengeLength, boolean chainSignaturesValid, boolean chainAnchored, boolean trustedGoogleRoot, boolean generatedKeyMatchesLeaf, boolean revocationChecked, Boolean certificateRevoked, boolean rootCertificateIncluded, Integer attestationVersion, Integer attestationSecurityLevel, Integer keyMintVersion, Integer keyMintSecurityLevel, Boolean deviceLocked, Integer verifiedBootState, String verifiedBootHash, String verifiedBootKeyHex, List chainCertificates, String moduleHash, Long creationDateTime, Integer osVersion, Integer osPatchLevel, Integer vendorPatchLevel, Integer bootPatchLevel, Boolean rollbackResistance, int chainSize, List teeEnforcedTags, List softwareEnforcedTags, List purposes, String leafSigAlgName, String leafSerialHex, String issuerKeyAlgorithm, Boolean leafKeyUsageDigitalSignature, Long collectedAtMillis, Integer bootLoaderStatus, Boolean hasRootOfTrust, Boolean verifiedBootHashPlaceholder, Boolean patchLevelMismatch, Boolean chainValidityOk, Boolean chainSignatureOnlyValid, List revokedSerials, Boolean leafIsCertificateAuthority, Boolean strongBoxDeclared, Boolean strongBoxGenerated, Boolean deviceIdAttestationDeclared, Boolean deviceIdAttestationGenerated, Boolean eatExtensionPresent, Integer eatExtensionLength, Boolean rootReissuedSpki, List chain, TeeDeviceProps teeDeviceProps, boolean requestedDeviceIds) {
        // Only the six List parameters are checked, and a null one throws from Intrinsics before
        // any field is assigned; nullable references such as error or teeDeviceProps pass through
        // unchecked.
        Intrinsics.checkNotNullParameter(chainCertificates, "chainCertificates");
        Intrinsics.checkNotNullParameter(teeEnforcedTags, "teeEnforcedTags");
        Intrinsics.checkNotNullParameter(softwareEnforcedTags, "softwareEnforcedTags");
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        Intrinsics.checkNotNullParameter(revokedSerials, "revokedSerials");
        Intrinsics.checkNotNullParameter(chain, "chain");

        // Assignments follow field order with no validation or derivation, so chainSize may differ
        // from chain's size, and available may be false while other fields are set.
        this.available = available;
        this.error = error;
        this.challengeVerified = challengeVerified;
        this.attestationChallengeLength = attestationChallengeLength;
        this.chainSignaturesValid = chainSignaturesValid;
        this.chainAnchored = chainAnchored;
        this.trustedGoogleRoot = trustedGoogleRoot;
        this.generatedKeyMatchesLeaf = generatedKeyMatchesLeaf;
        this.revocationChecked = revocationChecked;
        this.certificateRevoked = certificateRevoked;
        this.rootCertificateIncluded = rootCertificateIncluded;
        this.attestationVersion = attestationVersion;
        this.attestationSecurityLevel = attestationSecurityLevel;
        this.keyMintVersion = keyMintVersion;
        this.keyMintSecurityLevel = keyMintSecurityLevel;
        this.deviceLocked = deviceLocked;
        this.verifiedBootState = verifiedBootState;
        this.verifiedBootHash = verifiedBootHash;
        this.verifiedBootKeyHex = verifiedBootKeyHex;
        this.chainCertificates = chainCertificates;
        this.moduleHash = moduleHash;
        this.creationDateTime = creationDateTime;
        this.osVersion = osVersion;
        this.osPatchLevel = osPatchLevel;
        this.vendorPatchLevel = vendorPatchLevel;
        this.bootPatchLevel = bootPatchLevel;
        this.rollbackResistance = rollbackResistance;
        this.chainSize = chainSize;
        this.teeEnforcedTags = teeEnforcedTags;
        this.softwareEnforcedTags = softwareEnforcedTags;
        this.purposes = purposes;
        this.leafSigAlgName = leafSigAlgName;
        this.leafSerialHex = leafSerialHex;
        this.issuerKeyAlgorithm = issuerKeyAlgorithm;
        this.leafKeyUsageDigitalSignature = leafKeyUsageDigitalSignature;
        this.collectedAtMillis = collectedAtMillis;
        this.bootLoaderStatus = bootLoaderStatus;
        this.hasRootOfTrust = hasRootOfTrust;
        this.verifiedBootHashPlaceholder = verifiedBootHashPlaceholder;
        this.patchLevelMismatch = patchLevelMismatch;
        this.chainValidityOk = chainValidityOk;
        this.chainSignatureOnlyValid = chainSignatureOnlyValid;
        this.revokedSerials = revokedSerials;
        this.leafIsCertificateAuthority = leafIsCertificateAuthority;
        // Non-null values reach these four fields only when a caller uses this constructor
        // directly.
        this.strongBoxDeclared = strongBoxDeclared;
        this.strongBoxGenerated = strongBoxGenerated;
        this.deviceIdAttestationDeclared = deviceIdAttestationDeclared;
        this.deviceIdAttestationGenerated = deviceIdAttestationGenerated;
        this.eatExtensionPresent = eatExtensionPresent;
        this.eatExtensionLength = eatExtensionLength;
        this.rootReissuedSpki = rootReissuedSpki;
        this.chain = chain;
        this.teeDeviceProps = teeDeviceProps;
        this.requestedDeviceIds = requestedDeviceIds;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. The
     * class is final, so no subclass can break symmetry of the instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference returns at once and skips all 54 comparisons.
        if(other == this) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if(!(other instanceof AttestationEvidence)) {
            return false;
        }
        AttestationEvidence other1 = (AttestationEvidence)other;
        // Primitive fields compare with ==. Boxed and object fields go through
        // Intrinsics.areEqual, which is null-safe and calls equals, so two distinct Integer
        // objects holding 5 are equal, while null and 0 are not.
        if(this.available != other1.available) {
            return false;
        }
        if(!Intrinsics.areEqual(this.error, other1.error)) {
            return false;
        }
        if(this.challengeVerified != other1.challengeVerified) {
            return false;
        }
        if(!Intrinsics.areEqual(this.attestationChallengeLength, other1.attestationChallengeLength)) {
            return false;
        }
        if(this.chainSignaturesValid != other1.chainSignaturesValid) {
            return false;
        }
        if(this.chainAnchored != other1.chainAnchored) {
            return false;
        }
        if(this.trustedGoogleRoot != other1.trustedGoogleRoot) {
            return false;
        }
        if(this.generatedKeyMatchesLeaf != other1.generatedKeyMatchesLeaf) {
            return false;
        }
        if(this.revocationChecked != other1.revocationChecked) {
            return false;
        }
        if(!Intrinsics.areEqual(this.certificateRevoked, other1.certificateRevoked)) {
            return false;
        }
        if(this.rootCertificateIncluded != other1.rootCertificateIncluded) {
            return false;
        }
        if(!Intrinsics.areEqual(this.attestationVersion, other1.attestationVersion)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.attestationSecurityLevel, other1.attestationSecurityLevel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.keyMintVersion, other1.keyMintVersion)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.keyMintSecurityLevel, other1.keyMintSecurityLevel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deviceLocked, other1.deviceLocked)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.verifiedBootState, other1.verifiedBootState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.verifiedBootHash, other1.verifiedBootHash)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.verifiedBootKeyHex, other1.verifiedBootKeyHex)) {
            return false;
        }
        // Lists compare by List.equals, meaning the same elements in the same order; an empty
        // ArrayList equals EmptyList, so the mask default and an explicit empty list are
        // interchangeable here.
        if(!Intrinsics.areEqual(this.chainCertificates, other1.chainCertificates)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.moduleHash, other1.moduleHash)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.creationDateTime, other1.creationDateTime)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.osVersion, other1.osVersion)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.osPatchLevel, other1.osPatchLevel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.vendorPatchLevel, other1.vendorPatchLevel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bootPatchLevel, other1.bootPatchLevel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rollbackResistance, other1.rollbackResistance)) {
            return false;
        }
        // chainSize is compared as a plain int, separately from the chain lists.
        if(this.chainSize != other1.chainSize) {
            return false;
        }
        if(!Intrinsics.areEqual(this.teeEnforcedTags, other1.teeEnforcedTags)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.softwareEnforcedTags, other1.softwareEnforcedTags)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.purposes, other1.purposes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.leafSigAlgName, other1.leafSigAlgName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.leafSerialHex, other1.leafSerialHex)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.issuerKeyAlgorithm, other1.issuerKeyAlgorithm)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.leafKeyUsageDigitalSignature, other1.leafKeyUsageDigitalSignature)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.collectedAtMillis, other1.collectedAtMillis)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bootLoaderStatus, other1.bootLoaderStatus)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.hasRootOfTrust, other1.hasRootOfTrust)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.verifiedBootHashPlaceholder, other1.verifiedBootHashPlaceholder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.patchLevelMismatch, other1.patchLevelMismatch)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.chainValidityOk, other1.chainValidityOk)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.chainSignatureOnlyValid, other1.chainSignatureOnlyValid)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.revokedSerials, other1.revokedSerials)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.leafIsCertificateAuthority, other1.leafIsCertificateAuthority)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.strongBoxDeclared, other1.strongBoxDeclared)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.strongBoxGenerated, other1.strongBoxGenerated)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deviceIdAttestationDeclared, other1.deviceIdAttestationDeclared)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deviceIdAttestationGenerated, other1.deviceIdAttestationGenerated)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.eatExtensionPresent, other1.eatExtensionPresent)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.eatExtensionLength, other1.eatExtensionLength)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rootReissuedSpki, other1.rootReissuedSpki)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.chain, other1.chain)) {
            return false;
        }
        // When non-null, this uses TeeDeviceProps' own equals.
        if(!Intrinsics.areEqual(this.teeDeviceProps, other1.teeDeviceProps)) {
            return false;
        }
        if(this.requestedDeviceIds != other1.requestedDeviceIds) {
            return false;
        }
        // Reached only when all 54 fields matched.
        return true;
    }

    /**
     * Consistent with equals: every field that equals compares feeds the hash and a null field
     * contributes 0, so equal objects always hash alike.
     */
    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, and int
        // overflow wraps silently. For example, available true gives Boolean.hashCode 1231, and
        // 1231 * 31 = 38161 before error is added.
        int result = Boolean.hashCode(this.available) * 31;
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.challengeVerified)) * 31;
        result = (result + (this.attestationChallengeLength == null ? 0 : this.attestationChallengeLength.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.chainSignaturesValid)) * 31;
        result = (result + Boolean.hashCode(this.chainAnchored)) * 31;
        result = (result + Boolean.hashCode(this.trustedGoogleRoot)) * 31;
        result = (result + Boolean.hashCode(this.generatedKeyMatchesLeaf)) * 31;
        result = (result + Boolean.hashCode(this.revocationChecked)) * 31;
        result = (result + (this.certificateRevoked == null ? 0 : this.certificateRevoked.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.rootCertificateIncluded)) * 31;
        result = (result + (this.attestationVersion == null ? 0 : this.attestationVersion.hashCode())) * 31;
        result = (result + (this.attestationSecurityLevel == null ? 0 : this.attestationSecurityLevel.hashCode())) * 31;
        result = (result + (this.keyMintVersion == null ? 0 : this.keyMintVersion.hashCode())) * 31;
        result = (result + (this.keyMintSecurityLevel == null ? 0 : this.keyMintSecurityLevel.hashCode())) * 31;
        result = (result + (this.deviceLocked == null ? 0 : this.deviceLocked.hashCode())) * 31;
        result = (result + (this.verifiedBootState == null ? 0 : this.verifiedBootState.hashCode())) * 31;
        result = (result + (this.verifiedBootHash == null ? 0 : this.verifiedBootHash.hashCode())) * 31;
        result = (result + (this.verifiedBootKeyHex == null ? 0 : this.verifiedBootKeyHex.hashCode())) * 31;
        // Non-null list fields hash without a null check; under the List contract an empty
        // ArrayList and EmptyList both hash to 1, matching their equality above.
        result = (result + this.chainCertificates.hashCode()) * 31;
        result = (result + (this.moduleHash == null ? 0 : this.moduleHash.hashCode())) * 31;
        result = (result + (this.creationDateTime == null ? 0 : this.creationDateTime.hashCode())) * 31;
        result = (result + (this.osVersion == null ? 0 : this.osVersion.hashCode())) * 31;
        result = (result + (this.osPatchLevel == null ? 0 : this.osPatchLevel.hashCode())) * 31;
        result = (result + (this.vendorPatchLevel == null ? 0 : this.vendorPatchLevel.hashCode())) * 31;
        result = (result + (this.bootPatchLevel == null ? 0 : this.bootPatchLevel.hashCode())) * 31;
        result = (result + (this.rollbackResistance == null ? 0 : this.rollbackResistance.hashCode())) * 31;
        result = (result + Integer.hashCode(this.chainSize)) * 31;
        result = (result + this.teeEnforcedTags.hashCode()) * 31;
        result = (result + this.softwareEnforcedTags.hashCode()) * 31;
        result = (result + this.purposes.hashCode()) * 31;
        result = (result + (this.leafSigAlgName == null ? 0 : this.leafSigAlgName.hashCode())) * 31;
        result = (result + (this.leafSerialHex == null ? 0 : this.leafSerialHex.hashCode())) * 31;
        result = (result + (this.issuerKeyAlgorithm == null ? 0 : this.issuerKeyAlgorithm.hashCode())) * 31;
        result = (result + (this.leafKeyUsageDigitalSignature == null ? 0 : this.leafKeyUsageDigitalSignature.hashCode())) * 31;
        result = (result + (this.collectedAtMillis == null ? 0 : this.collectedAtMillis.hashCode())) * 31;
        result = (result + (this.bootLoaderStatus == null ? 0 : this.bootLoaderStatus.hashCode())) * 31;
        result = (result + (this.hasRootOfTrust == null ? 0 : this.hasRootOfTrust.hashCode())) * 31;
        result = (result + (this.verifiedBootHashPlaceholder == null ? 0 : this.verifiedBootHashPlaceholder.hashCode())) * 31;
        result = (result + (this.patchLevelMismatch == null ? 0 : this.patchLevelMismatch.hashCode())) * 31;
        result = (result + (this.chainValidityOk == null ? 0 : this.chainValidityOk.hashCode())) * 31;
        result = (result + (this.chainSignatureOnlyValid == null ? 0 : this.chainSignatureOnlyValid.hashCode())) * 31;
        result = (result + this.revokedSerials.hashCode()) * 31;
        result = (result + (this.leafIsCertificateAuthority == null ? 0 : this.leafIsCertificateAuthority.hashCode())) * 31;
        result = (result + (this.strongBoxDeclared == null ? 0 : this.strongBoxDeclared.hashCode())) * 31;
        result = (result + (this.strongBoxGenerated == null ? 0 : this.strongBoxGenerated.hashCode())) * 31;
        result = (result + (this.deviceIdAttestationDeclared == null ? 0 : this.deviceIdAttestationDeclared.hashCode())) * 31;
        result = (result + (this.deviceIdAttestationGenerated == null ? 0 : this.deviceIdAttestationGenerated.hashCode())) * 31;
        result = (result + (this.eatExtensionPresent == null ? 0 : this.eatExtensionPresent.hashCode())) * 31;
        result = (result + (this.eatExtensionLength == null ? 0 : this.eatExtensionLength.hashCode())) * 31;
        result = (result + (this.rootReissuedSpki == null ? 0 : this.rootReissuedSpki.hashCode())) * 31;
        result = (result + this.chain.hashCode()) * 31;
        result = (result + (this.teeDeviceProps == null ? 0 : this.teeDeviceProps.hashCode())) * 31;
        // The last field is added without a final multiply, which closes the polynomial.
        return Boolean.hashCode(this.requestedDeviceIds) + result;
    }

    /**
     * Builds text of the form AttestationEvidence(available=..., error=..., ...) with all 54
     * fields in declaration order; null fields print as null, and lists print through their own
     * toString.
     */
    @Override
    public final String toString() {
        // Nothing is shortened or masked, so hashes, key hex, serials and the full certificate
        // lists all appear as stored, and the result grows with the length of the chain.
        return new StringBuilder("AttestationEvidence(available=").append(this.available).append(", error=").append(this.error)
                .append(", challengeVerified=").append(this.challengeVerified).append(", attestationChallengeLength=").append(this.attestationChallengeLength)
                .append(", chainSignaturesValid=").append(this.chainSignaturesValid).append(", chainAnchored=").append(this.chainAnchored)
                .append(", trustedGoogleRoot=").append(this.trustedGoogleRoot).append(", generatedKeyMatchesLeaf=").append(this.generatedKeyMatchesLeaf)
                .append(", revocationChecked=").append(this.revocationChecked).append(", certificateRevoked=").append(this.certificateRevoked)
                .append(", rootCertificateIncluded=").append(this.rootCertificateIncluded).append(", attestationVersion=").append(this.attestationVersion)
                .append(", attestationSecurityLevel=").append(this.attestationSecurityLevel).append(", keyMintVersion=").append(this.keyMintVersion)
                .append(", keyMintSecurityLevel=").append(this.keyMintSecurityLevel).append(", deviceLocked=").append(this.deviceLocked)
                .append(", verifiedBootState=").append(this.verifiedBootState).append(", verifiedBootHash=").append(this.verifiedBootHash)
                .append(", verifiedBootKeyHex=").append(this.verifiedBootKeyHex).append(", chainCertificates=").append(this.chainCertificates)
                .append(", moduleHash=").append(this.moduleHash).append(", creationDateTime=").append(this.creationDateTime)
                .append(", osVersion=").append(this.osVersion).append(", osPatchLevel=").append(this.osPatchLevel)
                .append(", vendorPatchLevel=").append(this.vendorPatchLevel).append(", bootPatchLevel=").append(this.bootPatchLevel)
                .append(", rollbackResistance=").append(this.rollbackResistance).append(", chainSize=").append(this.chainSize)
                .append(", teeEnforcedTags=").append(this.teeEnforcedTags).append(", softwareEnforcedTags=").append(this.softwareEnforcedTags)
                .append(", purposes=").append(this.purposes).append(", leafSigAlgName=").append(this.leafSigAlgName)
                .append(", leafSerialHex=").append(this.leafSerialHex).append(", issuerKeyAlgorithm=").append(this.issuerKeyAlgorithm)
                .append(", leafKeyUsageDigitalSignature=").append(this.leafKeyUsageDigitalSignature)
                .append(", collectedAtMillis=").append(this.collectedAtMillis).append(", bootLoaderStatus=").append(this.bootLoaderStatus)
                .append(", hasRootOfTrust=").append(this.hasRootOfTrust).append(", verifiedBootHashPlaceholder=").append(this.verifiedBootHashPlaceholder)
                .append(", patchLevelMismatch=").append(this.patchLevelMismatch).append(", chainValidityOk=").append(this.chainValidityOk)
                .append(", chainSignatureOnlyValid=").append(this.chainSignatureOnlyValid).append(", revokedSerials=").append(this.revokedSerials)
                .append(", leafIsCertificateAuthority=").append(this.leafIsCertificateAuthority).append(", strongBoxDeclared=").append(this.strongBoxDeclared)
                .append(", strongBoxGenerated=").append(this.strongBoxGenerated).append(", deviceIdAttestationDeclared=").append(this.deviceIdAttestationDeclared)
                .append(", deviceIdAttestationGenerated=").append(this.deviceIdAttestationGenerated).append(", eatExtensionPresent=").append(this.eatExtensionPresent)
                .append(", eatExtensionLength=").append(this.eatExtensionLength).append(", rootReissuedSpki=").append(this.rootReissuedSpki)
                .append(", chain=").append(this.chain).append(", teeDeviceProps=").append(this.teeDeviceProps)
                .append(", requestedDeviceIds=").append(this.requestedDeviceIds).append(")").toString();
    }
}
