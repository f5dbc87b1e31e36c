// Stand-in for Compose's PlatformTextStyle.
package u0;

public final class p_2 {
}
