/*
 * Turns boarding information and attribute notes into lists of MeldungUiModel hint cards, using
 * string resources from the given Context. hintsFor yields at most one seat-change card, and
 * notizHints yields one card per note. Both public methods only delegate to the private builders.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationenKt;
import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz;

import de.hafas.android.db.huawei.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.beldalin.ui.MeldungUiModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BoardingHints {
    public static final List<MeldungUiModel> hintsFor(EinstiegsInformationen einstiegsInformationen, Context context) {
        return umreserviertHints(einstiegsInformationen, context);
    }

    public static final List<MeldungUiModel> notizHints(List<AttributNotiz> list, Context context) {
        return attributNotizHints(list, context);
    }

    private static final List<MeldungUiModel> umreserviertHints(EinstiegsInformationen einstiegsInformationen, Context context) {
        // An empty list is returned unless there is boarding information that hasBeenUmreserviert
        // reports as rebooked.
        if (einstiegsInformationen == null || !EinstiegsInformationenKt.hasBeenUmreserviert(einstiegsInformationen)) {
            return CollectionsKt.emptyList();
        }
        EinstiegsInformationen.Umreserviert umreserviert = einstiegsInformationen.getUmreserviert();
        // This null check must come before the switch, because switching on a null enum throws
        // NullPointerException.
        if (umreserviert == null) {
            return CollectionsKt.emptyList();
        }
        int dynamicArgument;
        // The rebooking kind only picks the message text; every case shares the
        // seatsHasBeenChanged headline, and any other enum value yields no card.
        switch (umreserviert) {
            case KEINE_PLAETZE:
                dynamicArgument = R.string.umreserviertHinweisKeinePlaetze;
                break;
            case WENIGER_PLAETZE:
                dynamicArgument = R.string.umreserviertHinweisWenigerPlaetze;
                break;
            case NEUE_PLAETZE:
                dynamicArgument = R.string.umreserviertHinweisNeuePlaetze;
                break;
            default:
                return CollectionsKt.emptyList();
        }
        String headline = context.getString(R.string.seatsHasBeenChanged);
        String message = context.getString(dynamicArgument);

        return CollectionsKt.listOf(new MeldungUiModel(headline, message, R.drawable.ic_hint_normal, null, true, null, 40, null));
    }

    private static final List<MeldungUiModel> attributNotizHints(List<AttributNotiz> list, Context context) {
        // The result is presized to the note count, and an empty note list gives an empty result.
        // Each card gets the default message headline, the note text, the bus icon, and false
        // where the seat-change card passes true.
        ArrayList<MeldungUiModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AttributNotiz attributNotiz : list) {
            String headline = context.getString(R.string.messageDefaultHeadline);
            Intrinsics.checkNotNullExpressionValue(headline, "getString(...)");
            arrayList.add(new MeldungUiModel(headline, attributNotiz.getText(), R.drawable.ic_rufbus, null, false, null, 56, null));
        }
        return arrayList;
    }
}
