// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, com.chillingvan.canvasgl; not
// served by the registry): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.chillingvan.canvasgl;

import android.graphics.SurfaceTexture;

import com.chillingvan.canvasgl.glcanvas.RawTexture;
import com.chillingvan.canvasgl.textureFilter.TextureFilter;

/** The canvas onGLDraw draws with. */
public interface ICanvasGL {

    /**
     * Draws the current image of surfaceTexture (which fills texture) into the rectangle
     * left, top, right, bottom of the view, through the filter.
     */
    void drawSurfaceTexture(RawTexture texture, SurfaceTexture surfaceTexture, int left, int top,
            int right, int bottom, TextureFilter textureFilter);
}
