/*
 * Holds five shared N.c_2 instances. Each is built from a fixed integer, one of the static content
 * lambdas of DismissButtonLambda or IdentityScreenLambda, and false, so every caller reuses the
 * same object.
 */
package app.device;

// 预先构建的可组合 lambda 单例
public abstract class ComposableSingletons {
    public static final N.c_2 FIRST_LAMBDA = new N.c_2(-424038803, DismissButtonLambda.ITEM_LAMBDA, false);

    public static final N.c_2 SECOND_LAMBDA = new N.c_2(-122482338, DismissButtonLambda.TEXT_BUTTON_LAMBDA, false);

    public static final N.c_2 THIRD_LAMBDA = new N.c_2(-81062812, IdentityScreenLambda.CONTENT_LAMBDA, false);

    public static final N.c_2 FOURTH_LAMBDA = new N.c_2(-353499099, IdentityScreenLambda.DESCRIPTION_LAMBDA, false);

    public static final N.c_2 FIFTH_LAMBDA = new N.c_2(-625935386, IdentityScreenLambda.DETAIL_LAMBDA, false);
}
