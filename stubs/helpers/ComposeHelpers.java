// Stand-in for Compose pieces under SettingsScreens' name ComposeHelpers: rememberSaveable (rememberSaved, handed on to app.detect3.l1_2.J), activity-compose's BackHandler (backHandler, on the host ComponentActivity's back callbacks) and the cached QuestionAnswer icon the page builds.
package helpers;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;

public final class ComposeHelpers {
    /** Icons.Filled.QuestionAnswer, built once by its first user. */
    public static vector.VectorImage questionAnswerIcon;

    private ComposeHelpers() {
    }

    public static Object rememberSaved(Object[] inputs, Object saver, Object init, F.s_2 composer, int changed) {
        return app.detect3.l1_2.J(inputs, saver, init, composer, changed);
    }

    /** BackHandler(enabled, onBack): while composed and enabled, a back press calls the latest onBack. */
    public static void backHandler(boolean enabled, Object onBack, F.s_2 composer, int changed) {
        Context context = (Context) composer.consume(platform.AndroidLocals.localContext);
        while (context instanceof ContextWrapper && !(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ComponentActivity activity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
        Registration registration = (Registration) composer.remember(
                (kotlin.jvm.functions.Function0<Object>) () -> new Registration(activity));
        registration.onBack = onBack;
        registration.callback.a = enabled;
    }

    static final class Registration implements F.s_2.Observer {
        final ComponentActivity activity;
        Object onBack;
        final l0.g_2 callback = new l0.g_2(() -> F.c_2.invoke0(onBack));

        Registration(ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void remembered() {
            if (activity != null) {
                activity.addBackCallback(callback);
            }
        }

        @Override
        public void forgotten() {
            if (activity != null) {
                activity.removeBackCallback(callback);
            }
        }
    }
}
