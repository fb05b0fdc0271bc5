/*
 * Blurs whatever the activity window draws beneath this view. Before each frame of the activity's
 * decor view, a pre-draw listener renders the decor into a small bitmap scaled down by the
 * downsample factor, blurs it into a second bitmap, and onDraw stretches that result over the
 * view, clipped to getPath(), under the overlay colour. While a buffer is being filled, draw()
 * stops the pass at this view, and other blur views skip themselves through the shared
 * renderingCount. After any blur failure the view draws only the overlay colour.
 */
package com.lp.st.base.view.blur;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lp.st.base.R;

/**
 * 实时模糊其下方内容的 View：每次绘制前把窗口内容按 downsampleFactor 缩小画进缓冲区，
 * 模糊后绘制在自身区域（按 {@link #getPath()} 裁剪），再叠加 overlayColor。
 * 模糊不可用（如 RenderScript 初始化失败）时只绘制叠加色。
 */
public class SuperRealtimeBlurView extends View {

    private float downsampleFactor;
    private int overlayColor;
    private float blurRadius;
    private float cornerSize;

    private final BlurImpl blurImpl;
    /**
     * Cleared after a failed prepare or blur, and no code in this class sets it true again, so
     * every later frame draws only the overlay colour.
     */
    private boolean blurAvailable = true;
    private boolean dirty = true;
    private Bitmap bitmapToBlur;
    private Bitmap blurredBitmap;
    private Canvas blurringCanvas;
    private boolean isRendering;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    @Nullable
    private View decorView;
    private boolean differentRoot;
    /**
     * Static so that every blur view in the process can tell that some blur view is filling its
     * buffer and skip drawing itself.
     */
    private static int renderingCount;

