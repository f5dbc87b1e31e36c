package app.detect3;

public final class SignalHandlerCheck {
    public static final SignalHandlerCheck INSTANCE = new SignalHandlerCheck();
}
