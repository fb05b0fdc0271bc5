// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, com.chillingvan.canvasgl; not
// served by the registry): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.chillingvan.canvasgl.textureFilter;

/** Draws the texture unchanged. */
public class BasicTextureFilter implements TextureFilter {

    @Override
    public float getAlpha() {
        return 1f;
    }
}
