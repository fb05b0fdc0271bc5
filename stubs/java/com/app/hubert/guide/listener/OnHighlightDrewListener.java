// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide, not served by the registry): only the members
// this app calls.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Draws extra decoration on a highlight after its hole is cut. */
public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
