/*
 * One-argument function object that tests whether a string is non-empty, shared through a single
 * INSTANCE.
 */
package com.evvilio.detect.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringPredicate extends I1.f_2 implements Function1 {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate(1, Q1.j_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public NonEmptyStringPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null String: a null fails the check and any other type fails
        // the cast. Any length above zero gives true, so "" gives false.
        String p0 = (String) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.length() > 0;
    }
}
