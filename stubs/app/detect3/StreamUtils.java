// Stand-in for helpers R8 merged into DeviceInfoKt's StreamUtils class: lifecycle-viewmodel-compose's viewModel(),
// runtime-saveable's rememberSaveable(), the PhoneAndroid and LockOpen material icons and the cached Warning icon.
package app.detect3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.icons.ImageVector;
import app.icons.ImageVectorBuilder;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class StreamUtils {
    public static ImageVector warningIcon;
    private static ImageVector system, unlock;

    /** viewModel(modelClass, owner, extras): the owner's model of that class, made by its default factory when missing. */
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, app.viewmodel.CreationExtras extras, F.s_2 composer) {
        return new ViewModelProvider(owner).get(JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** Kotlin's checkRadix (kotlin.text.CharsKt), also merged here. */
    public static int checkRadix(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }

    /** rememberSaveable(inputs, saver, init): there is no saved-state registry here, so the value is remembered. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, F.s_2 composer, int changed) {
        return composer.remember(init);
    }

    /** Icons.Filled.PhoneAndroid. */
    public static ImageVector systemIcon() {
        return system != null ? system : (system = new ImageVectorBuilder("Filled.PhoneAndroid", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }

    /** The notice dialog's icon, Icons.Filled.Info (the one cached in f0.c_2). */
    public static b0.f_2 getIcon() {
        return f0.c_2.t();
    }

    /** The icon beside "no root needed" on the scan card: Icons.Filled.Security (the one cached in f0.c_2). */
    public static b0.f_2 noRootIcon() {
        return f0.c_2.v();
    }

    /** Icons.Filled.LockOpen. */
    public static ImageVector unlockIcon() {
        return unlock != null ? unlock : (unlock = new ImageVectorBuilder("Filled.LockOpen", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }
}
