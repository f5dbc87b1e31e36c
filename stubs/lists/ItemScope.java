// Stand-in for Compose foundation's LazyItemScope under SettingsLambda's name; implemented by r.b_2.
package lists;

public interface ItemScope {
}
