// Stand-in for Compose's Scope (skeleton).
package ui;

public class Scope {
}
