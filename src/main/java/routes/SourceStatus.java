package routes;

/**
 * The four tabs of the main screen, in bar order: each has its navigation route and the label its
 * chip in the bottom bar shows.
 */
public enum SourceStatus {
    SYSTEM("system", "日常检测"),
    GAME("game", "游戏检测"),
    THIRD_TAB("device", "设备指纹"),
    FOURTH_TAB("settings", "设置");

    public final String route;
    public final String label;

    SourceStatus(String route, String label) {
        this.route = route;
        this.label = label;
    }
}
