/*
 * Groups a title, an icon and a list of fields as a value object that is compared and hashed on
 * all three.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

public final class Section {
    public final String title;
    public final b0.f_2 icon;
    public final List fields;

    /**
     * The list is stored as given, so later changes to it show through fields and alter equals and
     * hashCode.
     */
    public Section(String title, b0.f_2 icon, ArrayList fields) {
        this.title = title;
        this.icon = icon;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Section)) {
            return false;
        }

        Section section = (Section) obj;
        if (!I1.h_2.a(this.title, section.title)) {
            return false;
        }

        if (!I1.h_2.a(this.icon, section.icon)) {
            return false;
        }

        return I1.h_2.a(this.fields, section.fields);
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so hashCode expects them to be non-null; title, icon
        // and fields are combined with factor 31 in that order.
        return this.fields.hashCode() + ((this.icon.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Section(title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(")");
        return sb.toString();
    }
}
