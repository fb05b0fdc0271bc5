// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, com.chillingvan.canvasgl; not
// served by the registry): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.chillingvan.canvasgl.glview.texture;

import android.graphics.SurfaceTexture;

import com.chillingvan.canvasgl.glcanvas.RawTexture;

/** A texture together with the SurfaceTexture that feeds it. */
public class GLTexture {

    private final RawTexture rawTexture;
    private final SurfaceTexture surfaceTexture;

    public GLTexture(RawTexture rawTexture, SurfaceTexture surfaceTexture) {
        this.rawTexture = rawTexture;
        this.surfaceTexture = surfaceTexture;
    }

    public RawTexture getRawTexture() {
        return rawTexture;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }
}
