// Stand-in for library functions R8 merged into one class under this name: lifecycle-viewmodel-compose's viewModel()
// (R, s), rememberSaveable (J), IntOffset(x, y) (c), the value-class equals of Hyphens/TextDirection (n, o) and two
// material icons (y: Icons.Filled.PrivacyTip, z: Icons.Filled.Check).
package app.detect3;

public final class l1_2 {
    private static b0.f_2 privacyTip, check;

    /** viewModel(modelClass, owner, key = null, factory = null, extras): the owner's model of that class. */
    public static androidx.lifecycle.P_2 R(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            Z0.b_2 extras, F.s_2 composer) {
        return s(owner, modelClass, null, null, extras);
    }

    public static androidx.lifecycle.P_2 s(androidx.lifecycle.ViewModelStoreOwner owner, kotlin.reflect.KClass modelClass,
            String key, androidx.lifecycle.ViewModelProvider.Factory factory, Z0.b_2 extras) {
        Class type = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        androidx.lifecycle.ViewModelProvider provider = factory == null ? new androidx.lifecycle.ViewModelProvider(owner)
                : new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory);
        return (androidx.lifecycle.P_2) (key == null ? provider.get(type) : provider.get(key, type));
    }

    /** rememberSaveable(inputs, saver, init): kept by slot; made again when the inputs change. */
    public static Object J(Object[] inputs, Object saver, Object init, F.s_2 composer, int changed) {
        Object slot = composer.K();
        if (slot == F.m_2.a || !java.util.Arrays.equals((Object[]) ((Object[]) slot)[0], inputs)) {
            slot = new Object[]{inputs, F.c_2.invoke0(init)};
            composer.g0(slot);
        }
        return ((Object[]) slot)[1];
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static boolean n(int a, int b) {
        return a == b;
    }

    public static boolean o(int a, int b) {
        return a == b;
    }

    public static b0.f_2 y() {
        return privacyTip != null ? privacyTip : (privacyTip = b0.e_2.icon("Filled.PrivacyTip", false));
    }

    public static b0.f_2 z() {
        return check != null ? check : (check = b0.e_2.icon("Filled.Check", false));
    }
}
