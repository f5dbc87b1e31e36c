package app.ui;

/** The notice dialog's dismiss action (a Function0); {@link runtime.ActivityStateAction} is the one implementation. */
public interface ScanRouteAction extends functions.Check {
}
