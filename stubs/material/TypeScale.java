// Stand-in for Compose material3's Typography under DetectorScreen's name; the object is D.n0_2.
package material;

public abstract class TypeScale extends app.ui.material.Typography {
    public text.TextStyling subtitleStyle, bodyStyle;
}
