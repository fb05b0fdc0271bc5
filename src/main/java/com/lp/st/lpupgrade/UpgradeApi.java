/*
 * Retrofit service with two RxJava calls. checkUpdate sends app type, username, client type and
 * seoId as query parameters and gets version info wrapped in BaseResponse. download streams the
 * body of any absolute URL as a ResponseBody.
 */
package com.lp.st.lpupgrade;

import com.lp.st.base.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpgradeApi {

    //获取更新信息地址
    @GET("/api/forehead/system/version")
    Observable<BaseResponse<UpgradeResult>> checkUpdate(@Query("appType") int appType, @Query("username") String username,
                                                        @Query("clientType") String clientType, @Query("seoId") String seoId);

    //新版本apk下载地址
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);
}
