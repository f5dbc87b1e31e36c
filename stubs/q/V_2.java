// Stand-in for Compose's SubcomposeMeasureScope, as one file names it.
package q;

public interface V_2 {
}
