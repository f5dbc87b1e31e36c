/*
 * Holds eight string parts of a device fingerprint as an immutable value with field-by-field
 * equality, hashing and a readable text form. The constructor rejects null for every part except
 * incremental, which is the only field left unchecked and unannotated. equals and hashCode walk
 * the same eight fields in declaration order, so two instances built from equal strings compare
 * equal and hash alike.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FingerprintParts {
    @NotNull
    public final String brand;
    @NotNull
    public final String product;
    @NotNull
    public final String device;
    @NotNull
    public final String release;
    @NotNull
    public final String id;
    public final String incremental;
    @NotNull
    public final String type;
    @NotNull
    public final String tags;

    public FingerprintParts(@NotNull String brand, @NotNull String product, @NotNull String device, @NotNull String release, @NotNull String id, String incremental, @NotNull String type, @NotNull String tags) {
        // Every checked part is tested before any field is assigned, so a null argument fails
        // construction before the object is filled in; incremental is skipped here.
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(release, "release");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.brand = brand;
        this.product = product;
        this.device = device;
        this.release = release;
        this.id = id;
        this.incremental = incremental;
        this.type = type;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FingerprintParts)) return false;
        FingerprintParts that = (FingerprintParts) other;
        // Fields are compared with a null-tolerant equality, so two null incremental values count
        // as equal.
        if (!Intrinsics.areEqual(this.brand, that.brand)) return false;
        if (!Intrinsics.areEqual(this.product, that.product)) return false;
        if (!Intrinsics.areEqual(this.device, that.device)) return false;
        if (!Intrinsics.areEqual(this.release, that.release)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.incremental, that.incremental)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        return Intrinsics.areEqual(this.tags, that.tags);
    }

    @Override
    public final int hashCode() {
        // Folds the eight field hashes in declaration order, multiplying the running value by 31
        // before adding the next one, in the same order equals compares them.
        return ((((((((((((this.brand.hashCode() * 31) + this.product.hashCode()) * 31) + this.device.hashCode()) * 31) + this.release.hashCode()) * 31) + this.id.hashCode()) * 31) + this.incremental.hashCode()) * 31) + this.type.hashCode()) * 31 + this.tags.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "FingerprintParts(brand=" + this.brand + ", product=" + this.product + ", device=" + this.device + ", release=" + this.release + ", id=" + this.id + ", incremental=" + this.incremental + ", type=" + this.type + ", tags=" + this.tags + ")";
    }
}
