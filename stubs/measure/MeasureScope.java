// Stand-in for Compose's MeasureScope, under the name some files give it.
package measure;

public interface MeasureScope extends k0.C_2 {
}
