/*
 * Maps a booking response model into the domain result. Each of its two optional parts, the order
 * confirmation and the multistep payment info, is converted only when present and otherwise stays
 * null.
 */
package app.booking.mapping;

import db.vendo.android.vendigator.data.net.models.buchung.AuftragsbestaetigungModel;
import db.vendo.android.vendigator.data.net.models.buchung.BuchungsanfrageErgebnisModel;
import db.vendo.android.vendigator.data.net.models.buchung.MultistepzahlungInfoModel;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsanfrageErgebnis;
import db.vendo.android.vendigator.domain.model.warenkorb.MultistepzahlungInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class BookingResultMapper {
    public static final BuchungsanfrageErgebnis toBuchungsanfrageErgebnis(BuchungsanfrageErgebnisModel buchungsanfrageErgebnisModel) {
        Intrinsics.checkNotNullParameter(buchungsanfrageErgebnisModel, "<this>");
        AuftragsbestaetigungModel auftragsbestaetigungModel;
        MultistepzahlungInfoModel multistepzahlungInfoModel;
        // The order confirmation is delegated to BookingMappers and the multistep payment info to
        // toMultistepzahlungInfo. A response with neither part yields a result holding two nulls.
        return new BuchungsanfrageErgebnis((auftragsbestaetigungModel = buchungsanfrageErgebnisModel.getAuftragsbestaetigung()) != null ? BookingMappers.toAuftragsbestaetigung(auftragsbestaetigungModel) : null, (multistepzahlungInfoModel = buchungsanfrageErgebnisModel.getMultistepzahlungInfo()) != null ? BookingResultMapper.toMultistepzahlungInfo(multistepzahlungInfoModel) : null);
    }

    public static final MultistepzahlungInfo toMultistepzahlungInfo(MultistepzahlungInfoModel multistepzahlungInfoModel) {
        Intrinsics.checkNotNullParameter(multistepzahlungInfoModel, "<this>");
        // Copies the redirect URL, booking id and ectoken, in that constructor order.
        return new MultistepzahlungInfo(multistepzahlungInfoModel.getRedirectUrl(), multistepzahlungInfoModel.getBuchungId(), multistepzahlungInfoModel.getEctoken());
    }
}
