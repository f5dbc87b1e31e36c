// Stand-in for Compose's MeasurePolicy, under the name one file gives it.
package layout;

public interface ElfSection extends k0.A {
}
