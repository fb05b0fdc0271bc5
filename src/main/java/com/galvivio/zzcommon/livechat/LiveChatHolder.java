/*
 * Declares an empty final class with no members or behavior.
 */
package com.galvivio.zzcommon.livechat;

public final class LiveChatHolder {
}
