// Stand-in for MagicIndicator 1.7.x (net.lucode.hackware.magicindicator, hackware1993; not served by
// the registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where a title sits in the navigator, and where its content (e.g. the text) sits. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int contentHeight() {
        return mContentBottom - mContentTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
