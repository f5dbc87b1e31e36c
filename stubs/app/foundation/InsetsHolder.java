// Stand-in for Compose's InsetsHolder (skeleton).
package app.foundation;

public class InsetsHolder {
}
