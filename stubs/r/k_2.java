// Stand-in for Compose foundation's LazyLayoutItemProvider (the list's item provider a renderer is given).
package r;

public interface k_2 {
}
