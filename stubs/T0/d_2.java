// Stand-in for an R8 API-33 outline class (android.graphics.RuntimeShader / RenderEffect calls). The glass shader's
// AGSL source is missing (app.shader.ShaderFactory cannot make it), so its uniform names are unknown: each setter
// uses the name of the value its caller passes. Called members only.
package T0;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

public final class d_2 {
    private d_2() {
    }

    public static void k(RuntimeShader shader, float width, float height) { shader.setFloatUniform("size", width, height); }

    public static void j(RuntimeShader shader, float radius) { shader.setFloatUniform("radius", radius); }

    public static void p(RuntimeShader shader, float intensity) { shader.setFloatUniform("intensity", intensity); }

    public static void q(RuntimeShader shader, float thickness) { shader.setFloatUniform("thickness", thickness); }

    public static void r(RuntimeShader shader, float highlight) { shader.setFloatUniform("highlight", highlight); }

    public static void s(RuntimeShader shader, float time) { shader.setFloatUniform("time", time); }

    /** RenderEffect.createRuntimeShaderEffect(shader, "content"): the shader gets the drawn content as "content". */
    public static RenderEffect a(RuntimeShader shader) { return RenderEffect.createRuntimeShaderEffect(shader, "content"); }
}
