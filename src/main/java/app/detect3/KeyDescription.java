/*
 * Holds the values read from a key attestation description as one immutable record, with
 * value-based equals, hashCode and toString. Boxed fields use null for an absent value.
 * challengeVerified and hasRootOfTrust are plain booleans, so they always hold a value. The three
 * tag lists and the TeeDeviceProps object are kept by reference. Equality and hashing cover every
 * field, so two records are equal only when all fields match.
 */
package app.detect3;

import app.ui.HashUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeyDescription {
    
    /**
     * Assigns each argument as given, with no validation, defaults or copying. A caller that later
     * changes one of the lists also changes what equals and hashCode see on this object.
     */
    public KeyDescription(boolean challengeVerified, Integer challengeLength, Integer attestationVersion, 
                           Integer attestationSecurityLevel, Integer keyMintVersion, Integer keyMintSecurityLevel, 
                           boolean hasRootOfTrust, Integer bootLoaderStatus, Boolean deviceLocked, 
                           Integer verifiedBootState, String verifiedBootKeyHex, String verifiedBootHash, 
                           Integer osVersion, Integer osPatchLevel, Integer vendorPatchLevel, Integer bootPatchLevel, 
                           String moduleHash, Long creationDateTime, Boolean rollbackResistance, 
                           List<Integer> teeEnforcedTags, List<Integer> softwareEnforcedTags, List<Integer> purposes, 
                           TeeDeviceProps teeDeviceProps) {
        this.challengeVerified = challengeVerified;
        this.challengeLength = challengeLength;
        this.attestationVersion = attestationVersion;
        this.attestationSecurityLevel = attestationSecurityLevel;
        this.keyMintVersion = keyMintVersion;
        this.keyMintSecurityLevel = keyMintSecurityLevel;
        this.hasRootOfTrust = hasRootOfTrust;
        this.bootLoaderStatus = bootLoaderStatus;
        this.deviceLocked = deviceLocked;
        this.verifiedBootState = verifiedBootState;
        this.verifiedBootKeyHex = verifiedBootKeyHex;
        this.verifiedBootHash = verifiedBootHash;
        this.osVersion = osVersion;
        this.osPatchLevel = osPatchLevel;
        this.vendorPatchLevel = vendorPatchLevel;
        this.bootPatchLevel = bootPatchLevel;
        this.moduleHash = moduleHash;
        this.creationDateTime = creationDateTime;
        this.rollbackResistance = rollbackResistance;
        this.teeEnforcedTags = teeEnforcedTags;
        this.softwareEnforcedTags = softwareEnforcedTags;
        this.purposes = purposes;
        this.teeDeviceProps = teeDeviceProps;
    }
    
    /**
     * Nothing in this class ties this flag to challengeLength; the length may be non-null whether
     * the flag is true or false.
     */
    public final boolean challengeVerified;
    /**
     * Versions, security levels and patch levels are kept as raw Integers, with no range check
     * here.
     */
    public final Integer challengeLength;
    public final Integer attestationVersion;
    public final Integer attestationSecurityLevel;
    public final Integer keyMintVersion;
    public final Integer keyMintSecurityLevel;
    public final boolean hasRootOfTrust;
    public final Integer bootLoaderStatus;
    /**
     * Boolean rather than boolean, so null, true and false are three separate states;
     * rollbackResistance works the same way.
     */
    public final Boolean deviceLocked;
    public final Integer verifiedBootState;
    public final String verifiedBootKeyHex;
    public final String verifiedBootHash;
    public final Integer osVersion;
    public final Integer osPatchLevel;
    public final Integer vendorPatchLevel;
    public final Integer bootPatchLevel;
    public final String moduleHash;
    /**
     * Kept as a Long, null when absent; this class applies no unit or epoch to it.
     */
    public final Long creationDateTime;
    public final Boolean rollbackResistance;
    /**
     * The lists compare element by element in order, so the same tags in a different order make
     * two records unequal.
     */
    public final List<Integer> teeEnforcedTags;
    public final List<Integer> softwareEnforcedTags;
    public final List<Integer> purposes;
    public final TeeDeviceProps teeDeviceProps;
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyDescription)) {
            return false;
        }
        KeyDescription that = (KeyDescription) other;
        if (this.challengeVerified != that.challengeVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(challengeLength, that.challengeLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(attestationVersion, that.attestationVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(attestationSecurityLevel, that.attestationSecurityLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyMintVersion, that.keyMintVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyMintSecurityLevel, that.keyMintSecurityLevel)) {
            return false;
        }
        if (hasRootOfTrust != that.hasRootOfTrust) {
            return false;
        }
        if (!Intrinsics.areEqual(bootLoaderStatus, that.bootLoaderStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceLocked, that.deviceLocked)) {
            return false;
        }
        if (!Intrinsics.areEqual(verifiedBootState, that.verifiedBootState)) {
            return false;
        }
        if (!Intrinsics.areEqual(verifiedBootKeyHex, that.verifiedBootKeyHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(verifiedBootHash, that.verifiedBootHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(osVersion, that.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(osPatchLevel, that.osPatchLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(vendorPatchLevel, that.vendorPatchLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(bootPatchLevel, that.bootPatchLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(moduleHash, that.moduleHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(creationDateTime, that.creationDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(rollbackResistance, that.rollbackResistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(teeEnforcedTags, that.teeEnforcedTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(softwareEnforcedTags, that.softwareEnforcedTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(purposes, that.purposes)) {
            return false;
        }
        return Intrinsics.areEqual(teeDeviceProps, that.teeDeviceProps);
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: it adds each field's hash and multiplies by 31,
        // and a null adds 0. For example, challengeVerified true gives 1231 * 31 = 38161, and
        // challengeLength 32 then gives (38161 + 32) * 31 = 1183983. Overflow wraps silently, as
        // in any int arithmetic.
        int result = Boolean.hashCode(challengeVerified) * 31;
        result = (result + (challengeLength == null ? 0 : challengeLength.hashCode())) * 31;
        result = (result + (attestationVersion == null ? 0 : attestationVersion.hashCode())) * 31;
        result = (result + (attestationSecurityLevel == null ? 0 : attestationSecurityLevel.hashCode())) * 31;
        result = (result + (keyMintVersion == null ? 0 : keyMintVersion.hashCode())) * 31;
        // hasRootOfTrust and the three lists go through HashUtil helpers instead of inline
        // arithmetic; each helper takes the running result and the multiplier 31.
        result = HashUtil.combineBool((result + (keyMintSecurityLevel == null ? 0 : keyMintSecurityLevel.hashCode())) * 31, 31, hasRootOfTrust);
        result = (result + (bootLoaderStatus == null ? 0 : bootLoaderStatus.hashCode())) * 31;
        result = (result + (deviceLocked == null ? 0 : deviceLocked.hashCode())) * 31;
        result = (result + (verifiedBootState == null ? 0 : verifiedBootState.hashCode())) * 31;
        result = (result + (verifiedBootKeyHex == null ? 0 : verifiedBootKeyHex.hashCode())) * 31;
        result = (result + (verifiedBootHash == null ? 0 : verifiedBootHash.hashCode())) * 31;
        result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        result = (result + (osPatchLevel == null ? 0 : osPatchLevel.hashCode())) * 31;
        result = (result + (vendorPatchLevel == null ? 0 : vendorPatchLevel.hashCode())) * 31;
        result = (result + (bootPatchLevel == null ? 0 : bootPatchLevel.hashCode())) * 31;
        result = (result + (moduleHash == null ? 0 : moduleHash.hashCode())) * 31;
        result = (result + (creationDateTime == null ? 0 : creationDateTime.hashCode())) * 31;
        result = (result + (rollbackResistance == null ? 0 : rollbackResistance.hashCode())) * 31;
        result = HashUtil.combineList(teeEnforcedTags, result, 31);
        result = HashUtil.combineList(softwareEnforcedTags, result, 31);
        result = HashUtil.combineList(purposes, result, 31);
        // The last field is added with no final multiply.
        return result + (teeDeviceProps != null ? teeDeviceProps.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        // Prints every field by name, with hex and hash strings as stored and null shown as null.
        return "KeyDescription(challengeVerified=" + challengeVerified + ", challengeLength=" + challengeLength
            + ", attestationVersion=" + attestationVersion
            + ", attestationSecurityLevel=" + attestationSecurityLevel + ", keyMintVersion=" + keyMintVersion
            + ", keyMintSecurityLevel=" + keyMintSecurityLevel + ", hasRootOfTrust=" + hasRootOfTrust
            + ", bootLoaderStatus=" + bootLoaderStatus + ", deviceLocked=" + deviceLocked
            + ", verifiedBootState=" + verifiedBootState + ", verifiedBootKeyHex=" + verifiedBootKeyHex
            + ", verifiedBootHash=" + verifiedBootHash + ", osVersion=" + osVersion
            + ", osPatchLevel=" + osPatchLevel + ", vendorPatchLevel=" + vendorPatchLevel
            + ", bootPatchLevel=" + bootPatchLevel + ", moduleHash=" + moduleHash
            + ", creationDateTime=" + creationDateTime + ", rollbackResistance=" + rollbackResistance
            + ", teeEnforcedTags=" + teeEnforcedTags + ", softwareEnforcedTags=" + softwareEnforcedTags
            + ", purposes=" + purposes + ", teeDeviceProps=" + teeDeviceProps + ")";
    }
}
