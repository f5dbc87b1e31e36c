// Stand-in for Kotlin's KProperty (kotlin.reflect.KProperty).
package O1;

public interface d_2 extends kotlin.reflect.KProperty {}
