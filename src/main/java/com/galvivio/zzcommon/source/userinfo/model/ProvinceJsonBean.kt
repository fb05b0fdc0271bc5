package com.galvivio.zzcommon.source.userinfo.model

import java.io.Serializable

/**
 * 省市区数据 (/system/area/load). Only handed through UserRepository.getAllAreas; no field is
 * read in the app.
 */
class ProvinceJsonBean : Serializable
