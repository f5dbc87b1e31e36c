// Stand-in for Compose's ShaderFactory (skeleton).
package app.shader;

public class ShaderFactory {
}
