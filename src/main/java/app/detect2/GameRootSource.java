package app.detect2;

/** Receiver of the game scan's native root path check (ScanTaskRunner kind 24); it holds no state. */
public final class GameRootSource {
    public static final GameRootSource INSTANCE = new GameRootSource();
}
