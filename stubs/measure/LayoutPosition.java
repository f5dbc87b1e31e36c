// Stand-in for Compose's ContentDrawScope (a DrawScope that can draw the content), under the name one file gives it.
package measure;

public interface LayoutPosition extends Z.d_2 {
}
