/*
 * Singleton holder with no state; its only member is the shared INSTANCE.
 */
package app.detect2;

public final class Shared {
    public static final Shared INSTANCE = new Shared();
}
