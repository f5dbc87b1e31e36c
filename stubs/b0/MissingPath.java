// Stand-in for Compose's ImageVector under ImageVectorCacheKey's name: the superclass of b0.f_2.
package b0;

public abstract class MissingPath {
}