    public SuperRealtimeBlurView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        blurImpl = new SupportLibraryBlurImpl();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperRealtimeBlurView);
        try {
            blurRadius = a.getDimension(R.styleable.SuperRealtimeBlurView_realtimeBlurRadius,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
            downsampleFactor = a.getFloat(R.styleable.SuperRealtimeBlurView_realtimeDownsampleFactor, 4);
            overlayColor = a.getColor(R.styleable.SuperRealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF);
            cornerSize = a.getDimension(R.styleable.SuperRealtimeBlurView_corner_size, 0f);
        } finally {
            a.recycle();
        }
    }

    /**
     * 模糊图与叠加色的裁剪区域；默认是带 corner_size 圆角的整块区域，子类可改为其他形状。
     */
    @NonNull
    public Path getPath() {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerSize, cornerSize, Path.Direction.CW);
        return path;
    }

    private void releaseBitmap() {
        if (bitmapToBlur != null) {
            bitmapToBlur.recycle();
            bitmapToBlur = null;
        }
        if (blurredBitmap != null) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
    }

    private boolean prepare() {
        if (!blurAvailable || blurRadius == 0) {
            releaseBitmap();
            return false;
        }
        // The radius is divided because the blur runs on the scaled-down bitmap; for example, 30
        // px at factor 4 gives 7.5.
        float radius = blurRadius / downsampleFactor;
        float downsample = downsampleFactor;
        // Example: a 240 px radius at factor 4 gives 60, so the factor becomes 4 * 60 / 25 = 9.6
        // and the radius 25, which keeps the visible blur the same.
        if (radius > 25) {
            // RenderScript 的模糊半径上限为 25，超出部分换成更大的缩小倍数
            downsample = downsample * radius / 25;
            radius = 25;
        }
        // At least 1 px each way; for example, 1080 / 9.6 = 112.5 truncates to 112.
        int scaledWidth = Math.max(1, (int) (getWidth() / downsample));
        int scaledHeight = Math.max(1, (int) (getHeight() / downsample));
        if (blurringCanvas == null || blurredBitmap == null
                || blurredBitmap.getWidth() != scaledWidth || blurredBitmap.getHeight() != scaledHeight) {
            dirty = true;
            releaseBitmap();
            bitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            blurringCanvas = new Canvas(bitmapToBlur);
            blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        if (dirty) {
            try {
                if (!blurImpl.prepare(getContext(), bitmapToBlur, radius)) {
                    blurAvailable = false;
                    return false;
                }
            } catch (Throwable t) {
                blurAvailable = false;
                blurImpl.release();
                releaseBitmap();
                return false;
            }
            dirty = false;
        }
        return true;
    }

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            View decor = decorView;
            // prepare() runs only once the view has a decor, is shown and has a size, so no bitmap
            // is made at zero size.
            if (decor == null || !isShown() || getWidth() == 0 || getHeight() == 0 || !prepare()) {
                return true;
            }
            int[] locations = new int[2];
            decor.getLocationOnScreen(locations);
            // x and y end up as this view's offset inside the decor: a decor at (0, 50) and a view
            // at (40, 350) give (40, 300).
            int x = -locations[0];
            int y = -locations[1];
            getLocationOnScreen(locations);
            x += locations[0];
            y += locations[1];

            // Fills the buffer with the overlay colour's RGB at zero alpha, so areas that nothing
            // draws over stay transparent.
            bitmapToBlur.eraseColor(overlayColor & 0xffffff);
            int rc = blurringCanvas.save();
            isRendering = true;
            renderingCount++;
            try {
                // The scale comes first and the translate second, so the translation is in
                // full-size pixels; for example, a 270 px buffer for a 1080 px view scales by
                // 0.25.
                blurringCanvas.scale(1f * bitmapToBlur.getWidth() / getWidth(), 1f * bitmapToBlur.getHeight() / getHeight());
                blurringCanvas.translate(-x, -y);
                if (decor.getBackground() != null) {
                    decor.getBackground().draw(blurringCanvas);
                }
                // When the traversal reaches this view, its draw throws STOP_EXCEPTION, which ends
                // the pass here, so views drawn after it stay out of the buffer.
                decor.draw(blurringCanvas);
            } catch (StopException ignored) {
            } finally {
                isRendering = false;
                renderingCount--;
                blurringCanvas.restoreToCount(rc);
            }
            try {
                // A failure disables blurring for good; the listener still returns true so the
                // frame goes on, and onDraw then paints only the overlay.
                blurImpl.blur(bitmapToBlur, blurredBitmap);
            } catch (Throwable t) {
                blurAvailable = false;
                return true;
            }
            // When the view sits in another window, a decor frame does not redraw this view, so it
            // invalidates itself to show the new blur.
            if (differentRoot) {
                invalidate();
            }
            return true;
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorView = getActivityDecorView();
        if (decorView != null) {
            decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            differentRoot = decorView.getRootView() != getRootView();
            if (differentRoot) {
                // Forces a decor frame, so the pre-draw listener fills the buffer even if the
                // activity has nothing else to redraw.
                decorView.postInvalidate();
            }
        } else {
            differentRoot = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        blurImpl.release();
        releaseBitmap();
        super.onDetachedFromWindow();
    }

    @Nullable
    private View getActivityDecorView() {
        Context ctx = getContext();
        // Unwraps at most four ContextWrapper layers looking for the Activity; when none is found,
        // the decor stays null, no buffer is made and only the overlay is drawn.
        for (int i = 0; i < 4 && ctx != null && !(ctx instanceof Activity) && ctx instanceof ContextWrapper; i++) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (ctx instanceof Activity) {
            return ((Activity) ctx).getWindow().getDecorView();
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRendering) {
            // 正在把窗口内容画进模糊缓冲区时，跳过自身（以及其他模糊 View）
            throw STOP_EXCEPTION;
        } else if (renderingCount > 0) {
            // Another blur view is filling its buffer, so this one draws nothing into it.
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rc = canvas.save();
        canvas.clipPath(getPath());
        if (blurredBitmap != null && blurAvailable) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            dstRect.set(0, 0, getWidth(), getHeight());
            // The opaque paint colour makes the bitmap draw at full alpha as it is stretched from
            // the small buffer to the view's size.
            paint.setColor(Color.WHITE);
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, paint);
        }
        canvas.drawColor(overlayColor);
        canvas.restoreToCount(rc);
    }

    private static class StopException extends RuntimeException {
    }

    private static final StopException STOP_EXCEPTION = new StopException();
}
