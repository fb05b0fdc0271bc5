package com.galvivio.zzsport.dialog

/**
 * 关闭输入弹窗
 */
class DismissInputFragmentEvent
