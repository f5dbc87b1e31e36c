// Stand-in for Compose's LocaleList (androidx.compose.ui.text.intl.LocaleList).
package B0;

public class d_2 {
    public final java.util.List<java.util.Locale> a;

    public d_2(java.util.List<java.util.Locale> locales) {
        this.a = locales;
    }
}
