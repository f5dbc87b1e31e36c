/*
 * A one-argument predicate that returns Boolean true when the given name is not a key of the
 * captured Bundle.
 */
package app.detect.report;

import android.os.Bundle;

import functions.BaselineInvoker;
import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

public final class MissingArgLambda extends LambdaBase implements BaselineInvoker {
    public final int variant;
    public final Bundle bundle;

    public MissingArgLambda(int variant, Bundle bundle) {
        super(1);
        this.variant = variant;
        this.bundle = bundle;
    }

    @Override // functions.BaselineInvoker
    public final Object invoke(Object obj) {
        // Both branches run the same check; the variant only changes the parameter name reported
        // if the argument is null.
        switch (this.variant) {
            case 0:
                String argName = (String) obj;
                Intrinsics.checkNotNullParameter(argName, "argName");
                return Boolean.valueOf(!this.bundle.containsKey(argName));
            default:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                return Boolean.valueOf(!this.bundle.containsKey(key));
        }
    }
}
