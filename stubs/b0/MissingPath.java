// Stand-in for Compose's ImageVector under ImageVectorCacheKey's name; the object is b0.f_2.
package b0;

public abstract class MissingPath {
}
