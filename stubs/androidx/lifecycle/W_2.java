// Stand-in for AndroidX's ViewModelStoreOwner under its obfuscated name (androidx.lifecycle.ViewModelStoreOwner).
package androidx.lifecycle;

public interface W_2 extends ViewModelStoreOwner {
}
