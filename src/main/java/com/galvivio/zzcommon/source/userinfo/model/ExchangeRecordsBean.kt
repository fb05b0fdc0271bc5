package com.galvivio.zzcommon.source.userinfo.model

/**
 * 兑换记录
 *
 * @property actId 活动Id
 * @property actName 活动名称
 * @property actTemplate 活动模板
 * @property applyRemark 申请备注
 * @property awardType 奖励类型
 * @property claimTime 领取时间
 * @property coinCode 币种编码
 * @property createTime 创建时间
 * @property parentId 上级Id
 * @property parentName 上级用户名
 * @property userId 用户id
 * @property username 用户名
 * @property extraInfo 附加信息
 * @property prizeName 奖品名称
 */
data class ExchangeRecordsBean(
    val actId: Int,
    val actName: String,
    val actTemplate: String,
    val applyRemark: String,
    val awardType: Int,
    val claimTime: Long,
    val coinCode: String,
    val createTime: Long,
    val desireMultiple: Int,
    val expireTime: Long,
    val extraInfo: ExtraInfo,
    val firstVerifyRemark: String,
    val id: Id,
    val idStr: String,
    val imgUrl: String,
    val parentId: Int,
    val parentName: String,
    val price: Double,
    val prizeId: Int,
    val prizeName: String,
    val remark: String,
    val secondVerifyRemark: String,
    val sender: String,
    val status: Int,
    val subType: Int,
    val telephone: String,
    val tradeId: String,
    val userId: Int,
    val userTag: String,
    val username: String,
    val withdrewOrderId: String,
)
