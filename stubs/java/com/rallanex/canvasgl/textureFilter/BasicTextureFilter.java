// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, here renamed com.rallanex.canvasgl;
// no artifact can match the renamed package): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.rallanex.canvasgl.textureFilter;

/** Draws the texture unchanged. */
public class BasicTextureFilter implements TextureFilter {

    @Override
    public float getAlpha() {
        return 1f;
    }
}
