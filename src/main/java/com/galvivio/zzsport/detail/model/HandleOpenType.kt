package com.galvivio.zzsport.detail.model

/**
 * 打开推流信息的处理
 */
sealed class HandleOpenType {
    /**
     * 打开动画
     */
    object Animation : HandleOpenType()

    /**
     * 显示封面
     */
    object Cover : HandleOpenType()

    /**
     * 加载播放
     */
    object Live : HandleOpenType()

    /**
     * 播放视频
     */
    object Video : HandleOpenType()
}
