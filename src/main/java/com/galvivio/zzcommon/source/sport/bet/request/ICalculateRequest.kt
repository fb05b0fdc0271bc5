/*
 * Empty marker interface that lets calculation request types such as BTCalculateRequest be handled
 * under one common type.
 */
package com.galvivio.zzcommon.source.sport.bet.request

interface ICalculateRequest {

}
