/*
 * Three shared, stateless no-argument providers. Kinds 0 and 2 return a fresh random UUID on every
 * call, and kind 1 returns a fixed test-tag string.
 */
package app.ui2;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdGenerator extends Lambda implements H1.a_2.ByInvoke {
    public static final IdGenerator UUID_PROVIDER;
    public static final IdGenerator TEST_TAG_PROVIDER;

    public static final IdGenerator UUID_PROVIDER_ALT;
    public final int providerKind;

    static {
        UUID_PROVIDER = new IdGenerator(0, 0);
        TEST_TAG_PROVIDER = new IdGenerator(0, 1);
        UUID_PROVIDER_ALT = new IdGenerator(0, 2);
    }

    /**
     * The first argument is the Lambda arity, 0 for every instance here.
     */
    public IdGenerator(int arity, int kind) {
        super(arity);
        this.providerKind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.providerKind) {
            case 0:
                return UUID.randomUUID();
            case 1:
                return "DEFAULT_TEST_TAG";
            default:
                return UUID.randomUUID();
        }
    }
}
