// Stand-in for Compose's ResolvedTextDirection (Ltr, Rtl).
package F0;

public enum f_2 {
    a, b
}
