// Stand-in for AndroidX's ViewModel under its obfuscated name: the same class (androidx.lifecycle.ViewModel).
package androidx.lifecycle;

public abstract class P_2 extends ViewModel {
}
