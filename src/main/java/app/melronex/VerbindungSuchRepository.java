/*
 * Runs connection searches by passing a VerbindungSuchParams value to a TicketObserver and returns
 * its Result unchanged: one method calls observeFare and the other calls observeJourney.
 * VerbindungSuchParams is an immutable holder of an origin station id, a product list, an optional
 * date and an optional request time. Its equals, hashCode and toString all cover those four
 * fields, so equal requests compare and hash equal.
 */
package app.melronex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TicketObserver;
import db.vendo.android.vendigator.domain.model.location.Product;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import result.Result;

public class VerbindungSuchRepository {

    private final TicketObserver repository;

    public VerbindungSuchRepository(
        final @NonNull TicketObserver repository
    ) {
        this.repository = repository;
    }

    @NonNull
    public Result searchVerbindungen(
        @NonNull final VerbindungSuchParams params
    ) {
        return repository.observeFare(params);
    }

    @NonNull
    public Result searchVerbindungenAlt(
        @NonNull final VerbindungSuchParams params
    ) {
        return repository.observeJourney(params);
    }

    public static final class VerbindungSuchParams {
        @NonNull
        private final String ursprungsBahnhofId;

        /**
         * The caller's list is kept by reference, not copied, so changing it afterwards changes
         * what the getter returns and what equals and hashCode compute.
         */
        @NonNull
        private final List<Product> garnetia;

        @Nullable
        private final LocalDate datum;

        @Nullable
        private final String anfragezeit;

        public VerbindungSuchParams(
            @NonNull final String ursprungsBahnhofId,
            @NonNull final List<Product> garnetia,
            @Nullable final LocalDate datum,
            @Nullable final String anfragezeit
        ) {
            this.ursprungsBahnhofId = ursprungsBahnhofId;
            this.garnetia = garnetia;
            this.datum = datum;
            this.anfragezeit = anfragezeit;
        }

        @Nullable
        public String getAnfragezeit() {
            return anfragezeit;
        }

        @Nullable
        public LocalDate getDatum() {
            return datum;
        }

        @NonNull
        public String getUrsprungsBahnhofId() {
            return ursprungsBahnhofId;
        }

        @NonNull
        public List<Product> getGarnetia() {
            return garnetia;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, and because the class is final no subclass can make
            // equality one-sided.
            if (!(other instanceof VerbindungSuchParams)) {
                return false;
            }
            final VerbindungSuchParams that = (VerbindungSuchParams) other;
            // Objects.equals treats two null dates, or two null times, as equal.
            return Objects.equals(ursprungsBahnhofId, that.ursprungsBahnhofId)
                && Objects.equals(garnetia, that.garnetia)
                && Objects.equals(datum, that.datum)
                && Objects.equals(anfragezeit, that.anfragezeit);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on the id directly, so it relies on the non-null contract; the
            // nullable fields go through Objects.hashCode, which gives 0 for null. Each step
            // multiplies the result by 31 and adds the next field's hash, in field order.
            int result = ursprungsBahnhofId.hashCode();
            result = result * 31 + garnetia.hashCode();
            result = result * 31 + Objects.hashCode(datum);
            result = result * 31 + Objects.hashCode(anfragezeit);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Params(ursprungsBahnhofId=" + ursprungsBahnhofId + ", garnetia=" + garnetia
                + ", datum=" + datum + ", anfragezeit=" + anfragezeit + ")";
        }
    }
}
