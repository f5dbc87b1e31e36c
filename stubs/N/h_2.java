// Stand-in for Compose's ComposableLambdaKt: rememberComposableLambda / composableLambdaInstance.
package N;

public class h_2 {
    protected h_2() {
    }

    /** A composable lambda kept in the composer's slot, given the newest block each time. */
    public static c_2 b(F.s_2 composer, int key, Object block) {
        Object stored = composer.rememberedValue();
        c_2 lambda;
        if (stored instanceof c_2) {
            lambda = (c_2) stored;
            lambda.update(block);
        } else {
            lambda = new c_2(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    /** composableLambdaInstance(key, tracked, block): not remembered. */
    public static c_2 c(int key, boolean tracked, Object block) {
        return new c_2(key, block, tracked);
    }

    // The same under the readable names other files use.
    public static c_2 create(F.s_2 composer, int key, Object block) {
        return b(composer, key, block);
    }

    public static c_2 composable(F.s_2 composer, int key, Object block) {
        return b(composer, key, block);
    }

    public static c_2 composableLambda(F.s_2 composer, int key, Object block) {
        return b(composer, key, block);
    }
}
