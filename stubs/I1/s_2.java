// Stand-in for Kotlin's Reflection (kotlin.jvm.internal.Reflection).
package I1;

import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {}

    public static KClass a(Class javaClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass); }
}
