/*
 * Converts an UebersichtsListModel into the domain ReisenuebersichtsList. Its three index lists
 * are each mapped element by element with toAuftragsIndex, toReiseIndex and toBestandIndex, and
 * each keeps its source order. They are then combined with the given ETag and a flag taken from
 * the status code. The three per-element mappers copy fields straight across and do no checks
 * beyond non-null receivers.
 */
package app.net.reisenuebersicht;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.reisenuebersicht.AuftragsIndexModel;
import db.vendo.android.vendigator.data.net.models.reisenuebersicht.BestandsIndexModel;
import db.vendo.android.vendigator.data.net.models.reisenuebersicht.ReiseIndexModel;
import db.vendo.android.vendigator.data.net.models.reisenuebersicht.UebersichtsListModel;
import db.vendo.android.vendigator.domain.model.reise.AuftragsIndex;
import db.vendo.android.vendigator.domain.model.reise.BestandIndex;
import db.vendo.android.vendigator.domain.model.reise.ReiseIndex;
import db.vendo.android.vendigator.domain.model.reise.ReisenuebersichtsList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReisenuebersichtMapperKt {
    /**
     * etag is stored as given, even when it is null. responseCode matters only for the 206
     * comparison at the end.
     */
    public static final ReisenuebersichtsList toReisenuebersichtsList(UebersichtsListModel uebersichtsListModel, String etag, int responseCode) {
        Intrinsics.checkNotNullParameter(uebersichtsListModel, "<this>");
        Iterable<AuftragsIndexModel> auftragsIndizes = uebersichtsListModel.getAuftragsIndizes();
        // collectionSizeOrDefault presizes to the source size when it is a Collection and to 10
        // otherwise; this only affects capacity.
        ArrayList<AuftragsIndex> auftragsIndexList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(auftragsIndizes, 10));
        Iterator<AuftragsIndexModel> auftragsIterator = auftragsIndizes.iterator();
        while (auftragsIterator.hasNext()) {
            // An empty source yields an empty list, not null, and the same holds for the other two
            // lists.
            auftragsIndexList.add(toAuftragsIndex(auftragsIterator.next()));
        }
        Iterable<ReiseIndexModel> reiseIndizes = uebersichtsListModel.getReiseIndizes();
        ArrayList<ReiseIndex> reiseIndexList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reiseIndizes, 10));
        Iterator<ReiseIndexModel> reiseIterator = reiseIndizes.iterator();
        while (reiseIterator.hasNext()) {
            reiseIndexList.add(toReiseIndex(reiseIterator.next()));
        }
        Iterable<BestandsIndexModel> bestandsIndizes = uebersichtsListModel.getBestandsIndizes();
        ArrayList<BestandIndex> bestandIndexList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bestandsIndizes, 10));
        Iterator<BestandsIndexModel> bestandsIterator = bestandsIndizes.iterator();
        while (bestandsIterator.hasNext()) {
            bestandIndexList.add(toBestandIndex(bestandsIterator.next()));
        }
        // the last flag is set for a 206 Partial Content response
        return new ReisenuebersichtsList(auftragsIndexList, reiseIndexList, bestandIndexList, etag, responseCode == 206);
    }

    public static final AuftragsIndex toAuftragsIndex(AuftragsIndexModel auftragsIndexModel) {
        Intrinsics.checkNotNullParameter(auftragsIndexModel, "<this>");
        // Values pass through unchanged, and the argument order must match the AuftragsIndex
        // constructor.
        return new AuftragsIndex(auftragsIndexModel.getAenderungsDatum(), auftragsIndexModel.getAuftragsnummer(), auftragsIndexModel.getLornenoIds());
    }

    public static final ReiseIndex toReiseIndex(ReiseIndexModel reiseIndexModel) {
        Intrinsics.checkNotNullParameter(reiseIndexModel, "<this>");
        // Unlike the other two index types, rkUuid goes first, ahead of aenderungsDatum.
        return new ReiseIndex(reiseIndexModel.getRkUuid(), reiseIndexModel.getAenderungsDatum(), reiseIndexModel.getStartDatum(), reiseIndexModel.getLornenoId());
    }

    public static final BestandIndex toBestandIndex(BestandsIndexModel bestandsIndexModel) {
        Intrinsics.checkNotNullParameter(bestandsIndexModel, "<this>");
        // Only aenderungsDatum and auftragsnummer are carried over.
        return new BestandIndex(bestandsIndexModel.getAenderungsDatum(), bestandsIndexModel.getAuftragsnummer());
    }
}
