// Stand-in for Compose's popup composition locals (androidx.compose.ui.window.AndroidPopup_androidKt): LocalPopupTestTag.
package app.ui2;

public final class PopupLocals {
    private PopupLocals() {
    }

    /** LocalPopupTestTag = compositionLocalOf { "DEFAULT_TEST_TAG" }. */
    public static final F.n0_2 testTag = new F.n0_2((kotlin.jvm.functions.Function0<String>) () -> "DEFAULT_TEST_TAG");
}
