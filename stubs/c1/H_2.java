// Stand-in for navigation's NavigatorProvider: b(kotlinClass) gives the navigator of that class (one per class).
package c1;

public final class H_2 {
    private final java.util.Map<Class<?>, Object> navigators = new java.util.HashMap<>();

    public Object b(kotlin.reflect.KClass<?> navigatorClass) {
        Class<?> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(navigatorClass);
        return navigators.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find Navigator with name \"" + t.getName() + "\"", e);
            }
        });
    }
}
