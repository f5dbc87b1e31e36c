// Stand-in for Compose's EffectCallbacks (skeleton).
package ui;

public class EffectCallbacks {
}
