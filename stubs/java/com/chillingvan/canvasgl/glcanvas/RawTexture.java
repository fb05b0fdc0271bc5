// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, com.chillingvan.canvasgl; not
// served by the registry): only the members this app calls. Not rebuilt: the
// OpenGL canvas; see GLSurfaceTextureProducerView.
package com.chillingvan.canvasgl.glcanvas;

/** A texture of a fixed size that a producer renders into. */
public class RawTexture {

    private final int width;
    private final int height;
    private boolean flippedVertically;

    public RawTexture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Whether the content is stored upside down and must be flipped when drawn. */
    public void setIsFlippedVertically(boolean flipped) {
        this.flippedVertically = flipped;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }
}
