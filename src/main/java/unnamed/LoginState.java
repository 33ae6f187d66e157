/*
 * Steps of the login screen. The shown callbacks move it from LOADING to ERROR or VERIFIED.
 */
package unnamed;

public enum LoginState {
    INITIAL, LOADING, ERROR, VERIFIED
}
