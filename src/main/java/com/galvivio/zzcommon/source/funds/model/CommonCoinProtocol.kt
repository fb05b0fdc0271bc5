/*
 * Open serializable base that pairs a coin protocol's code with its display name.
 */
package com.galvivio.zzcommon.source.funds.model

import java.io.Serializable

public open class CommonCoinProtocol(//基本币种协议
                                     val protocolCode: String,
                                     val protocolName: String
                         ) : Serializable
