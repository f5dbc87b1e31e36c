// Stand-in for a Compose foundation constant R8 placed in app.ui4.A: the default arrangement spacing in dp (Arrangement.Top's 0.dp), read by LazyColumn's defaults.
package app.ui4;

public final class A {
    public static final float a = 0.0f;
}
