// Stand-in for Compose material3's Typography under PackageCheckCard's name; the object is D.n0_2.
package app.ui.material;

public abstract class Typography extends material.TextStyles {
    public app.ui.style.TextStyle titleStyle, bodyStyle;
}
