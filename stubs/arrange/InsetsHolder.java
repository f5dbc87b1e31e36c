// Stand-in for Compose's InsetsHolder (skeleton).
package arrange;

public class InsetsHolder {
}
