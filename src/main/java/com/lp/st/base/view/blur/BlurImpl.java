package com.lp.st.base.view.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 模糊算法实现：prepare 按缓冲区大小准备资源，blur 把 in 模糊后写到 out，release 释放资源。
 */
public interface BlurImpl {
    boolean prepare(Context context, Bitmap buffer, float radius);

    void release();

    void blur(Bitmap input, Bitmap output);
}
