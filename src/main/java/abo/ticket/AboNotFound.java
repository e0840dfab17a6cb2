/*
 * Stateless singleton that reports a missing abo as a SpecificServiceError; the private
 * constructor leaves INSTANCE as the only object, and equals accepts any AboNotFound.
 */
package abo.ticket;

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError;

public final class AboNotFound implements SpecificServiceError {
    public static final AboNotFound INSTANCE = new AboNotFound();

    private AboNotFound() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AboNotFound)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals treating every AboNotFound as equal.
        return -923586541;
    }

    @Override
    public String toString() {
        return "AboNotFound";
    }
}
