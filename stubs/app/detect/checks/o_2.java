// Stand-in for the OAID library's OAIDFactory as DetectUtilsKt names it: a_4 caches the provider chosen for this device.
package app.detect.checks;

public final class o_2 {
    public static j1.a_2 a_4;
}
