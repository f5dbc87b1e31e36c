// Stand-in for Compose's v0_2 (skeleton, cui-b).
package o;

public class v0_2 {
}
