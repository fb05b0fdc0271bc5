package com.galvivio.zzcommon.widget.wallet

/**
 * Load stages, declared in the order they occur.
 */
enum class State {
    START, // 开始加载
    LOADING, // 进行中
    FINISH // 加载完成
}
