package com.lp.st.base.jsbridge;

/**
 * OnReturnValue
 * <p>
 * Return value by JavaScript call java interface
 *
 */
public interface OnReturnValue<T> {
    /**
     * 返回JS处理的结果
     *
     * @param retValue
     */
    void onValue(T retValue);
}
