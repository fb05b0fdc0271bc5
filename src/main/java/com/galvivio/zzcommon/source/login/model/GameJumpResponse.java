/*
 * Extends BaseResponse with a String type argument and adds one public keyConfig string.
 */
package com.galvivio.zzcommon.source.login.model;

import com.lp.st.base.net.BaseResponse;

public class GameJumpResponse extends BaseResponse<String> {
    public String keyConfig;
}
