// Stand-in for QuickSideBar (saiwu-bigkoo, not served by the registry): only the member this app
// uses (the views are the app's own).
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** The letter under the finger changed: its index in the letter list and the touch's y. */
    void onLetterChanged(String letter, int position, float y);

    /** The finger went down on (true) or left (false) the side bar. */
    void onLetterTouching(boolean touching);
}
