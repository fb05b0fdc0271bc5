/*
 * Serializable holder for two PaymentEntity lists, large and normal; its getters and setters pass
 * null through unchanged.
 */
package com.galvivio.zzcommon.source.funds.model;

import androidx.annotation.Keep;

import com.galvivio.zzcommon.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class PayResult implements Serializable {


    private ArrayList<PaymentEntity> large;
    private ArrayList<PaymentEntity> normal;

    public ArrayList<PaymentEntity> getLarge() {
        return large;
    }

    public void setLarge(ArrayList<PaymentEntity> large) {
        this.large = large;
    }

    public ArrayList<PaymentEntity> getNormal() {
        return normal;
    }

    public void setNormal(ArrayList<PaymentEntity> normal) {
        this.normal = normal;
    }


    /**
     * True when either list is null or empty, so a result counts as non-empty only when both lists
     * hold entries.
     */
    public boolean isEmpty() {
        return (CommonUtils.isEmpty(large)
                || CommonUtils.isEmpty(normal));

    }

}
