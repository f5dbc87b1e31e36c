// Stand-in for Compose material3's ButtonColors under DetectorScreen's name; the object is D.p_2.
package material;

public abstract class ButtonColorSet {
}
