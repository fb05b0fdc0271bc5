// Stand-in for Android-CanvasGL (ChillingVan android-openGL-canvas, com.chillingvan.canvasgl; not
// served by the registry): only the members this app calls.
//
// Not rebuilt: the OpenGL canvas. This view is a TextureView: its own SurfaceTexture is the
// produced texture a video producer renders into (getSurfaceTexture()), the view composes it
// itself, and every new frame calls onGLDraw. The canvas given to onGLDraw places the frame with
// the view's transform (the rectangle drawn to) and applies the filter's alpha. A TextureView shows
// its frames upright, so the texture's vertical-flip flag (which a GL draw needs) has no effect.
package com.chillingvan.canvasgl.glview.texture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.chillingvan.canvasgl.ICanvasGL;
import com.chillingvan.canvasgl.glcanvas.RawTexture;
import com.chillingvan.canvasgl.textureFilter.TextureFilter;

public class GLSurfaceTextureProducerView extends TextureView {

    @Nullable
    private GLTexture producedTexture;

    private final ICanvasGL canvas = new ICanvasGL() {
        @Override
        public void drawSurfaceTexture(RawTexture texture, SurfaceTexture surfaceTexture, int left,
                int top, int right, int bottom, TextureFilter textureFilter) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            if (viewWidth <= 0 || viewHeight <= 0) {
                return;
            }
            // The content fills the whole view by default; map it onto the requested rectangle.
            Matrix matrix = new Matrix();
            matrix.setScale((right - left) / (float) viewWidth, (bottom - top) / (float) viewHeight);
            matrix.postTranslate(left, top);
            setTransform(matrix);
            setAlpha(textureFilter == null ? 1f : textureFilter.getAlpha());
        }
    };

    private final SurfaceTextureListener listener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            producedTexture = new GLTexture(new RawTexture(width, height), surface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            producedTexture = new GLTexture(new RawTexture(width, height), surface);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            producedTexture = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            GLTexture produced = producedTexture;
            if (produced != null) {
                onGLDraw(canvas, produced, null);
            }
        }
    };

    public GLSurfaceTextureProducerView(Context context) {
        super(context);
        init();
    }

    public GLSurfaceTextureProducerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GLSurfaceTextureProducerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Called once from the constructors. */
    protected void init() {
        setSurfaceTextureListener(listener);
    }

    /**
     * Called for every new frame of the produced texture. consumedTexture is a texture shared by a
     * consumer view; this stand-in has none, so it is null.
     */
    protected void onGLDraw(ICanvasGL canvas, GLTexture producedTexture, @Nullable GLTexture consumedTexture) {
    }
}
