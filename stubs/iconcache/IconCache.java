// Stand-in for Compose's IconCache (skeleton, cui-b).
package iconcache;

public class IconCache {
}
