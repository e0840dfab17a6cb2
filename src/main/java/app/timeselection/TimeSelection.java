/*
 * A mutable pairing of a ZonedDateTime with a ZeitpunktArt. The presenter edits it in place
 * through the setters while ResultData holds a reference to the same object.
 */
package app.timeselection;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import java.time.ZonedDateTime;
import java.util.Objects;

public final class TimeSelection {

    private ZonedDateTime zeitpunkt;
    private ZeitpunktArt zeitpunktArt;

    public TimeSelection(@NonNull ZonedDateTime zeitpunkt, @NonNull ZeitpunktArt zeitpunktArt) {
        this.zeitpunkt = zeitpunkt;
        this.zeitpunktArt = zeitpunktArt;
    }

    @NonNull
    public ZonedDateTime getZeitpunkt() {
        return zeitpunkt;
    }

    @NonNull
    public ZeitpunktArt getZeitpunktArt() {
        return zeitpunktArt;
    }

    public void setZeitpunkt(@NonNull ZonedDateTime zeitpunkt) {
        this.zeitpunkt = zeitpunkt;
    }

    public void setZeitpunktArt(@NonNull ZeitpunktArt zeitpunktArt) {
        this.zeitpunktArt = zeitpunktArt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeSelection)) {
            return false;
        }
        TimeSelection other = (TimeSelection) o;
        // ZonedDateTime.equals compares local date-time, offset and zone, so the same instant in
        // two zones counts as different. ZeitpunktArt is an enum, so == is enough for it.
        return Objects.equals(zeitpunkt, other.zeitpunkt) && zeitpunktArt == other.zeitpunktArt;
    }

    @Override
    public int hashCode() {
        // Both equals and hashCode read the current fields, so their results change after any
        // setter call.
        return 31 * zeitpunkt.hashCode() + zeitpunktArt.hashCode();
    }

    @Override
    public String toString() {
        return "DataSet(zeitpunkt=" + zeitpunkt + ", zeitpunktArt=" + zeitpunktArt + ")";
    }
}
