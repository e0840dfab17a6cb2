/*
 * Holds an immutable pair of required start and end times as a value object, equal and hashed by
 * both times.
 */
package local;

import java.time.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ValidityPeriod {

    @NotNull
    private final OffsetDateTime validFrom;

    @NotNull
    private final OffsetDateTime validTo;

    public ValidityPeriod(@NotNull OffsetDateTime ersterGeltungszeitpunkt, @NotNull OffsetDateTime letzterGeltungszeitpunkt) {
        // Both times must be non-null. No order between them is enforced, so an end before the
        // start is accepted.
        Intrinsics.checkNotNullParameter(ersterGeltungszeitpunkt, "ersterGeltungszeitpunkt");
        Intrinsics.checkNotNullParameter(letzterGeltungszeitpunkt, "letzterGeltungszeitpunkt");
        validFrom = ersterGeltungszeitpunkt;
        validTo = letzterGeltungszeitpunkt;
    }

    @NotNull
    public final OffsetDateTime getValidFrom() {
        return validFrom;
    }


    @NotNull
    public final OffsetDateTime getValidTo() {
        return validTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidityPeriod)) return false;
        ValidityPeriod other = (ValidityPeriod)o;
        // OffsetDateTime.equals also compares offsets, so the same instant with a different offset
        // gives an unequal period.
        if (!Intrinsics.areEqual(this.validFrom, other.validFrom)) return false;
        if (!Intrinsics.areEqual(this.validTo, other.validTo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The start's hash times 31 plus the end's hash, so swapping the two times generally
        // changes the hash, in line with equals treating the pair as ordered.
        return this.validFrom.hashCode() * 31 + this.validTo.hashCode();
    }

    @Override
    public String toString() {
        return "LocalZeitlicheGueltigkeit(" +
           "ersterGeltungszeitpunkt=" + this.validFrom + ", letzterGeltungszeitpunkt=" + this.validTo + ')';
    }
}
