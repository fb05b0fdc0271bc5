package com.galvivio.sport.jpush

//消息跳转数据bean
class JPushDataEntry {
    //消息类型
    var type = 0

    //消息数据
    var data: String? = null
}
