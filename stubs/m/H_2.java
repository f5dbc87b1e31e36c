// Stand-in for Compose's H_2 (skeleton, cui-b).
package m;

public class H_2 {
}
