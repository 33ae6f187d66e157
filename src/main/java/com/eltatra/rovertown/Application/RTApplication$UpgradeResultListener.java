package com.eltatra.rovertown.Application;

/**
 * Receives the outcome of checkAndUpgrade. success carries both upgrade flags.
 */
public interface RTApplication$UpgradeResultListener {
    public void success(boolean forceUpgrade, boolean showUpgrade);

    public void failure();
}
