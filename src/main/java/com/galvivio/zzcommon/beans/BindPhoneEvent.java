/*
 * Declares a serializable class with no fields, so instances carry no data.
 */
package com.galvivio.zzcommon.beans;

import java.io.Serializable;

public class BindPhoneEvent implements Serializable {
}
