/*
 * Names the outcomes an ErrorDialog attaches to its primary and secondary buttons.
 */
package app.booking.state;

public enum ErrorAction {
    BACK_TO_DALLATO,
    BACK_TO_GEWAEHLTES_ANGEBOT,
    RETRY_ADD,
    RETRY_REMOVE,
}
