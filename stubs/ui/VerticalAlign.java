// Stand-in for Compose's Alignment.Vertical, under the name some files give it.
package ui;

public interface VerticalAlign extends R.c_2 {
}
