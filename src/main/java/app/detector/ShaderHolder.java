/*
 * Creates one RuntimeShader through ShaderFactory and holds it in a final field.
 */
package app.detector;

import android.graphics.RuntimeShader;

import app.shader.ShaderFactory;

public final class ShaderHolder {

    public final RuntimeShader shader = ShaderFactory.create();
}
