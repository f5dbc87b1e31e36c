// Stand-in for Compose's WindowInsetsHolder, under the name some files give it.
package q;

public class W_2 extends layout2.W_2 {
}
