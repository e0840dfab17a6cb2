/*
 * Passes TripRequestParams straight to the ProfileMapper's map method and returns the Result it
 * produces; the mapper is the only state. TripRequestParams is an immutable value with value-based
 * equality and hashing over verbraucht and a nullable tarifgeber.
 */
package app.query;

import app.api.ProfileMapper;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

public final class TicketQuery {
    private final ProfileMapper repository;

    public TicketQuery(final ProfileMapper repository) {
        // Throws on a null mapper, so query never has to check it.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Result query(final TripRequestParams params) {
        // A null params throws here, before the mapper is called.
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.map(params);
    }

    public static final class TripRequestParams {
        private final boolean verbraucht;
        private final String tarifgeber;

        public TripRequestParams(final boolean verbraucht, final String tarifgeber) {
            super();
            this.verbraucht = verbraucht;
            this.tarifgeber = tarifgeber;
        }

        public final String getTarifgeber() {
            return tarifgeber;
        }

        public final boolean getVerbraucht() {
            return verbraucht;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TicketQuery.TripRequestParams) {
                    TicketQuery.TripRequestParams other = (TicketQuery.TripRequestParams) o;
                    if (verbraucht == other.verbraucht) {
                        // Null-safe comparison, so two params that both have a null tarifgeber are
                        // equal.
                        if (Intrinsics.areEqual(tarifgeber, other.tarifgeber)) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the Boolean hash plus the tarifgeber hash, or 0 when it is
            // null; e.g. verbraucht true and tarifgeber null gives 1231 * 31 + 0 = 38161.
            int hash = Boolean.hashCode(verbraucht) * 31;
            String value = tarifgeber;
            int valueHash = 0;
            if (value != null) {
                valueHash = value.hashCode();
            }
            return hash + valueHash;
        }

        @Override
        public String toString() {
            return "Params(verbraucht=" + verbraucht + ", tarifgeber=" + tarifgeber + ")";
        }
    }
}
