// Stand-in for Compose's H_2 (skeleton, cui-b).
package l;

public class H_2 {
}
