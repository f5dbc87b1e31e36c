/*
 * Value holder for one scan page's strings and a check count, with field-by-field equality, a hash
 * built from all seven fields and a readable toString. equals and hashCode cover the same seven
 * fields, so instances that are equal hash alike.
 */
package app.detector;

public final class ScanPresentation {
    public final String pageTitle;
    public final String pageSubtitle;
    public final String title;
    public final String subtitle;
    public final String progressLabel;
    public final String action;
    /**
     * The only field that is not a string; equals compares it with ==, and toString appends it as
     * a number.
     */
    public final int checks;

    public ScanPresentation(String pageTitle, String pageSubtitle, String title, String subtitle,
                            String progressLabel, String action, int checks) {
        this.pageTitle = pageTitle;
        this.pageSubtitle = pageSubtitle;
        this.title = title;
        this.subtitle = subtitle;
        this.progressLabel = progressLabel;
        this.action = action;
        this.checks = checks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanPresentation)) {
            return false;
        }
        ScanPresentation obj = (ScanPresentation) other;
        String objPageTitle = obj.pageTitle;
        // Each string pair is compared through I1.h_2.a in declaration order, and the check stops
        // at the first mismatch.
        if (!I1.h_2.a(this.pageTitle, objPageTitle)) {
            return false;
        }
        if (!I1.h_2.a(this.pageSubtitle, obj.pageSubtitle)) {
            return false;
        }
        if (!I1.h_2.a(this.title, obj.title)) {
            return false;
        }
        if (!I1.h_2.a(this.subtitle, obj.subtitle)) {
            return false;
        }
        if (!I1.h_2.a(this.progressLabel, obj.progressLabel)) {
            return false;
        }
        if (!I1.h_2.a(this.action, obj.action)) {
            return false;
        }
        return this.checks == obj.checks;
    }

    @Override
    public final int hashCode() {
        // A null pageTitle throws NullPointerException here.
        int result = pageTitle.hashCode();
        // Only the first result is multiplied by 31 before layout.B.c; each later step passes the
        // running value with 31 as a separate argument.
        int result2 = layout.B.c(result * 31, 31, pageSubtitle);
        int result3 = layout.B.c(result2, 31, title);
        int result4 = layout.B.c(result3, 31, subtitle);
        int result5 = layout.B.c(result4, 31, progressLabel);
        int result6 = layout.B.c(result5, 31, action);
        // checks is added last with no final multiply by 31.
        return Integer.hashCode(checks) + result6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScanPresentation(pageTitle=");
        String pageTitleStr = pageTitle;
        sb.append(pageTitleStr);
        sb.append(", pageSubtitle=");
        String pageSubtitleStr = pageSubtitle;
        sb.append(pageSubtitleStr);
        sb.append(", title=");
        String titleStr = title;
        sb.append(titleStr);
        sb.append(", subtitle=");
        String subtitleStr = subtitle;
        sb.append(subtitleStr);
        sb.append(", progressLabel=");
        String progressLabelStr = progressLabel;
        sb.append(progressLabelStr);
        sb.append(", action=");
        String actionStr = action;
        sb.append(actionStr);
        sb.append(", checks=");
        // F.c_2.k receives the builder, the count and the closing parenthesis to finish the
        // string.
        return F.c_2.k(sb, checks, ")");
    }
}
