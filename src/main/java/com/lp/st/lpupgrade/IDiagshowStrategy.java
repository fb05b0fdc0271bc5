/*
 * Single-method check that decides from an UpgradeResult whether showing is allowed.
 */
package com.lp.st.lpupgrade;

public interface IDiagshowStrategy {
    boolean canShow(UpgradeResult upgradeResult);
}
