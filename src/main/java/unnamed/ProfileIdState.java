/*
 * States stored by ProfileStudentIDFragment; both animation chains here reset it to INITIAL.
 */
package unnamed;

public enum ProfileIdState {
    INITIAL,
    CHANGE_EMAIL,
    SUCCESS
}
