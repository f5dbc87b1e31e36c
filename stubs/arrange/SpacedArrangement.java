// Stand-in for Compose's Arrangement.spacedBy(space), under the name some files give it.
package arrange;

public class SpacedArrangement extends q.f_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
