/*
 * Immutable value object grouping a TrainInformationType, verbindungsId, abschnittIndex,
 * wellerexContext, klasse and the initial tab for the train-information view. The constructor
 * checks every reference field for null, which is why equals, hashCode and toString use the fields
 * without null guards. Two models are equal exactly when all six fields match.
 */
package traininfo;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import kotlin.jvm.internal.Intrinsics;

import app.connection.BeldalinTarget;

public final class TrainInformationUiModel {

    private final TrainInformationType trainInformations;
    private final String verbindungsId;
    /**
     * Plain int with no range check here; negative values are accepted.
     */
    private final int abschnittIndex;
    private final BeldalinTarget wellerexContext;
    private final Klasse klasse;
    private final TrainInformationTab initialTab;

    public TrainInformationUiModel(
            TrainInformationType trainInformations,
            String verbindungsId,
            int abschnittIndex,
            BeldalinTarget wellerexContext,
            Klasse klasse,
            TrainInformationTab initialTab
    ) {
        // Each check throws before assignment, so a half-built model never exists.
        Intrinsics.checkNotNullParameter(trainInformations, "trainInformations");
        Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
        Intrinsics.checkNotNullParameter(wellerexContext, "wellerexContext");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(initialTab, "initialTab");
        this.trainInformations = trainInformations;
        this.verbindungsId = verbindungsId;
        this.abschnittIndex = abschnittIndex;
        this.wellerexContext = wellerexContext;
        this.klasse = klasse;
        this.initialTab = initialTab;
    }

    public final int getAbschnittIndex() {
        return abschnittIndex;
    }

    public final TrainInformationTab getInitialTab() {
        return initialTab;
    }

    public final Klasse getKlasse() {
        return klasse;
    }

    public final TrainInformationType getTrainInformations() {
        return trainInformations;
    }

    public final String getVerbindungsId() {
        return verbindungsId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrainInformationUiModel)) return false;

        TrainInformationUiModel other = (TrainInformationUiModel) o;

        // Enum fields compare by identity, which is exact for enum constants.
        if (trainInformations != other.trainInformations) return false;
        // areEqual delegates to equals, so verbindungsId and wellerexContext compare by value,
        // while klasse below is compared by reference.
        if (!Intrinsics.areEqual(verbindungsId, other.verbindungsId)) return false;
        if (abschnittIndex != other.abschnittIndex) return false;
        if (!Intrinsics.areEqual(wellerexContext, other.wellerexContext)) return false;
        if (klasse != other.klasse) return false;
        return initialTab == other.initialTab;
    }

    public final BeldalinTarget getWellerexContext() {
        return wellerexContext;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in the same field order as equals. Enum hash codes are
        // identity-based, so the result can differ between runs and should not be stored.
        int result = trainInformations.hashCode();
        result = 31 * result + verbindungsId.hashCode();
        // Integer.hashCode returns the int itself, so an abschnittIndex of 3 contributes 3 before
        // the next multiplication.
        result = 31 * result + Integer.hashCode(abschnittIndex);
        result = 31 * result + wellerexContext.hashCode();
        result = 31 * result + klasse.hashCode();
        result = 31 * result + initialTab.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists all six fields, including wellerexContext, in declaration order.
        return "TrainInformationUiModel(" +
                "trainInformations=" + trainInformations + ", " +
                "verbindungsId=" + verbindungsId + ", " +
                "abschnittIndex=" + abschnittIndex + ", " +
                "wellerexContext=" + wellerexContext + ", " +
                "klasse=" + klasse + ", " +
                "initialTab=" + initialTab +
                ")";
    }
}
