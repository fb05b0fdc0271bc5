/*
 * One-method callback that receives any number of untyped arguments.
 */
package com.galvivio.zzorder.dialog;

public interface Callback {

    void onClick(Object... objs);
}
