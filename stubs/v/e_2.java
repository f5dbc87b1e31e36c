// Stand-in for Compose's e_2 (skeleton, cui-b).
package v;

public class e_2 {
}
