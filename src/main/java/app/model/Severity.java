/*
 * Ranks risk from SAFE to CRITICAL; each constant carries a display label and a code equal to its
 * ordinal, 0 to 5.
 */
package app.model;

public enum Severity {
    SAFE(0, "安全"),
    INFO(1, "信息"),
    LOW(2, "低风险"),
    MEDIUM(3, "中风险"),
    HIGH(4, "高风险"),
    CRITICAL(5, "严重");

    public final String label;
    public final int code;

    Severity(int code, String label) {
        this.label = label;
        this.code = code;
    }
}
