/*
 * Creates a fresh AtomicBoolean set to false for each new key that computeIfAbsent in
 * OaidServiceConnection asks about.
 */
package app.device;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

public final class FlagFactory implements Function {
    @Override
    public final Object apply(Object str) {
        I1.h_2.f((String) str, "it");
        return new AtomicBoolean(false);
    }
}
