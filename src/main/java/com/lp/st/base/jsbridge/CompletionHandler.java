package com.lp.st.base.jsbridge;

/**
 * Callback through which Java returns results or progress to JavaScript.
 */
public interface CompletionHandler<T> {
    /**
     * 用于返回H5中JS方法的回调
     *
     * @param retValue
     */
    void complete(T retValue);

    /**
     * Result completion.
     */
    void complete();

    /**
     * Set progress completion.
     *
     * @param progressValue
     */
    void setProgressData(T progressValue);
}
