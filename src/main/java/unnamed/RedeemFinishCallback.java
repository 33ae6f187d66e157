package unnamed;

/**
 * Told whether a redeem request from RedeemFragment succeeded.
 */
public interface RedeemFinishCallback {
    void onFinish(boolean success);
}
