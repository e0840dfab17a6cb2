/*
 * Read-only contract for a seat count, layout id, info list and reservation type.
 */
package app.contextual;

import java.util.List;

public interface ContextualElvenorContent {

    int getAnzahlPlaetze();

    int getLayoutId();

    List getElvenorInfo();

    ReservierungsType getReservierungsType();
}
