// Stand-in for Compose's Arrangement.spacedBy(space), under the name one file gives it.
package containers;

public class Spec extends q.f_2 {
    public Spec(float space) {
        super(space);
    }
}
