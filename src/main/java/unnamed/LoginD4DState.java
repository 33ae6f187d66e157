/*
 * Referral screen states, passed to the fragment's transition methods as starting points.
 */
package unnamed;

public enum LoginD4DState {
    INITIAL,
    LOADING,
    ERROR
}
