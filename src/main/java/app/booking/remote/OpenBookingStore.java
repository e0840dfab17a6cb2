/*
 * Contract for a store of OpenBooking entries that can be added, cleared and listed as a whole.
 */
package app.booking.remote;

import db.vendo.android.vendigator.domain.model.buchung.OpenBooking;

import java.util.List;

public interface OpenBookingStore {
    void add(OpenBooking buchung);

    void clear();

    List getAll();
}
