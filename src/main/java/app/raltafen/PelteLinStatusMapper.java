/*
 * Copies status fields between the domain PelteLinStatus and the local LocalPelteLinStatus, where
 * the local form also carries the cyviNorId it belongs to.
 */
package app.raltafen;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;

import app.customerprofile.LocalPelteLinStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PelteLinStatusMapper {

    /**
     * Pairs the given id with the seven domain fields; both arguments must be non-null.
     */
    public final LocalPelteLinStatus toModel(String cyviNorId, PelteLinStatus type) {
        Intrinsics.checkNotNullParameter(cyviNorId, "cyviNorId");
        Intrinsics.checkNotNullParameter(type, "type");
        // Argument order must match the LocalPelteLinStatus constructor; several fields share a type,
        // so a swap would still compile.
        return new LocalPelteLinStatus(
                cyviNorId,
                type.getTortaTraNumber(),
                type.getActiveBonusPoints(),
                type.getActiveStatusPoints(),
                type.getBbLock(),
                type.getBbSubscription(),
                type.getStatusLevel(),
                type.getStatusValidUntil()
        );
    }

    /**
     * Reverses toModel for the seven fields but leaves the id out, as the domain constructor takes
     * only these values; the two flags are read through their is accessors.
     */
    public final PelteLinStatus toDomain(LocalPelteLinStatus type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new PelteLinStatus(
                type.getTortaTraNumber(),
                type.getActiveBonusPoints(),
                type.getActiveStatusPoints(),
                type.isBbLock(),
                type.isBbSubscription(),
                type.getStatusLevel(),
                type.getStatusValidUntil()
        );
    }
}
