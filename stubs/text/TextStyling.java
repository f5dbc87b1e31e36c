// Stand-in for Compose's TextStyle under DetectorScreen's name; the object is u0.v_2.
package text;

public abstract class TextStyling extends app.ui.style.TextStyle {
}
