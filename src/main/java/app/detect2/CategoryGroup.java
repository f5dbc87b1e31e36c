/*
 * Value type pairing a label with a set of categories; its equality, hashing and printing are all
 * derived from both fields.
 */
package app.detect2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * A labelled set of categories shown together as one on-screen section.
 */
public final class CategoryGroup {
    public final String label;
    public final Set categories;

    public CategoryGroup(String label, Set categories) {
        this.label = label;
        this.categories = categories;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryGroup)) {
            return false;
        }
        CategoryGroup it2 = (CategoryGroup) other;
        if (!Intrinsics.areEqual(this.label, it2.label)) {
            return false;
        }
        // Set equality compares members regardless of order or Set implementation. Groups built
        // from different sets with the same members and the same label are therefore equal.
        return Intrinsics.areEqual(this.categories, it2.categories);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // label is dereferenced directly, so it must be non-null for hashing.
        return this.categories.hashCode() + (this.label.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "CategoryGroup(label=" + this.label + ", categories=" + this.categories + ")";
    }
}
