/*
 * Holds a named quantity record with free and total unit amounts as BigDecimal, a validity date
 * range, a KundenBridebex.StatusModel status and a numeric id. Every reference parameter must be
 * non-null, so equals and hashCode use all seven fields without null guards.
 */
package app.customerprofile;

import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex;

import java.math.BigDecimal;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class LocalZenvaTra {
    private long id;
    private final String displayName;
    /**
     * No check ties freeUnits to totalUnits or validFrom to validUntil; whatever values the caller
     * supplies are stored.
     */
    private final BigDecimal freeUnits;
    private final BigDecimal totalUnits;
    private final LocalDate validFrom;
    private final LocalDate validUntil;
    /**
     * Only id is not final, and no method here reassigns it.
     */
    private final KundenBridebex.StatusModel status;

    public LocalZenvaTra(long id, String anzeigename, BigDecimal einheitenFrei, BigDecimal einheitenGesamt, LocalDate gueltigAb,
            LocalDate gueltigBis, KundenBridebex.StatusModel status) {
        Intrinsics.checkNotNullParameter(anzeigename, "anzeigename");
        Intrinsics.checkNotNullParameter(einheitenFrei, "einheitenFrei");
        Intrinsics.checkNotNullParameter(einheitenGesamt, "einheitenGesamt");
        Intrinsics.checkNotNullParameter(gueltigAb, "gueltigAb");
        Intrinsics.checkNotNullParameter(gueltigBis, "gueltigBis");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.displayName = anzeigename;
        this.freeUnits = einheitenFrei;
        this.totalUnits = einheitenGesamt;
        this.validFrom = gueltigAb;
        this.validUntil = gueltigBis;
        this.status = status;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final BigDecimal getFreeUnits() {
        return this.freeUnits;
    }

    public final BigDecimal getTotalUnits() {
        return this.totalUnits;
    }

    public final LocalDate getValidFrom() {
        return this.validFrom;
    }

    public final LocalDate getValidUntil() {
        return this.validUntil;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalZenvaTra)) {
            return false;
        }
        LocalZenvaTra other = (LocalZenvaTra) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so free units of 1.0 and 1.00 make two records
        // unequal even though the amounts match; compareTo would treat them as the same.
        if (!Intrinsics.areEqual(this.freeUnits, other.freeUnits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalUnits, other.totalUnits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validFrom, other.validFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validUntil, other.validUntil)) {
            return false;
        }
        // status is compared by reference with ==, while hashCode uses its hashCode.
        return this.status == other.status;
    }

    public final long getId() {
        return this.id;
    }

    public final KundenBridebex.StatusModel getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // The fold follows the constructor order: id, displayName, freeUnits, totalUnits,
        // validFrom, validUntil, status; BigDecimal.hashCode also depends on scale, which keeps it
        // consistent with equals.
        return (((((((((((result * 31) + this.displayName.hashCode()) * 31) + this.freeUnits.hashCode()) * 31) + this.totalUnits.hashCode()) * 31) + this.validFrom.hashCode()) * 31) + this.validUntil.hashCode()) * 31) + this.status.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the constructor's German names, such as einheitenFrei for freeUnits and
        // gueltigBis for validUntil.
        return "LocalZenvaTra(id=" + this.id + ", anzeigename=" + this.displayName + ", einheitenFrei=" + this.freeUnits + ", einheitenGesamt=" + this.totalUnits + ", gueltigAb=" + this.validFrom + ", gueltigBis=" + this.validUntil + ", status=" + this.status + ")";
    }
}
