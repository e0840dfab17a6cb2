/*
 * Converts shopping-cart offers, either a reservation position or a full cart offer, into a
 * ConditionsUiModel for display. Each condition becomes a ConditionUiModel. KonditionIconMapper
 * maps its type to a pair: the first value goes into the model unchanged, and the second is
 * resolved through the held Context into a label that starts the accessibility text. The full cart
 * offer also carries partial prices, Jalnolix conditions and the first route text.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.beldalin.Kondition;
import db.vendo.android.vendigator.domain.model.beldalin.KonditionTyp;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsInfoText;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbJalnolixInfo;

import app.ticketui.ConditionUiModel;
import app.ticketui.ConditionsUiModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReiseAngebotMapper {

    /**
     * Used only to resolve the label string resources from KonditionIconMapper while mapping.
     */
    private final Context context;

    public ReiseAngebotMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Every info text is shown with the NICHT_INKLUSIVE icon and label, whatever the text says.
     * The result has no partial prices, no Jalnolix conditions and no route text.
     */
    public final ConditionsUiModel mapReservierungsPosition(ReservierungsPosition reservierungsAngebot) {
        Intrinsics.checkNotNullParameter(reservierungsAngebot, "reservierungsAngebot");
        String name = reservierungsAngebot.getName();
        List<ReservierungsInfoText> infoTexte = reservierungsAngebot.getInfoTexte();
        // Sized to the number of info texts, since every text produces exactly one condition.
        List konditionen = new ArrayList(CollectionsKt.collectionSizeOrDefault(infoTexte, 10));
        Iterator it = infoTexte.iterator();
        while (it.hasNext()) {
            ReservierungsInfoText next = (ReservierungsInfoText) it.next();
            KonditionIconMapper konditionIconMapper = KonditionIconMapper.INSTANCE;
            KonditionTyp typ = KonditionTyp.NICHT_INKLUSIVE;
            Pair mapIcon = konditionIconMapper.map(typ);
            // Details stay null here, and the accessibility text is the label, a space and the
            // short text, so label L and text K give "L K".
            konditionen.add(new ConditionUiModel(((Number) mapIcon.getFirst()).intValue(), next.getKurzText(), null, this.context.getString(((Number) mapIcon.getSecond()).intValue()) + " " + next.getKurzText()));
        }
        List emptyList = CollectionsKt.emptyList();
        List vendoConditions = CollectionsKt.emptyList();
        return new ConditionsUiModel(name, konditionen, emptyList, vendoConditions, null);
    }

    /**
     * Maps each cart condition by its own type, unlike mapReservierungsPosition, and fills the
     * remaining model fields from the offer; null optional parts become empty lists or a null
     * route text.
     */
    public final ConditionsUiModel mapWarenkorbAngebot(WarenkorbAngebot reiseAngebot) {
        List<String> emptyList;
        Intrinsics.checkNotNullParameter(reiseAngebot, "reiseAngebot");
        String name = reiseAngebot.getName();
        List<Kondition> warenkorbKonditionen = reiseAngebot.getKonditionen();
        List<ConditionUiModel> konditionen = new ArrayList(CollectionsKt.collectionSizeOrDefault(warenkorbKonditionen, 10));
        Iterator<Kondition> it = warenkorbKonditionen.iterator();
        while (it.hasNext()) {
            Kondition next = it.next();
            KonditionIconMapper konditionIconMapper = KonditionIconMapper.INSTANCE;
            KonditionTyp typ = next.getTyp();
            Pair<Integer, Integer> mapIcon = konditionIconMapper.map(typ);
            // The pair's first value is passed as the model's first argument; its second is a
            // string resource read through the Context.
            int textResId = mapIcon.getFirst().intValue();
            // Title, details and label are joined with single spaces, so when both bezeichnung and
            // details are null the accessibility string is the label followed by two spaces.
            String bezeichnung = next.getBezeichnung();
            // The visible title and details fall back to "" on null. The accessibility string
            // uses the same fallback values, so a null bezeichnung or details appears there as an
            // empty string.
            konditionen.add(new ConditionUiModel(textResId, bezeichnung == null ? "" : bezeichnung, next.getDetails() == null ? "" : next.getDetails(), this.context.getString(mapIcon.getSecond().intValue()) + " " + (bezeichnung == null ? "" : bezeichnung) + " " + (next.getDetails() == null ? "" : next.getDetails())));
        }
        // Partial prices are mapped by TeilpreisMapper and become the model's third argument.
        List mapTeilpreise = TeilpreisMapper.mapTeilpreise(reiseAngebot.getTeilpreisInformationen());
        WarenkorbJalnolixInfo jalnolixInfo = reiseAngebot.getJalnolixInfo();
        // A missing Jalnolix info and a Jalnolix info without conditions both end up as an empty
        // list.
        if (jalnolixInfo == null || (emptyList = jalnolixInfo.getKonditionen()) == null) {
            emptyList = CollectionsKt.emptyList();
        }
        List list = emptyList;
        String wegetext = null;
        // Only the first route text is kept; an empty list yields null through firstOrNull, the
        // same as a missing list.
        List<String> wegetexte = reiseAngebot.getWegetexte();
        if (wegetexte != null) {
            wegetext = CollectionsKt.firstOrNull(wegetexte);
        }
        return new ConditionsUiModel(name, konditionen, mapTeilpreise, list, wegetext);
    }
}
