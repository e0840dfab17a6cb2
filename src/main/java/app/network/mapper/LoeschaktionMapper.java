/*
 * Converts the network delete response model to its domain form. The planned date and the blocking
 * reasons are carried over as they are, and the status enum is translated constant by constant.
 */
package app.network.mapper;

import db.vendo.android.vendigator.data.net.models.LoeschaktionStatusModel;
import db.vendo.android.vendigator.data.net.models.JallarioLoeschenAntwortModel;
import db.vendo.android.vendigator.domain.model.jallario.LoeschaktionStatus;
import db.vendo.android.vendigator.domain.model.jallario.JallarioLoeschenAntwort;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoeschaktionMapper {

    private static final LoeschaktionStatus toLoeschaktionStatus(LoeschaktionStatusModel loeschaktionStatusModel) {
        // Each of the three known statuses maps to the like-named domain constant. Any other
        // constant reaches default and throws NoWhenBranchMatchedException. A null status throws
        // NullPointerException at the switch itself.
        switch (loeschaktionStatusModel) {
            case OK:
                return LoeschaktionStatus.OK;
            case REJECTED:
                return LoeschaktionStatus.REJECTED;
            case SCHEDULED:
                return LoeschaktionStatus.SCHEDULED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final JallarioLoeschenAntwort toLoeschenAntwort(JallarioLoeschenAntwortModel jallarioLoeschenAntwortModel) {
        Intrinsics.checkNotNullParameter(jallarioLoeschenAntwortModel, "<this>");
        return new JallarioLoeschenAntwort(toLoeschaktionStatus(jallarioLoeschenAntwortModel.getStatus()), jallarioLoeschenAntwortModel.getPlandatum(), jallarioLoeschenAntwortModel.getLoeschverhinderndeGruende());
    }
}
