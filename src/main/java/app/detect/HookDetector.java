/*
 * Builds a check whose lookup settings all go to AbstractCheck, keeping only an extra flags value
 * here.
 */
package app.detect;

import api.Check;
import core.AbstractCheck;

public final class HookDetector extends AbstractCheck implements Check {
    public final int flags;

    public HookDetector(int kind, Object id, Class<?> clazz, String findMethodName, String findMethodSignature, int hierarchyLimit, int flags) {
        // The superclass takes hierarchyLimit second and id fourth, unlike this constructor's
        // parameter order.
        super(kind, hierarchyLimit, clazz, id, findMethodName, findMethodSignature);
        this.flags = flags;
    }
}
