// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, here renamed com.rallanex.canvasgl;
// no artifact can match the renamed package): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.rallanex.canvasgl.textureFilter;

/** A filter applied when a texture is drawn. */
public interface TextureFilter {

    /** Alpha the texture is drawn with, 0 to 1. */
    float getAlpha();
}
