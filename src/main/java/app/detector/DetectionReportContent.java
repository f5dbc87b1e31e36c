/*
 * Renders one section of a DetectionItem's report as a series of ScanParts.DetailLine calls, with
 * kind choosing the section. Kind 0 lists each detail string, and kind 1 lists each evidence entry
 * as "key: value". Kind 2 builds reason lines from the details, name and cause category, and any
 * other kind builds suggested steps from the name and category. Each branch emits lines only when
 * the second argument masked with 11 differs from 2 or composer.B() returns false, and returns
 * Unit either way.
 */
package app.detector;

import app.detect.checks.BannerParser;
import app.model.CauseCategory;
import app.model.DetectionItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DetectionReportContent extends I1.i_2 implements H1.e_2 {
    public final int kind;
    public final DetectionItem report;

    /**
     * kind is fixed here and picks the branch of i on every call; report's fields are read on each
     * call rather than copied.
     */
    public DetectionReportContent(DetectionItem detectionItem, int i) {
        super(2);
        this.kind = i;
        this.report = detectionItem;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        kotlin.Unit unit = v1.l_2.a;
        int i = this.kind;
        DetectionItem report = this.report;
        switch (i) {
            case 0: {
                F.s_2 composer = (F.s_2) obj;
                // Example: 2 & 11 = 2, so flags of 2 take the composer.P() path when composer.B()
                // is true. Flags of 3 give 3, so the lines are emitted, and the bit of value 4
                // never affects the test.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Iterator iterator = report.details.iterator();
                    while (iterator.hasNext()) {
                        app.scan.ui.ScanParts.DetailLine((String) iterator.next(), composer, 0);
                    }
                }
                return unit;
            }
            case 1: {
                F.s_2 composer = (F.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Entries come in the map's own iteration order. Key and value are cast to
                    // String, so a non-String entry throws ClassCastException, while a null value
                    // prints as "null".
                    for (Map.Entry entry : (java.util.Set<Map.Entry>) report.evidence.entrySet()) {
                        app.scan.ui.ScanParts.DetailLine(((String) entry.getKey()) + ": " + ((String) entry.getValue()), composer, 0);
                    }
                }
                return unit;
            }
            case 2: {
                F.s_2 composer = (F.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Summarises why the item was flagged.
                    ArrayList arrayList = new ArrayList();
                    List<String> details = report.details;
                    boolean z = details instanceof Collection;
                    if (!z || !details.isEmpty()) {
                        Iterator<String> iterator = details.iterator();
                        // Each of the three detail scans breaks at its first match, so a category
                        // adds at most one line however many details match. The EACCES line notes
                        // that a denied protected path alone doesn't prove root.
                        while (iterator.hasNext()) {
                            if (Q1.j_2.j0(iterator.next(), "EACCES", true)) {
                                arrayList.add("受保护路径返回EACCES(13)：当前进程无权继续确认，不能单独证明Root");
                                break;
                            }
                        }
                    }
                    if (!z || !details.isEmpty()) {
                        for (String str : details) {
                            // Any of the three markers (disguise, inconsistent, contradiction)
                            // yields the same property-versus-hardware mismatch line.
                            if (Q1.j_2.j0(str, "伪装", true) || Q1.j_2.j0(str, "不一致", true) || Q1.j_2.j0(str, "矛盾", true)) {
                                arrayList.add("系统属性与硬件特征不匹配");
                                break;
                            }
                        }
                    }
                    if (!z || !details.isEmpty()) {
                        for (String str2 : details) {
                            // Either severity marker yields the single high-risk line.
                            if (Q1.j_2.j0(str2, "重要", true) || Q1.j_2.j0(str2, "严重", true)) {
                                arrayList.add("检测到高风险特征");
                                break;
                            }
                        }
                    }
                    String str3 = report.name;
                    // The name checks are separate ifs, so a name matching both groups, such as
                    // one containing Root and Hook, adds both lines, unlike the steps view below.
                    if (Q1.j_2.j0(str3, "su", true) || Q1.j_2.j0(str3, "Root", true) || Q1.j_2.j0(str3, "Superuser", true)) {
                        arrayList.add("存在Root权限提权路径或二进制文件");
                    }
                    if (Q1.j_2.j0(str3, "Hook", true) || Q1.j_2.j0(str3, "Frida", true) || Q1.j_2.j0(str3, "Xposed", true)) {
                        arrayList.add("检测到Hook框架或注入痕迹");
                    }
                    CauseCategory causeCategory = report.causeCategory;
                    // causeCategory holds one value, so at most one of the two category lines is
                    // added.
                    if (causeCategory == CauseCategory.THIRD_PARTY) {
                        arrayList.add("可能由第三方应用或修改引起");
                    }
                    if (causeCategory == CauseCategory.USER_CONFIGURATION) {
                        arrayList.add("该结果来自用户主动启用的系统配置");
                    }
                    // Example: with no marker in the details or name and a category other than the
                    // two above, the list stays empty, so the single generic anomaly line is shown
                    // instead.
                    if (arrayList.isEmpty()) {
                        arrayList.add("存在异常检测项");
                    }
                    Iterator reasons = arrayList.iterator();
                    while (reasons.hasNext()) {
                        app.scan.ui.ScanParts.DetailLine((String) reasons.next(), composer, 0);
                    }
                }
                return unit;
            }
            default: {
                F.s_2 composer = (F.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Suggested next steps, chosen by the kind of detection.
                    ArrayList arrayList2 = new ArrayList();
                    String str4 = report.name;
                    // Every check here passes true, like the checks in the reasons view. The branch
                    // order sets priority: a name matching Root and Hook gets only the first
                    // steps.
                    if (Q1.j_2.j0(str4, "Root", true) || Q1.j_2.j0(str4, "su", true)) {
                        arrayList2.addAll(w1.m_2.Y(new String[]{"检查 /data/adb 目录", "检查 Magisk / KernelSU 进程"}));
                    } else {
                        if (!Q1.j_2.j0(str4, "Hook", true) && !Q1.j_2.j0(str4, "Frida", true)) {
                            if (!Q1.j_2.j0(str4, "伪装", true) && !Q1.j_2.j0(str4, "交叉", true)) {
                                // causeCategory is consulted only when the name matched none of
                                // the six markers. Every path adds one or two lines, so this view
                                // never shows an empty list.
                                if (report.causeCategory == CauseCategory.THIRD_PARTY) {
                                    arrayList2.addAll(w1.m_2.Y(new String[]{"卸载可疑应用", "检查 /data/app 和 /system 目录"}));
                                } else if (report.causeCategory == CauseCategory.USER_CONFIGURATION) {
                                    arrayList2.add("如无调试需求，可在系统设置中关闭该配置");
                                } else {
                                    arrayList2.addAll(w1.m_2.Y(new String[]{"进一步分析检测依据", "关注 HIDE 级别检测项"}));
                                }
                            } else {
                                arrayList2.addAll(w1.m_2.Y(new String[]{"交叉验证 CPU / GPU / 指纹信息", "检查 build.prop 与硬件一致性"}));
                            }
                        } else {
                            arrayList2.addAll(w1.m_2.Y(new String[]{"检查 /proc/self/maps 中的注入库", "检查 Frida 端口 27042"}));
                        }
                    }
                    Iterator steps = arrayList2.iterator();
                    while (steps.hasNext()) {
                        app.scan.ui.ScanParts.DetailLine((String) steps.next(), composer, 0);
                    }
                }
                return unit;
            }
        }
    }
}
