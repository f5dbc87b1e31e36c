// Stand-in for Compose's e_2 (skeleton, cui-b).
package c;

public class e_2 {
}
