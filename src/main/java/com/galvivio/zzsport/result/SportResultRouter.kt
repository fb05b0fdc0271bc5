/*
 * Route strings for the result screens, one object per path under the shared "result/" prefix,
 * read through router.
 */
package com.galvivio.zzsport.result

sealed class SportResultRouter(val router: String) {
    // 赛果主页
    object SPortResultMain : SportResultRouter("result/main")

    // 赛果筛选
    object SPortResultFilter : SportResultRouter("result/filter")

    object BSPortResult : SportResultRouter("result/bSport")

    object DBSPortResult : SportResultRouter("result/dbSport")
}
