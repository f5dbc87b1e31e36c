/*
 * Exposes one shared instance, created when the class is initialized.
 */
package app.detect2;

public final class ScanSingleton {
    public static final ScanSingleton INSTANCE = new ScanSingleton();
}
