/*
 * A serializable bag of public credential, contact, verification-code and flag fields, so a whole
 * set of login-related inputs can travel as one object; it holds no logic.
 */
package com.galvivio.zzcommon.source.login.model;

import java.io.Serializable;

public class LoginFlowParam implements Serializable {

    public String username;
    public String password;
    public String mobile;
    public String telArea;
    public String email;
    public String accessToken;
    public boolean isMobileRegister;
    public String code;
    public String validate;
    public String type;
    public int operationType;
    public int forgetType;

}
