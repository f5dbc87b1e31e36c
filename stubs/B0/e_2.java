// Stand-in for Compose's LocaleList.Companion: a is the platform's locale list (d() is current).
package B0;

public class e_2 {
    public static final e_2 a = new e_2();

    /** LocaleList.current: Android's default locales. */
    public d_2 d() {
        android.os.LocaleList list = android.os.LocaleList.getDefault();
        java.util.ArrayList<java.util.Locale> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.size(); i++) out.add(list.get(i));
        return new d_2(out);
    }
}
