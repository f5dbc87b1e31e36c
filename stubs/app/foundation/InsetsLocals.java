// Stand-in for Compose's InsetsLocals (skeleton).
package app.foundation;

public class InsetsLocals {
}
