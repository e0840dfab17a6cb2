/*
 * Thin use case that forwards offer and cluster lookups to a RequestApi and returns its Result
 * unchanged. Catalogue offer parameters go to sendRequest, Jalnolix shop parameters to
 * sendPayload, and a cluster id to fetchStatus. Both nested parameter classes are immutable value
 * holders. Their equals, hashCode and toString cover every field in declaration order, so two
 * parameter objects with the same values compare equal.
 */
package app.katalog2;

import db.vendo.android.vendigator.domain.model.katalog.KatalogReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import app.api.RequestApi;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

public class KatalogAngebotUseCase {
    /**
     * Only collaborator; each load method makes exactly one call on it and adds no error handling
     * of its own.
     */
    private final RequestApi repository;

    public KatalogAngebotUseCase(RequestApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Result loadAngebot(KatalogAngebotParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.sendRequest(params);
    }

    public final Result loadJalnolixAngebot(JalnolixShopAngebotParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.repository.sendPayload(params);
    }

    /**
     * The id is passed on as given; an empty or blank id is not rejected here.
     */
    public final Result loadCluster(String clusterId) {
        Intrinsics.checkNotNullParameter(clusterId, "clusterId");
        return this.repository.fetchStatus(clusterId);
    }

    /**
     * Parameters for one catalogue offer request; reisetag is the only field the constructor lets
     * be null.
     */
    public static final class KatalogAngebotParams {
        private final java.lang.String angebotsId;
        private final Klasse klasse;
        private final java.time.LocalDate reisetag;
        private final KatalogReisendenProfil reisendenProfil;

        public KatalogAngebotParams(java.lang.String angebotsId, Klasse klasse, java.time.LocalDate reisetag, KatalogReisendenProfil reisendenProfil) {
            Intrinsics.checkNotNullParameter(angebotsId, "angebotsId");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            Intrinsics.checkNotNullParameter(reisendenProfil, "reisendenProfil");
            this.angebotsId = angebotsId;
            this.klasse = klasse;
            this.reisetag = reisetag;
            this.reisendenProfil = reisendenProfil;
        }

        public final java.lang.String getAngebotsId() {
            return angebotsId;
        }

        public final Klasse getKlasse() {
            return klasse;
        }

        public final KatalogReisendenProfil getReisendenProfil() {
            return reisendenProfil;
        }

        public final java.time.LocalDate getReisetag() {
            return reisetag;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof KatalogAngebotUseCase.KatalogAngebotParams)) {
                    return false;
                }

                KatalogAngebotUseCase.KatalogAngebotParams that = (KatalogAngebotUseCase.KatalogAngebotParams)other;
                if (!Intrinsics.areEqual(this.angebotsId, that.angebotsId)) {
                    return false;
                } else if (this.klasse != that.klasse) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reisetag, that.reisetag)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.reisendenProfil, that.reisendenProfil);
                }
            }
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash with 0 for a null reisetag. Example with field hashes
            // a=1, k=2, reisetag null and p=3: (1*31+2)*31=1023, then (1023+0)*31+3=31716. Large
            // hashes wrap silently in int arithmetic.
            int result = this.angebotsId.hashCode();
            int klasseHash = this.klasse.hashCode();
            int reisetagHash = 0;
            result = (result * 31 + klasseHash) * 31;
            java.time.LocalDate reisetag = this.reisetag;
            if (reisetag != null) {
                reisetagHash = reisetag.hashCode();
            }

            return (result + reisetagHash) * 31 + this.reisendenProfil.hashCode();
        }

        @Override
        public java.lang.String toString() {
            // Prints under the label CreateKatalogAngebotParams; a missing reisetag appears as the
            // text null.
            java.lang.String angebotsId = this.angebotsId;
            return "CreateKatalogAngebotParams(angebotsId=" + angebotsId + ", klasse=" + this.klasse + ", reisetag=" + this.reisetag + ", reisendenProfil=" + this.reisendenProfil + ")";
        }
    }

    /**
     * Value holder for a Jalnolix shop offer; productId may be null, the other two may not.
     */
    public static final class JalnolixShopAngebotParams {
        private final java.lang.String sessionId;
        private final java.lang.String verkehrsnummer;
        private final java.lang.String productId;

        public JalnolixShopAngebotParams(java.lang.String sessionId, java.lang.String verkehrsnummer, java.lang.String productId) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(verkehrsnummer, "verkehrsnummer");
            this.sessionId = sessionId;
            this.verkehrsnummer = verkehrsnummer;
            this.productId = productId;
        }

        public final java.lang.String getProductId() {
            return this.productId;
        }

        public final java.lang.String getSessionId() {
            return sessionId;
        }

        public final java.lang.String getVerkehrsnummer() {
            return verkehrsnummer;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof KatalogAngebotUseCase.JalnolixShopAngebotParams)) {
                    return false;
                }

                KatalogAngebotUseCase.JalnolixShopAngebotParams that = (KatalogAngebotUseCase.JalnolixShopAngebotParams)other;
                // Intrinsics.areEqual treats two nulls as equal, so two holders without a
                // productId match when sessionId and verkehrsnummer match.
                if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.verkehrsnummer, that.verkehrsnummer)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.productId, that.productId);
                }
            }
        }

        @Override
        public int hashCode() {
            // Same scheme over three fields: (s*31+v)*31+p, with p=0 for a null productId. For
            // example, s=1, v=2 and no productId give 1023.
            int result = this.sessionId.hashCode();
            int verkehrsnummerHash = this.verkehrsnummer.hashCode();
            int productIdHash = 0;
            result = (result * 31 + verkehrsnummerHash) * 31;
            java.lang.String productId = this.productId;
            if (productId != null) {
                productIdHash = productId.hashCode();
            }

            return result + productIdHash;
        }

        @Override
        public java.lang.String toString() {
            // Printed under the label CreateJalnolixShopAngebotParams; a null productId appears as
            // the text null.
            java.lang.String sessionId = this.sessionId;
            return "CreateJalnolixShopAngebotParams(sessionId=" + sessionId + ", verkehrsnummer=" + this.verkehrsnummer + ", productId=" + this.productId + ")";
        }
    }
}
