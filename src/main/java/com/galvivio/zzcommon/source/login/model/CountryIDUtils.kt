/*
 * Enumerates country identifiers, each carrying its code string as value.
 */
package com.galvivio.zzcommon.source.login.model

/**
 * value equals the constant's name for every entry, and the entries mix two- and three-letter
 * codes such as IDN and PRT.
 */
enum class CountryIDUtils(val value:String) {
    CN("CN"),
    AE("AE"),
    TL("TL"),
    BN("BN"),
    KH("KH"),
    MY("MY"),
    LA("LA"),
    IDN("IDN"),
    MM("MM"),
    TH("TH"),
    SG("SG"),
    VN("VN"),
    PH("PH"),
    BR("BR"),
    MX("MX"),
    PRT("PRT"),
    EG("EG"),
    JP("JP"),
    IN("IN"),
    SA("SA"),
}
