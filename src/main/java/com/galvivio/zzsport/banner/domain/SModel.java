/*
 * Serializable holder of a name with a count starting at zero.
 */
package com.galvivio.zzsport.banner.domain;

import java.io.Serializable;

public class SModel implements Serializable {
   public  String name;
   public  int count = 0;
}
