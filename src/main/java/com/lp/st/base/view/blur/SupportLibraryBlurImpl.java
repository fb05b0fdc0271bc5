/*
 * Blurs bitmaps with RenderScript's ScriptIntrinsicBlur on 8-bit RGBA pixels. prepare creates the
 * RenderScript context and blur script once, sets the radius, and rebuilds the input and output
 * allocations to match the given buffer. blur then copies a bitmap in, runs the script and copies
 * the result out. release destroys everything, so the next prepare starts from scratch; the
 * expected order is prepare, any number of blur calls, then release.
 */
package com.lp.st.base.view.blur;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 使用Renderscript进行模糊的实现。
 */
public class SupportLibraryBlurImpl implements BlurImpl {
    private RenderScript mRenderScript;

    private ScriptIntrinsicBlur mBlurScript;
    private Allocation mBlurInput;
    private Allocation mBlurOutput;

    static Boolean DEBUG;

    /**
     * Reads the debuggable flag from the first non-null context and caches it in DEBUG for the
     * process; with a null context before that, it reports false.
     */
    static boolean isDebug(Context ctx) {
        if (DEBUG == null && ctx != null) {
            DEBUG = (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return DEBUG == Boolean.TRUE;
    }

    /**
     * Requires an earlier prepare that returned true. in and out need the size and config of the
     * buffer given to prepare, because both allocations take their type from that buffer.
     */
    @Override
    public void blur(Bitmap in, Bitmap out) {
        mBlurInput.copyFrom(in);
        mBlurScript.setInput(mBlurInput);
        mBlurScript.forEach(mBlurOutput);
        mBlurOutput.copyTo(out);
    }

    @Override
    public boolean prepare(Context context, Bitmap buffer, float radius) {
        if (mRenderScript == null) {
            try {
                mRenderScript = RenderScript.create(context);
                mBlurScript = ScriptIntrinsicBlur.create(mRenderScript,
                        Element.U8_4(mRenderScript));
            } catch (RSRuntimeException e) {
                // In debuggable builds a RenderScript failure is rethrown; otherwise everything is
                // released and false tells the caller that blurring is unavailable.
                if (isDebug(context)) {
                    throw e;
                } else {
                    release();
                    return false;
                }
            }
        }
        mBlurScript.setRadius(radius);
        // Allocations are rebuilt on every prepare so their size follows the current buffer; the
        // old ones are destroyed first.
        if (mBlurInput != null) {
            mBlurInput.destroy();
        }
        if (mBlurOutput != null) {
            mBlurOutput.destroy();
        }
        mBlurInput = Allocation.createFromBitmap(mRenderScript, buffer,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        mBlurOutput = Allocation.createTyped(mRenderScript, mBlurInput.getType());
        return true;
    }

    @Override
    public void release() {
        if (mBlurInput != null) {
            mBlurInput.destroy();
            mBlurInput = null;
        }
        if (mBlurOutput != null) {
            mBlurOutput.destroy();
            mBlurOutput = null;
        }
        if (mBlurScript != null) {
            mBlurScript.destroy();
            mBlurScript = null;
        }
        // The context is destroyed last and nulled, so the next prepare sees it as null and
        // recreates both context and script.
        if (mRenderScript != null) {
            mRenderScript.destroy();
            mRenderScript = null;
        }
    }
}
