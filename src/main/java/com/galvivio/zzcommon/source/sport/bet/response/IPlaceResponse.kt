package com.galvivio.zzcommon.source.sport.bet.response

//用标记接口
interface IPlaceResponse
