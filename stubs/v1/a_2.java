// Stand-in for Kotlin's Function (kotlin.Function), the marker every function type carries.
package v1;

public interface a_2 extends kotlin.Function {}
