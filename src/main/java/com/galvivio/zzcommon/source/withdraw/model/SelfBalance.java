package com.galvivio.zzcommon.source.withdraw.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One wallet of PlatWalletData: the platform's type (0 is the centre account), its balance, its
 * status (0 is normal), and realOpen, which PlatWalletData.buildRealBalance works out from the
 * transfer config.
 */
public class SelfBalance implements Serializable {
    public int type;
    public int status;
    public BigDecimal balance;
    public boolean realOpen;
}
