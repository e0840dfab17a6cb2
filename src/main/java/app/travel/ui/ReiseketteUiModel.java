/*
 * Immutable UiModelBase row pairing a UUID with a ReiseInfoUiModel and a VerbindungUiModel, with
 * equals, hashCode and toString over the three fields in declaration order.
 */
package app.travel.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row model for a travel chain identified by rkUuid; unlike LornenoUiModel, all three fields
 * are required.
 */
public final class ReiseketteUiModel extends UiModelBase {

    private final UUID rkUuid;

    private final ReiseInfoUiModel reiseInfo;

    private final VerbindungUiModel verbindung;


    public ReiseketteUiModel(UUID rkUuid, ReiseInfoUiModel reiseInfo, VerbindungUiModel verbindung) {
        // Hands UiModelBase a null marker, then throws on a null in any of the three parameters
        // before assigning fields.
        super(null);
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        Intrinsics.checkNotNullParameter(reiseInfo, "reiseInfo");
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        this.rkUuid = rkUuid;
        this.reiseInfo = reiseInfo;
        this.verbindung = verbindung;
    }

    public final UUID getRkUuid() {
        return this.rkUuid;
    }

    public final ReiseInfoUiModel getReiseInfo() {
        return this.reiseInfo;
    }

    public final VerbindungUiModel getVerbindung() {
        return this.verbindung;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReiseketteUiModel)) return false;
        ReiseketteUiModel it = (ReiseketteUiModel) o;
        // UUID.equals compares the 128-bit value, so two separately parsed copies of the same UUID
        // match.
        if (!Intrinsics.areEqual(this.rkUuid, it.rkUuid)) return false;
        if (!Intrinsics.areEqual(this.reiseInfo, it.reiseInfo)) return false;
        if (!Intrinsics.areEqual(this.verbindung, it.verbindung)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // No null branches are needed since the constructor rejects nulls; int overflow wraps
        // silently, which keeps the result a valid hash.
        return (this.rkUuid.hashCode() * 31 + this.reiseInfo.hashCode()) * 31 + this.verbindung.hashCode();
    }

    @Override
    public String toString() {
        return "ReiseketteUiModel(rkUuid=" + this.rkUuid + ", reiseInfo=" + this.reiseInfo + ", verbindung=" + this.verbindung + ")";
    }
}
