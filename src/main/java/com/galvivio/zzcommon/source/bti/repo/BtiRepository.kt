package com.galvivio.zzcommon.source.bti.repo

const val BTI_API = "ballbet"
/**
 * Mutable at runtime, while DEFAULT_BTI_URL keeps the starting address.
 */
var BTI_URL: String = "https://apitw.btisports.io/"
const val DEFAULT_BTI_URL: String = "https://apitw.btisports.io/"
var BTI_SPORT_INFO_URL: String = "https://announcements.example/"
