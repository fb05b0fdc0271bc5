/*
 * Holds an amount as text plus a flag, both as public mutable fields.
 */
package com.galvivio.zzcommon.beans;

public class RandomAmount{
    public String amount;
    public boolean exist;
}
