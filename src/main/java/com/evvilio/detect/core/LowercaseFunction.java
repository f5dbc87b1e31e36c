/*
 * Singleton one-argument function object whose m casts its argument to String and returns it
 * lowercased.
 */
package com.evvilio.detect.core;

import java.util.Locale;

public final class LowercaseFunction extends I1.f_2 implements H1.c_2 {

    public static final LowercaseFunction INSTANCE = new LowercaseFunction(1, Q1.j_2.class, "lowercase", "lowercase(Ljava/lang/String;)Ljava/lang/String;", 1);

    public LowercaseFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object obj) {
        String str = (String) obj;
        // Locale.ROOT keeps the result independent of the device locale, e.g. "I" maps to "i" even
        // under Turkish rules.
        String strLowercase = str.toLowerCase(Locale.ROOT);
        return strLowercase;
    }
}
