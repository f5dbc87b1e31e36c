// Stand-in for Compose's IconCache (skeleton, cui-b).
package app.iconset;

public class IconCache {
}
