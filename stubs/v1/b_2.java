// Stand-in for Kotlin's Lazy (kotlin.Lazy).
package v1;

public interface b_2 extends kotlin.Lazy {}
