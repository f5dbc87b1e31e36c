// Stand-in for Compose's ColumnScope, under the name one file gives it (layout2.O_2 is the instance).
package containers;

public interface ChainCheck {
}
