/*
 * Serializable holder of login, token and domain strings, all public fields that start out null.
 */
package com.galvivio.zzcommon.source.ob.model;

import java.io.Serializable;

public class OBJumpData implements Serializable {

    public String loginUrl;
    public String token;
    public String apiDomain;
    public String imgDomain;
    public String apiDomainList;
    public String domain;

}
