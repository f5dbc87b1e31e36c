// Stand-in for Compose's TextStyle under PackageCheckCard's name; the object is u0.v_2.
package app.ui.style;

public abstract class TextStyle extends typography.TypeStyle {
}
