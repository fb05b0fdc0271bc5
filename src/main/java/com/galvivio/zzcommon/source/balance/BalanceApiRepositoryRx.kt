/*
 * Sends the center-balance refresh request. refreshBalance packs the balance, type and coin code
 * into a DesBean, turns it into a one-line string with DesUtils, and sends that string as the
 * xjSign header through the BalanceApiRx service from STHttp. The repository itself is created
 * lazily and reached through instance.
 */
package com.galvivio.zzcommon.source.balance

import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.STHttp
import com.lp.st.base.utils.RxUtils
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.utils.des.DesBean
import com.galvivio.zzcommon.utils.des.DesUtils
import io.reactivex.Observable

/**
 *
 * 页面描述：刷新中心余额
 *
 */
class BalanceApiRepositoryRx {

    companion object {
        val instance: BalanceApiRepositoryRx
            get() {
                var repository = INSTANCE
                if (repository == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a repository.
                    synchronized(this) {
                        repository = INSTANCE
                        if (repository == null) {
                            repository = BalanceApiRepositoryRx()
                            INSTANCE = repository
                        }
                    }
                }
                return repository!!
            }

        private var INSTANCE: BalanceApiRepositoryRx? = null
    }

    private fun getMyServerService(): BalanceApiRx =
        STHttp.get(UrlManage.getRootUrl(), BalanceApiRx::class.java)


    /**
     * 刷新中心余额
     * @param balance 余额
     * @param type 类型
     * @param coinCode 币种code
     */
    fun refreshBalance(
        balance: Double,
        type: Int,
        coinCode: String
    ): Observable<BaseResponse<Any>> {
        val desBean = DesBean()
        desBean.balance = balance.toString()
        desBean.type = type.toString()
        desBean.coinCode = coinCode
        // The string is trimmed at both ends and has the system line separators removed, because
        // an HTTP header value cannot span lines. For example, a balance of 12.5 goes into the
        // bean as "12.5".
        val xjSign = DesUtils.getDesString(desBean).trim().replace(System.getProperty("line.separator").toString(), "")
        return getMyServerService().refreshBalance(xjSign)
            .compose(RxUtils.exceptionIoTransformer())
    }


}
