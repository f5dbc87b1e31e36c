// Stand-in for AndroidX's HasDefaultViewModelProviderFactory under its obfuscated name (androidx.lifecycle.HasDefaultViewModelProviderFactory).
package androidx.lifecycle;

public interface j_2 extends HasDefaultViewModelProviderFactory {
}
