package com.galvivio.zzcommon.source.champion.model

import java.io.Serializable

//冠军事件
abstract class AbsOutRightEvent : Serializable, IOutRightEvent
