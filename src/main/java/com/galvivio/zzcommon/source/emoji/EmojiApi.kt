package com.galvivio.zzcommon.source.emoji

import com.lp.st.base.net.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST

/**
 * 说明：接口对用
 **/
interface EmojiApi {

    /**
     * 自定义聊天表情包列表
     */
    @POST("api/forehead/live/emoji/list")
    fun getEmojiCustomList(): Observable<BaseResponse<EmojiData>>

}
