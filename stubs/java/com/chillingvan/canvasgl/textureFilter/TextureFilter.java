// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, com.chillingvan.canvasgl; not
// served by the registry): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.chillingvan.canvasgl.textureFilter;

/** A filter applied when a texture is drawn. */
public interface TextureFilter {

    /** Alpha the texture is drawn with, 0 to 1. */
    float getAlpha();
}
