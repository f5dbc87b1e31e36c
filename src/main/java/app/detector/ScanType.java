package app.detector;

/** Which tab's scan a screen part belongs to: the system ("日常检测") or the game ("游戏检测") one. */
public enum ScanType {
    SYSTEM,
    GAME
}
