// Stand-in for Compose's Alignment.Horizontal, under the name some files give it.
package ui;

public interface HorizontalAlign extends R.b_2 {
}
