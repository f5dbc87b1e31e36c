// Stand-in for the icon cache field R8 put in DetectorScreen's iconcache class (bugReport, built by its caller).
package iconcache;

public final class IconCache {
    public static vector.VectorImage bugReport;
}
