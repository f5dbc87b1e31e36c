package app.shader;

import android.graphics.RuntimeShader;

/**
 * Makes the glass surface's RuntimeShader. Its AGSL source is not among the app's sources here, so no shader can be
 * made: create() throws, and the caller (ScanUiHelpers.createRuntimeEffect) then draws without the effect.
 */
public final class ShaderFactory {
    private ShaderFactory() {
    }

    public static RuntimeShader create() {
        throw new UnsupportedOperationException("glass shader source is not available");
    }
}
