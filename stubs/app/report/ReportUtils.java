// Stand-in for a material icon getter R8 merged into app.report.ReportUtils: the update dialog's icon,
// Icons.Filled.SystemUpdate (the one cached in K1.a_2).
package app.report;

public final class ReportUtils {
    public static b0.f_2 getIcon() {
        return K1.a_2.x();
    }
}
