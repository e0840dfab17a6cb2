/*
 * Immutable value pairing a connection id with a Klasse. The constructor rejects null for both
 * fields, so equals, hashCode and toString never see null. Equality and hashing use both fields.
 */
package miveto;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionDetailsParameter {

    /** Verbindungs-Id of the connection */
    private final String verbindungsId;

    /** Klasse of the connection */
    private final Klasse klasse;

    public ConnectionDetailsParameter(String verbindungsId, Klasse klasse) {
        // checkNotNullParameter throws before any field is set and names the offending parameter;
        // the id is checked first.
        Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        this.verbindungsId = verbindungsId;
        this.klasse = klasse;
    }

    public final Klasse getKlasse() {
        return this.klasse;
    }

    public final String getVerbindungsId() {
        return this.verbindungsId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionDetailsParameter)) {
            return false;
        }
        ConnectionDetailsParameter other = (ConnectionDetailsParameter) o;
        // The id strings are compared by content.
        if (!Intrinsics.areEqual(this.verbindungsId, other.verbindungsId)) {
            return false;
        }
        // Klasse is compared by identity with ==, unlike the id string.
        return this.klasse == other.klasse;
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31, e.g. an id hash of 5 and a class hash of 2
        // give 5*31+2 = 157.
        return (this.verbindungsId.hashCode() * 31) + this.klasse.hashCode();
    }

    public String toString() {
        // Output starts with VerbindungsdetailsParameter, not the class name.
        return "VerbindungsdetailsParameter(verbindungsId=" + this.verbindungsId + ", klasse=" + this.klasse + ")";
    }
}
