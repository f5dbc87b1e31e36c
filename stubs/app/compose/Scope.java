// Stand-in for Compose's Scope (skeleton).
package app.compose;

public class Scope {
}
