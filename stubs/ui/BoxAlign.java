// Stand-in for Compose's Alignment (two-dimensional), under the name some files give it.
package ui;

public interface BoxAlign extends R.d_2 {
}
