/*
 * Builds two in-memory tables once, in the static initializer, before any static member is used: a
 * list of SoC profiles and a set of hex code to vendor name pairs. findProfile walks socProfiles
 * in insertion order and returns the first entry having a keyword that passes the j0 check against
 * the lowered input. That means the order of rows in the initializer decides which profile wins
 * when several could match. findProfileByPlatform layers up to three findProfile attempts on top
 * of that. The class is abstract and has only static members, so it serves purely as a holder for
 * these tables and lookups.
 */
package com.evvilio.detect.core;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 常见 SoC 少量特征表。
 */
public abstract class SocCatalog {

    /**
     * findProfile iterates this list, so its iteration order is the match priority.
     */
    public static final List<SoCEntry> socProfiles;

    /** cpu implementer 到厂商名的对照表。 */
    public static final Map vendorNames;

    static {
        // Rows are grouped by vendor, and the groups are searched in the order written: Qualcomm,
        // Kirin, Exynos, Dimensity, Helio. Every keyword is lowercase and has no spaces, so that
        // it lines up with the lowered query that findProfile builds.
        x1.a_2 profiles = new x1.a_2();
        // Qualcomm
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "8 Elite", "Snapdragon 8 Elite", "SM8750", "Adreno 830", "Qualcomm", "Adreno 8", "ARMv9.2", w1.m_2.Y(new String[]{"sm8750", "8elite"})));
        profiles.add(new SoCEntry("0x51", "0xD46", "Qualcomm", "Snapdragon", "8 Gen 3", "Snapdragon 8 Gen 3", "SM8650", "Adreno 750", "Qualcomm", "Adreno 7", "ARMv9.2", w1.m_2.Y(new String[]{"sm8650", "8gen3"})));
        profiles.add(new SoCEntry("0x51", "0xD84", "Qualcomm", "Snapdragon", "8 Gen 2", "Snapdragon 8 Gen 2", "SM8550", "Adreno 740", "Qualcomm", "Adreno 7", "ARMv9", w1.m_2.Y(new String[]{"sm8550", "8gen2"})));
        profiles.add(new SoCEntry("0x51", "0xD4F", "Qualcomm", "Snapdragon", "8+ Gen 1", "Snapdragon 8+ Gen 1", "SM8475", "Adreno 730", "Qualcomm", "Adreno 7", "ARMv9", w1.m_2.Y(new String[]{"sm8475", "8plusgen1"})));
        profiles.add(new SoCEntry("0x51", "0xD4D", "Qualcomm", "Snapdragon", "8 Gen 1", "Snapdragon 8 Gen 1", "SM8450", "Adreno 730", "Qualcomm", "Adreno 7", "ARMv9", w1.m_2.Y(new String[]{"sm8450", "8gen1"})));
        profiles.add(new SoCEntry("0x51", "0xD0E", "Qualcomm", "Snapdragon", "888", "Snapdragon 888", "SM8350", "Adreno 660", "Qualcomm", "Adreno 6", "ARMv8", w1.m_2.Y(new String[]{"sm8350", "888"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "8s Gen 3", "Snapdragon 8s Gen 3", "SM8635", "Adreno 735", "Qualcomm", "Adreno 7", "ARMv9.2", w1.m_2.Y(new String[]{"sm8635", "8sgen3"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "7+ Gen 3", "Snapdragon 7+ Gen 3", "SM7675", "Adreno 732", "Qualcomm", "Adreno 7", "ARMv9.2", w1.m_2.Y(new String[]{"sm7675", "7plusgen3"})));
        profiles.add(new SoCEntry("0x51", "0xD4E", "Qualcomm", "Snapdragon", "7 Gen 1", "Snapdragon 7 Gen 1", "SM7450", "Adreno 644", "Qualcomm", "Adreno 6", "ARMv9", w1.m_2.Y(new String[]{"sm7450", "7gen1"})));
        profiles.add(new SoCEntry("0x51", "0xD4B", "Qualcomm", "Snapdragon", "7 Gen 3", "Snapdragon 7 Gen 3", "SM7550", "Adreno 720", "Qualcomm", "Adreno 7", "ARMv9", w1.m_2.Y(new String[]{"sm7550", "7gen3"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "7 Gen 3", "Snapdragon 7 Gen 3", "SM7550", "Adreno 720", "Qualcomm", "Adreno 7", "ARMv9", w1.m_2.Y(new String[]{"sm7550", "7gen3"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "7s Gen 2", "Snapdragon 7s Gen 2", "SM7435", "Adreno 710", "Qualcomm", "Adreno 7", "ARMv9", w1.m_2.Y(new String[]{"sm7435", "7sgen2"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "6 Gen 1", "Snapdragon 6 Gen 1", "SM6450", "Adreno 710", "Qualcomm", "Adreno 7", "ARMv9", w1.m_2.Y(new String[]{"sm6450", "6gen1"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "4 Gen 2", "Snapdragon 4 Gen 2", "SM4450", "Adreno 613", "Qualcomm", "Adreno 6", "ARMv8", w1.m_2.Y(new String[]{"sm4450", "4gen2"})));
        profiles.add(new SoCEntry("0x51", "0xD41", "Qualcomm", "Snapdragon", "855", "Snapdragon 855", "SM8150", "Adreno 640", "Qualcomm", "Adreno 6", "ARMv8", w1.m_2.Y(new String[]{"sm8150", "855"})));
        // This row and the next both list "sm8250". Because the scan stops at the first passing
        // keyword, text for which "sm8250" passes resolves to the 865 row. The 870 row is reached
        // only through its "870" keyword, and only when neither of this row's keywords passes.
        profiles.add(new SoCEntry("0x51", "0xD0D", "Qualcomm", "Snapdragon", "865", "Snapdragon 865", "SM8250", "Adreno 650", "Qualcomm", "Adreno 6", "ARMv8", w1.m_2.Y(new String[]{"sm8250", "865"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "870", "Snapdragon 870", "SM8250-AC", "Adreno 650", "Qualcomm", "Adreno 6", "ARMv8", w1.m_2.Y(new String[]{"sm8250", "870"})));
        profiles.add(new SoCEntry("0x51", "0xD80", "Qualcomm", "Snapdragon", "778G", "Snapdragon 778G", "SM7325", "Adreno 642L", "Qualcomm", "Adreno 6", "ARMv8", w1.m_2.Y(new String[]{"sm7325", "778"})));
        // This row and a few others pass a single keyword through G_2.M rather than the
        // two-element array form used elsewhere.
        profiles.add(new SoCEntry("0x51", "0xC05", "Qualcomm", "Snapdragon", "8cx", "Snapdragon 8cx Gen 3", "SC8280", "Adreno 690", "Qualcomm", "Adreno 6", "ARMv8", app.detect.report.G_2.M("sc8280")));

        // HiSilicon / Kirin
        profiles.add(new SoCEntry("0x48", "0xD40", "Huawei", "Kirin", "9000S", "Kirin 9000S", "", "Maleoon 910", "Huawei", "Maleoon", "ARMv8.2", w1.m_2.Y(new String[]{"kirin9000s", "k9000s"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "9010", "Kirin 9010", "", "Maleoon 910", "Huawei", "Maleoon", "ARMv8.2", w1.m_2.Y(new String[]{"kirin9010", "k9010"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "9020", "Kirin 9020", "", "Maleoon 920", "Huawei", "Maleoon", "ARMv8.2", w1.m_2.Y(new String[]{"kirin9020", "k9020"})));
        profiles.add(new SoCEntry("0x48", "0xD46", "Huawei", "Kirin", "9000E", "Kirin 9000E", "", "Mali-G78 MP22", "ARM", "Mali", "ARMv8.2", app.detect.report.G_2.M("kirin9000e")));
        profiles.add(new SoCEntry("0x48", "0xD40", "Huawei", "Kirin", "9000", "Kirin 9000", "", "Mali-G78 MP24", "ARM", "Mali", "ARMv8.2", w1.m_2.Y(new String[]{"kirin9000", "k9000"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "990", "Kirin 990", "", "Mali-G76 MP16", "ARM", "Mali", "ARMv8.2", w1.m_2.Y(new String[]{"kirin990", "k990"})));
        profiles.add(new SoCEntry("0x48", "0xD0D", "Huawei", "Kirin", "990 5G", "Kirin 990 5G", "", "Mali-G76 MP16", "ARM", "Mali", "ARMv8.2", app.detect.report.G_2.M("kirin990")));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "980", "Kirin 980", "", "Mali-G76 MP10", "ARM", "Mali", "ARMv8.2", w1.m_2.Y(new String[]{"kirin980", "k980"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "820", "Kirin 820", "", "Mali-G57 MP6", "ARM", "Mali", "ARMv8.2", w1.m_2.Y(new String[]{"kirin820", "k820"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "810", "Kirin 810", "", "Mali-G52 MP6", "ARM", "Mali", "ARMv8.2", w1.m_2.Y(new String[]{"kirin810", "k810"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "970", "Kirin 970", "", "Mali-G72 MP12", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"kirin970", "k970"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "960", "Kirin 960", "", "Mali-G71 MP8", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"kirin960", "k960"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "710", "Kirin 710", "", "Mali-G51 MP4", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"kirin710", "k710"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "8000", "Kirin 8000", "", "Mali-G610 MP4", "ARM", "Mali", "ARMv8.2", w1.m_2.Y(new String[]{"kirin8000", "k8000"})));
        profiles.add(new SoCEntry("0x48", "0xD80", "Huawei", "Kirin", "620", "Kirin 620", "", "Mali-450 MP4", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"kirin620", "k620"})));

        // Samsung Exynos
        profiles.add(new SoCEntry("0x53", "0xD80", "Samsung", "Exynos", "2400", "Exynos 2400", "S5E9945", "Xclipse 940", "Samsung", "Xclipse", "ARMv9.2", w1.m_2.Y(new String[]{"exynos2400", "s5e9945"})));
        profiles.add(new SoCEntry("0x53", "0xD46", "Samsung", "Exynos", "2200", "Exynos 2200", "S5E9925", "Xclipse 920", "Samsung", "Xclipse", "ARMv9", w1.m_2.Y(new String[]{"exynos2200", "s5e9925"})));
        profiles.add(new SoCEntry("0x53", "0xD80", "Samsung", "Exynos", "2100", "Exynos 2100", "S5E9840", "Mali-G78 MP14", "ARM", "Mali", "ARMv9", w1.m_2.Y(new String[]{"exynos2100", "s5e9840"})));
        profiles.add(new SoCEntry("0x53", "0xD0D", "Samsung", "Exynos", "1380", "Exynos 1380", "S5E8835", "Mali-G68 MP5", "ARM", "Mali", "ARMv9", w1.m_2.Y(new String[]{"exynos1380", "s5e8835"})));
        profiles.add(new SoCEntry("0x53", "0xD80", "Samsung", "Exynos", "1330", "Exynos 1330", "S5E8535", "Mali-G68 MP2", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"exynos1330", "s5e8535"})));
        profiles.add(new SoCEntry("0x53", "0xD80", "Samsung", "Exynos", "990", "Exynos 990", "S5E9830", "Mali-G77 MP11", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"exynos990", "s5e9830"})));
        profiles.add(new SoCEntry("0x53", "0xD80", "Samsung", "Exynos", "850", "Exynos 850", "S5E3830", "Mali-G52 MP1", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"exynos850", "s5e3830"})));

        // MediaTek Dimensity
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "9300", "Dimensity 9300", "MT6989", "Immortalis-G720 MC12", "ARM", "Immortalis", "ARMv9.2", w1.m_2.Y(new String[]{"mt6989", "d9300", "dimensity9300"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "9200", "Dimensity 9200", "MT6985", "Immortalis-G715 MC11", "ARM", "Immortalis", "ARMv9", w1.m_2.Y(new String[]{"mt6985", "d9200", "dimensity9200"})));
        profiles.add(new SoCEntry("0x41", "0xD46", "MediaTek", "Dimensity", "9000", "Dimensity 9000", "MT6983", "Mali-G710 MC10", "ARM", "Mali", "ARMv9", w1.m_2.Y(new String[]{"mt6983", "d9000", "dimensity9000"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "8300", "Dimensity 8300", "MT6897", "Mali-G615 MC6", "ARM", "Mali", "ARMv9.2", w1.m_2.Y(new String[]{"mt6897", "d8300", "dimensity8300"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "8200", "Dimensity 8200", "MT6896", "Mali-G610 MC6", "ARM", "Mali", "ARMv9", w1.m_2.Y(new String[]{"mt6896", "d8200", "dimensity8200"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "8100", "Dimensity 8100", "MT6895", "Mali-G610 MC6", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6895", "d8100", "dimensity8100"})));
        profiles.add(new SoCEntry("0x41", "0xD0D", "MediaTek", "Dimensity", "8000", "Dimensity 8000", "MT6893", "Mali-G610 MC6", "ARM", "Mali", "ARMv9", w1.m_2.Y(new String[]{"mt6893", "d8000", "dimensity8000"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "7300", "Dimensity 7300", "MT6878", "Mali-G615 MC2", "ARM", "Mali", "ARMv9", w1.m_2.Y(new String[]{"mt6878", "d7300", "dimensity7300"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "7200", "Dimensity 7200", "MT6886", "Mali-G610 MC4", "ARM", "Mali", "ARMv9", w1.m_2.Y(new String[]{"mt6886", "d7200", "dimensity7200"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "7050", "Dimensity 7050", "MT6877", "Mali-G68 MC4", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6877", "d7050", "dimensity7050"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Dimensity", "700", "Dimensity 700", "MT6833", "Mali-G57 MC2", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6833", "d700", "dimensity700"})));

        // MediaTek Helio
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Helio", "G99", "Helio G99", "MT6789", "Mali-G57 MC2", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6789", "g99"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Helio", "G96", "Helio G96", "MT6781", "Mali-G57 MC2", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6781", "g96"})));
        // The G88, G85 and G80 rows all list "mt6769". Whenever that keyword passes, the G88 row
        // is returned before the other two are examined. G85 and G80 are therefore told apart only
        // by "g85" or "g80", and only when "mt6769" does not pass.
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Helio", "G88", "Helio G88", "MT6769H", "Mali-G52 MC2", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6769", "g88"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Helio", "G85", "Helio G85", "MT6769Z", "Mali-G52 MC2", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6769", "g85"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Helio", "G80", "Helio G80", "MT6769T", "Mali-G52 MC2", "ARM", "Mali", "ARMv8", w1.m_2.Y(new String[]{"mt6769", "g80"})));
        profiles.add(new SoCEntry("0x41", "0xD80", "MediaTek", "Helio", "P35", "Helio P35", "MT6765", "PowerVR GE8320", "IMG", "PowerVR", "ARMv8", w1.m_2.Y(new String[]{"mt6765", "p35"})));
        // Stored only after every row has been added. Because this runs in the static initializer,
        // findProfile never sees a partly filled table.
        socProfiles = app.detect.report.G_2.u(profiles);

        // Thirteen code/name pairs are passed to y_2.S, and the result is kept as a Map. The codes
        // are written as lowercase hex with a "0x" prefix, the same spelling the table rows use
        // for their first field; a code spelled differently, such as "0X51", is a different
        // String. Nothing in this class reads the map.
        vendorNames = w1.y_2.S(
                new v1.d_2("0x51", "Qualcomm"),
                new v1.d_2("0x48", "HiSilicon"),
                new v1.d_2("0x41", "ARM"),
                new v1.d_2("0x53", "Samsung"),
                new v1.d_2("0x70", "Unisoc"),
                new v1.d_2("0x4d", "MediaTek"),
                new v1.d_2("0x43", "Cavium"),
                new v1.d_2("0x42", "Broadcom"),
                new v1.d_2("0x50", "AppliedMicro"),
                new v1.d_2("0x49", "Infineon"),
                new v1.d_2("0x4e", "NVIDIA"),
                new v1.d_2("0x46", "Fujitsu"),
                new v1.d_2("0x44", "DEC"));
    }

    /** 返回第一个关键字出现在文本（小写、去空白后）中的条目，没有则返回 null。 */
    public static SoCEntry findProfile(String text) {
        // Lowercasing with Locale.ROOT keeps the result the same under every device locale. Under
        // a locale such as Turkish, "I" would lower to a dotless i and could miss keywords like
        // "kirin9000". A null text throws NullPointerException here.
        String lower = Q1.j_2.O0(text.toLowerCase(Locale.ROOT)).toString();
        // The outer loop runs over rows and the inner loop over that row's keywords. The first
        // keyword that passes ends the whole search, so row order outranks keyword order, and a
        // later row is never returned when an earlier row has a passing keyword.
        for (SoCEntry entry : socProfiles) {
            for (Object keyword : entry.keywords) {
                if (Q1.j_2.j0(lower, (String) keyword, false)) {
                    return entry;
                }
            }
        }
        // Null means no keyword of any row passed, and findProfileByPlatform treats it as a signal
        // to try its next input.
        return null;
    }

    /** 先按 "platform socModel" 整体匹配，再分别按 platform、socModel 匹配。 */
    public static SoCEntry findProfileByPlatform(String platform, String socModel) {
        // A null platform or socModel is concatenated as the text "null" here. The lowercasing is
        // repeated inside findProfile with the same locale.
        String query = (platform + " " + socModel).toLowerCase(Locale.ROOT);
        // Example: platform "Snapdragon" with socModel "SM8550" gives the query "snapdragon
        // sm8550". That query is checked against every row before either part is tried alone.
        SoCEntry entry = findProfile(query);
        if (entry == null) {
            // Reached only when the combined text finds nothing. Platform and then socModel are
            // each searched on their own, and a null argument at this point throws
            // NullPointerException inside findProfile.
            entry = findProfile(platform);
            if (entry == null) {
                entry = findProfile(socModel);
            }
        }
        return entry;
    }
}
