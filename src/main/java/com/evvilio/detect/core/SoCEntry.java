/*
 * Holds one system-on-chip description: CPU implementer and part, vendor and model names, GPU
 * details, architecture and keywords, in final fields with value equality over all twelve. equals,
 * hashCode and toString all visit the fields in constructor order, ending with keywords.
 */
package com.evvilio.detect.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.HashCodes;

public final class SoCEntry {
    public final String arch;
    public final String brand;
    public final String family;
    public final List<String> keywords;
    public final String manufacturer;
    public final String modelName;
    public final String modelNumber;
    public final String gpuName;
    public final String gpuVendor;
    public final String gpuFamily;
    public final String implementer;
    public final String part;

    /**
     * Parameter order differs from field declaration order: implementer and part come first, arch
     * and keywords last. All but keywords are Strings, so swapped arguments compile without error.
     */
    public SoCEntry(String implementer, String part, String manufacturer, String brand, String family, String modelName,
                    String modelNumber, String gpuName, String gpuVendor, String gpuFamily, String arch,
                    List<String> keywords) {
        this.implementer = implementer;
        this.part = part;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.family = family;
        this.modelName = modelName;
        this.modelNumber = modelNumber;
        this.gpuName = gpuName;
        this.gpuVendor = gpuVendor;
        this.gpuFamily = gpuFamily;
        this.arch = arch;
        this.keywords = keywords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoCEntry)) {
            return false;
        }
        SoCEntry soCEntry = (SoCEntry) obj;
        // Intrinsics.areEqual accepts null on either side, so two entries holding null in the same
        // field compare equal.
        if (!Intrinsics.areEqual(this.implementer, soCEntry.implementer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.part, soCEntry.part)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, soCEntry.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, soCEntry.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.family, soCEntry.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, soCEntry.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelNumber, soCEntry.modelNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gpuName, soCEntry.gpuName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gpuVendor, soCEntry.gpuVendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gpuFamily, soCEntry.gpuFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arch, soCEntry.arch)) {
            return false;
        }
        // keywords is compared with List.equals, so the same keywords in a different order make
        // the entries unequal.
        return Intrinsics.areEqual(this.keywords, soCEntry.keywords);
    }

    @Override
    public final int hashCode() {
        // Starts from implementer's hash times 31, folds each later String field through
        // HashCodes.mix with factor 31 in constructor order, then adds the keywords hash; this
        // field set matches the one in equals, so equal entries hash alike.
        return this.keywords.hashCode() + HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
                HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
                        this.implementer.hashCode() * 31, 31, this.part), 31, this.manufacturer), 31, this.brand),
                        31, this.family), 31, this.modelName), 31, this.modelNumber), 31, this.gpuName),
                31, this.gpuVendor), 31, this.gpuFamily), 31, this.arch);
    }

    @Override
    public final String toString() {
        // Every field is printed with its name in constructor order, and null fields print as
        // "null".
        return "SoCEntry(implementer=" + this.implementer + ", part=" + this.part + ", manufacturer=" + this.manufacturer + ", brand=" + this.brand + ", family=" + this.family + ", modelName=" + this.modelName + ", modelNumber=" + this.modelNumber + ", gpuName=" + this.gpuName + ", gpuVendor=" + this.gpuVendor + ", gpuFamily=" + this.gpuFamily + ", arch=" + this.arch + ", keywords=" + this.keywords + ")";
    }
}
