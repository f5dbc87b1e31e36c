// Stand-in for Compose's RowWeights (skeleton).
package arrange;

public class RowWeights {
}
