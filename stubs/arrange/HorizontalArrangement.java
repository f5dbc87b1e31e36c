// Stand-in for Compose's Arrangement.Horizontal, under the name some files give it.
package arrange;

public interface HorizontalArrangement extends q.d_2 {
}
