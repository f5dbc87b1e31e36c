/*
 * Immutable tree node in the shape of a decoded DER element: a tag class, a tag number, the raw
 * value bytes and the list of child nodes. Equality and hashing cover all four fields, so equality
 * recurses through the children lists.
 */
package app.detect3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.HashUtil;

import java.util.Arrays;
import java.util.List;

public final class DerNode {
    public final int tagClass;
    public final List children;
    public final int tagNumber;
    public final byte[] value;

    public DerNode(int tagClass, int tagNumber, byte[] value, List children) {
        Intrinsics.checkNotNullParameter(children, "children");
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
        this.value = value;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DerNode)) return false;
        DerNode that = (DerNode) other;
        if (this.tagClass != that.tagClass) return false;
        if (this.tagNumber != that.tagNumber) return false;
        // Intrinsics.areEqual falls back to Object.equals, which compares byte arrays by
        // reference, so two nodes holding separate arrays with identical bytes are not equal.
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        if (!Intrinsics.areEqual(this.children, that.children)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order tagClass, tagNumber, value, children with multiplier 31; a
        // null value hashes to 0.
        return this.children.hashCode() + ((Arrays.hashCode(this.value) + ((Integer.hashCode(this.tagNumber) + (Integer.hashCode(this.tagClass) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String s = Arrays.toString(this.value);
        StringBuilder s2 = new StringBuilder("DerNode(tagClass=");
        s2.append(this.tagClass);
        s2.append(", tagNumber=");
        HashUtil.appendFields(s2, this.tagNumber, ", value=", s, ", children=");
        s2.append(this.children);
        s2.append(")");
        return s2.toString();
    }
}
