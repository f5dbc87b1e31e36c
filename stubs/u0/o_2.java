// Stand-in for Compose's PlatformParagraphStyle.
package u0;

public final class o_2 {
}
