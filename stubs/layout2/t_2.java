// Stand-in for Compose's ColumnScope, under the name some files give it (layout2.O_2 is the instance).
package layout2;

public interface t_2 extends ChainCheck {
}
