/*
 * Contract a dialog implements to report its display flags, layout and view setup.
 */
package com.lp.st.base.base;

public interface IBaseDialog {
    boolean isFullScreen();

    boolean isCancelOutside();

    boolean isCancel();

    int getCustomLayout();

    void initView();
    int initLayout();
}
