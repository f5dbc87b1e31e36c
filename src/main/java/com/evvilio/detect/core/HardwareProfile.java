/*
 * Holds one snapshot of detected CPU, GPU, Vulkan, driver, build and validation data as public
 * mutable fields, with value-style equals, hashCode and toString over all of them. All three
 * methods walk the fields in the same declaration order, so a new field has to be added to each of
 * them; otherwise equal profiles could hash differently or print incompletely. Because every field
 * stays writable, changing one after a profile has been put in a hash-based set or map changes its
 * hash and can make it unfindable there.
 */
package com.evvilio.detect.core;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HardwareProfile {
    public String manufacturer;
    public String socName;
    public String cpuVendor;
    public String cpuVendorSource;
    public String cpuArchitecture;
    public int cpuCoreCount;
    public String cpuImplementer;
    /**
     * Compared with List.equals, so two profiles match only if the same implementers appear in the
     * same order.
     */
    public List<String> cpuImplementers;
    public String cpuPart;
    public String cpuInfoSocVendor;
    public String cpuPartName;
    public boolean cpuInfoReadable;
    public boolean cpuInfoStructurallyValid;
    public int cpuInfoIdentityFieldCount;
    /**
     * Raw list: equality and hashing defer to whatever element objects it holds, so their own
     * equals and hashCode decide whether two profiles match.
     */
    public List cpuCores;
    public String cpuPresent;
    public String cpuOnline;
    public String gpuRenderer;
    public String gpuVendor;
    public String gpuName;
    public String gpuSource;
    public List<String> gpuDriversMaps;
    public String gpuSysfsModel;
    public List<String> gpuDeviceNodes;
    public String vulkanGpuName;
    public List<String> vulkanDriversMaps;
    public boolean vulkanProbeAvailable;
    public boolean vulkanProbeComplete;
    public String vulkanProbeStatus;
    public List<String> vulkanProbeDetails;
    /**
     * Raw list like cpuCores; its elements' equals and hashCode decide profile equality.
     */
    public List vulkanGpuIdentities;
    public String driverName;
    public String driverVendor;
    public String boardPlatform;
    public String socModel;
    public String hardware;
    public String chipName;
    public String buildModel;
    public String buildBrand;
    public String buildDevice;
    public String validationSummary;
    public List conflicts;
    /**
     * No range is enforced here; any int is stored, compared and hashed as is.
     */
    public int confidenceScore;
    /**
     * Raw map compared by Map.equals, which ignores iteration order; its hash is the sum of its
     * entry hashes, so insertion order never changes the profile hash either.
     */
    public Map validationItems;

    /**
     * Returns false at the first differing field, checking in declaration order; reference fields
     * go through Objects.equals, so two nulls count as equal and a null against a value does not.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; the class is final,
        // so no subclass can make the comparison asymmetric.
        if (!(other instanceof HardwareProfile)) {
            return false;
        }
        HardwareProfile hardwareProfile = (HardwareProfile) other;
        if (!Objects.equals(this.manufacturer, hardwareProfile.manufacturer)) {
            return false;
        }
        if (!Objects.equals(this.socName, hardwareProfile.socName)) {
            return false;
        }
        if (!Objects.equals(this.cpuVendor, hardwareProfile.cpuVendor)) {
            return false;
        }
        if (!Objects.equals(this.cpuVendorSource, hardwareProfile.cpuVendorSource)) {
            return false;
        }
        if (!Objects.equals(this.cpuArchitecture, hardwareProfile.cpuArchitecture)) {
            return false;
        }
        // Primitive fields are compared with != directly, so a profile with 8 cores never equals
        // one with 4 even if every string matches.
        if (this.cpuCoreCount != hardwareProfile.cpuCoreCount) {
            return false;
        }
        if (!Objects.equals(this.cpuImplementer, hardwareProfile.cpuImplementer)) {
            return false;
        }
        if (!Objects.equals(this.cpuImplementers, hardwareProfile.cpuImplementers)) {
            return false;
        }
        if (!Objects.equals(this.cpuPart, hardwareProfile.cpuPart)) {
            return false;
        }
        if (!Objects.equals(this.cpuInfoSocVendor, hardwareProfile.cpuInfoSocVendor)) {
            return false;
        }
        if (!Objects.equals(this.cpuPartName, hardwareProfile.cpuPartName)) {
            return false;
        }
        // Boolean flags take part in equality, so the same text data with a different readability
        // flag counts as a different profile.
        if (this.cpuInfoReadable != hardwareProfile.cpuInfoReadable) {
            return false;
        }
        if (this.cpuInfoStructurallyValid != hardwareProfile.cpuInfoStructurallyValid) {
            return false;
        }
        if (this.cpuInfoIdentityFieldCount != hardwareProfile.cpuInfoIdentityFieldCount) {
            return false;
        }
        if (!Objects.equals(this.cpuCores, hardwareProfile.cpuCores)) {
            return false;
        }
        if (!Objects.equals(this.cpuPresent, hardwareProfile.cpuPresent)) {
            return false;
        }
        if (!Objects.equals(this.cpuOnline, hardwareProfile.cpuOnline)) {
            return false;
        }
        if (!Objects.equals(this.gpuRenderer, hardwareProfile.gpuRenderer)) {
            return false;
        }
        if (!Objects.equals(this.gpuVendor, hardwareProfile.gpuVendor)) {
            return false;
        }
        if (!Objects.equals(this.gpuName, hardwareProfile.gpuName)) {
            return false;
        }
        if (!Objects.equals(this.gpuSource, hardwareProfile.gpuSource)) {
            return false;
        }
        if (!Objects.equals(this.gpuDriversMaps, hardwareProfile.gpuDriversMaps)) {
            return false;
        }
        if (!Objects.equals(this.gpuSysfsModel, hardwareProfile.gpuSysfsModel)) {
            return false;
        }
        if (!Objects.equals(this.gpuDeviceNodes, hardwareProfile.gpuDeviceNodes)) {
            return false;
        }
        if (!Objects.equals(this.vulkanGpuName, hardwareProfile.vulkanGpuName)) {
            return false;
        }
        if (!Objects.equals(this.vulkanDriversMaps, hardwareProfile.vulkanDriversMaps)) {
            return false;
        }
        if (this.vulkanProbeAvailable != hardwareProfile.vulkanProbeAvailable) {
            return false;
        }
        if (this.vulkanProbeComplete != hardwareProfile.vulkanProbeComplete) {
            return false;
        }
        if (!Objects.equals(this.vulkanProbeStatus, hardwareProfile.vulkanProbeStatus)) {
            return false;
        }
        // Both Vulkan detail lists below are compared in order, like every List field here.
        if (!Objects.equals(this.vulkanProbeDetails, hardwareProfile.vulkanProbeDetails)) {
            return false;
        }
        if (!Objects.equals(this.vulkanGpuIdentities, hardwareProfile.vulkanGpuIdentities)) {
            return false;
        }
        if (!Objects.equals(this.driverName, hardwareProfile.driverName)) {
            return false;
        }
        if (!Objects.equals(this.driverVendor, hardwareProfile.driverVendor)) {
            return false;
        }
        if (!Objects.equals(this.boardPlatform, hardwareProfile.boardPlatform)) {
            return false;
        }
        if (!Objects.equals(this.socModel, hardwareProfile.socModel)) {
            return false;
        }
        if (!Objects.equals(this.hardware, hardwareProfile.hardware)) {
            return false;
        }
        if (!Objects.equals(this.chipName, hardwareProfile.chipName)) {
            return false;
        }
        if (!Objects.equals(this.buildModel, hardwareProfile.buildModel)) {
            return false;
        }
        if (!Objects.equals(this.buildBrand, hardwareProfile.buildBrand)) {
            return false;
        }
        if (!Objects.equals(this.buildDevice, hardwareProfile.buildDevice)) {
            return false;
        }
        if (!Objects.equals(this.validationSummary, hardwareProfile.validationSummary)) {
            return false;
        }
        // Raw list; the same conflict entries in a different order make the profiles unequal.
        if (!Objects.equals(this.conflicts, hardwareProfile.conflicts)) {
            return false;
        }
        if (this.confidenceScore != hardwareProfile.confidenceScore) {
            return false;
        }
        if (!Objects.equals(this.validationItems, hardwareProfile.validationItems)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this calls hashCode on each reference field directly, so it needs every
     * String, List and Map field to be non-null; a single null throws NullPointerException.
     */
    public int hashCode() {
        // Standard 31-multiplier fold: each step multiplies the running value by 31 and adds the
        // next field's hash; for manufacturer "a" (97) and socName "b" (98) the first step gives
        // 97 * 31 + 98 = 3105. int overflow simply wraps.
        int result = ((((this.manufacturer.hashCode() * 31 + this.socName.hashCode()) * 31 + this.cpuVendor.hashCode()) * 31 + this.cpuVendorSource.hashCode()) * 31 + this.cpuArchitecture.hashCode()) * 31;
        // int fields contribute their own value, since Integer.hashCode(n) returns n.
        int result2 = ((result + Integer.hashCode(this.cpuCoreCount)) * 31 + this.cpuImplementer.hashCode()) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping cpuInfoReadable
        // alone changes the hash.
        int result3 = ((((((result2 + this.cpuImplementers.hashCode()) * 31 + this.cpuPart.hashCode()) * 31 + this.cpuInfoSocVendor.hashCode()) * 31 + this.cpuPartName.hashCode()) * 31 + Boolean.hashCode(this.cpuInfoReadable)) * 31 + Boolean.hashCode(this.cpuInfoStructurallyValid)) * 31;
        // The numbered intermediates only split one long expression: each ends with * 31 before
        // the next field is added, so the fold is continuous across them.
        int result4 = (result3 + Integer.hashCode(this.cpuInfoIdentityFieldCount)) * 31;
        int result5 = (((((((result4 + this.cpuCores.hashCode()) * 31 + this.cpuPresent.hashCode()) * 31 + this.cpuOnline.hashCode()) * 31 + this.gpuRenderer.hashCode()) * 31 + this.gpuVendor.hashCode()) * 31 + this.gpuName.hashCode()) * 31 + this.gpuSource.hashCode()) * 31;
        int result6 = ((result5 + this.gpuDriversMaps.hashCode()) * 31 + this.gpuSysfsModel.hashCode()) * 31;
        int result7 = ((result6 + this.gpuDeviceNodes.hashCode()) * 31 + this.vulkanGpuName.hashCode()) * 31;
        int result8 = ((((result7 + this.vulkanDriversMaps.hashCode()) * 31 + Boolean.hashCode(this.vulkanProbeAvailable)) * 31 + Boolean.hashCode(this.vulkanProbeComplete)) * 31 + this.vulkanProbeStatus.hashCode()) * 31;
        int result9 = (result8 + this.vulkanProbeDetails.hashCode()) * 31;
        int result10 = (((((((((((result9 + this.vulkanGpuIdentities.hashCode()) * 31 + this.driverName.hashCode()) * 31 + this.driverVendor.hashCode()) * 31 + this.boardPlatform.hashCode()) * 31 + this.socModel.hashCode()) * 31 + this.hardware.hashCode()) * 31 + this.chipName.hashCode()) * 31 + this.buildModel.hashCode()) * 31 + this.buildBrand.hashCode()) * 31 + this.buildDevice.hashCode()) * 31 + this.validationSummary.hashCode()) * 31;
        int result11 = ((result10 + this.conflicts.hashCode()) * 31 + Integer.hashCode(this.confidenceScore)) * 31;
        // The last field is added without a trailing multiplication, closing the fold.
        return result11 + this.validationItems.hashCode();
    }

    public String toString() {
        // String concatenation prints nulls as the text null instead of failing, so toString works
        // on a partly filled profile where hashCode would throw; lists and maps print through
        // their own toString.
        return "HardwareProfile(manufacturer=" + this.manufacturer + ", socName=" + this.socName + ", cpuVendor=" + this.cpuVendor + ", cpuVendorSource=" + this.cpuVendorSource + ", cpuArchitecture=" + this.cpuArchitecture + ", cpuCoreCount=" + this.cpuCoreCount + ", cpuImplementer=" + this.cpuImplementer + ", cpuImplementers=" + this.cpuImplementers + ", cpuPart=" + this.cpuPart + ", cpuInfoSocVendor=" + this.cpuInfoSocVendor + ", cpuPartName=" + this.cpuPartName + ", cpuInfoReadable=" + this.cpuInfoReadable + ", cpuInfoStructurallyValid=" + this.cpuInfoStructurallyValid + ", cpuInfoIdentityFieldCount=" + this.cpuInfoIdentityFieldCount + ", cpuCores=" + this.cpuCores + ", cpuPresent=" + this.cpuPresent + ", cpuOnline=" + this.cpuOnline + ", gpuRenderer=" + this.gpuRenderer + ", gpuVendor=" + this.gpuVendor + ", gpuName=" + this.gpuName + ", gpuSource=" + this.gpuSource + ", gpuDriversMaps=" + this.gpuDriversMaps + ", gpuSysfsModel=" + this.gpuSysfsModel + ", gpuDeviceNodes=" + this.gpuDeviceNodes + ", vulkanGpuName=" + this.vulkanGpuName + ", vulkanDriversMaps=" + this.vulkanDriversMaps + ", vulkanProbeAvailable=" + this.vulkanProbeAvailable + ", vulkanProbeComplete=" + this.vulkanProbeComplete + ", vulkanProbeStatus=" + this.vulkanProbeStatus + ", vulkanProbeDetails=" + this.vulkanProbeDetails + ", vulkanGpuIdentities=" + this.vulkanGpuIdentities + ", driverName=" + this.driverName + ", driverVendor=" + this.driverVendor + ", boardPlatform=" + this.boardPlatform + ", socModel=" + this.socModel + ", hardware=" + this.hardware + ", chipName=" + this.chipName + ", buildModel=" + this.buildModel + ", buildBrand=" + this.buildBrand + ", buildDevice=" + this.buildDevice + ", validationSummary=" + this.validationSummary + ", conflicts=" + this.conflicts + ", confidenceScore=" + this.confidenceScore + ", validationItems=" + this.validationItems + ")";
    }
}
