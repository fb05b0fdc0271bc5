package com.galvivio.zzcommon.http.net.v2

/**
 * 域名分层维度
 *
 * - SELF: 自建域名层
 * - COMMERCIAL: 商用域名层
 */
enum class DomainTier {
    /**
     * The tier is fixed per tracker and shown in its log lines.
     */
    SELF,
    COMMERCIAL,
}
