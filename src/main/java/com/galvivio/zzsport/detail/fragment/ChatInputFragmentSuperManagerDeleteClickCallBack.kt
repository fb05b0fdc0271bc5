/*
 * Click callback whose invoke does nothing.
 */
package com.galvivio.zzsport.detail.fragment

class ChatInputFragmentSuperManagerDeleteClickCallBack : () -> Unit {
    override fun invoke() {
    }
}
