/*
 * Plain holder for an int lower and upper distance bound.
 */
package com.galvivio.zzsport.champion;

public class DistanceLimitModel {
    /**
     * 最低距离
     */
    public int lowPos;
    /**
     * 最高距离
     */
    public int highPos;
}
