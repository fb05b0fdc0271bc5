/*
 * Holds a domain configuration read from JSON, each field bound by @SerializedName to its key.
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * when a key is absent, the default stays, such as a ttl of 300 or empty lists.
 */
package com.galvivio.zzcommon.http.net.v2

import com.google.gson.annotations.SerializedName

/**
 * ZZ-NetV2 域名管理配置完整模型
 * 兼容服务端 JSON 格式（带版本号与环境隔离）
 */
data class DomainConfigModel(
    @SerializedName("version")
    val version: String = "",

    @SerializedName("env")
    val env: String = "",

    @SerializedName("ttl")
    val ttl: Int = 300,

    @SerializedName("switchMode")
    val switchMode: String = "auto",

    @SerializedName("timeoutMs")
    val timeoutMs: Long = 3000L,

    @SerializedName("failThreshold")
    val failThreshold: Int = 3,

    @SerializedName("fbapi")
    val fbapi: List<String> = emptyList(),

    @SerializedName("mainDomains")
    val mainDomains: List<String> = emptyList(),

    @SerializedName("resourceDomains")
    val resourceDomains: DomainGroup = DomainGroup(),

    @SerializedName("apiDomains")
    val apiDomains: DomainGroup = DomainGroup()
) {
    /**
     * Splits one group of domains into selfCdn and commercialCdn lists, each empty by default; the
     * same shape serves both resourceDomains and apiDomains.
     */
    data class DomainGroup(
        @SerializedName("selfCdn")
        val selfCdn: List<String> = emptyList(),

        @SerializedName("commercialCdn")
        val commercialCdn: List<String> = emptyList()
    )
}
