// Stand-in for Compose's MeasurePolicy, under the name some files give it.
package measure;

public interface MeasureRule extends k0.A {
}
