// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, here renamed com.rallanex.canvasgl;
// no artifact can match the renamed package): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.rallanex.canvasgl.glview.texture;

import android.graphics.SurfaceTexture;

import com.rallanex.canvasgl.glcanvas.RawTexture;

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
