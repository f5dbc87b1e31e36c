/*
 * Adapts a stored H1.a_2 to Callable, so that each call fails when the block is null and otherwise
 * returns the result of its d method.
 */
package app.detect3;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class BlockCallable2 implements Callable {
    public final H1.a_2 block;

    public BlockCallable2(H1.a_2 check) {
        this.block = check;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        H1.a_2 check = this.block;
        Intrinsics.checkNotNullParameter(check, "$block");
        return check.d();
    }
}
