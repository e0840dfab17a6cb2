/*
 * Converts a network WellerexModel into the domain Wellerex. Four lists are rebuilt by mapping
 * each element with the matching ModelMappers function, keeping the source order. The scalar
 * fields are copied across unchanged. The two optional nested objects, product category and
 * timetable, are converted only when present and are otherwise passed as null. toFahrplan is a
 * private helper used only for the timetable.
 */
package lorrovik.mapping;

import app.mapping2.ModelMappers;

import db.vendo.android.vendigator.data.net.models.AttributNotizModel;
import db.vendo.android.vendigator.data.net.models.EchtzeitNotizModel;
import db.vendo.android.vendigator.data.net.models.FahrplanModel;
import db.vendo.android.vendigator.data.net.models.HaltModel;
import db.vendo.android.vendigator.data.net.models.HimNotizModel;
import db.vendo.android.vendigator.data.net.models.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.WellerexModel;
import db.vendo.android.vendigator.domain.model.beldalin.Fahrplan;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static mapping from the network Wellerex model to the domain model, converting each nested list
 * element by element.
 */
public abstract class WellerexMapping {
    /**
     * Copies the regular timetable and the days without service straight into Fahrplan, with no
     * conversion of either value.
     */
    private static final Fahrplan toFahrplan(FahrplanModel fahrplanModel) {
        return new Fahrplan(fahrplanModel.getRegulaererFahrplan(), fahrplanModel.getTageOhneFahrt());
    }

    public static final Wellerex toWellerex(WellerexModel wellerexModel) {
        // A null model fails this check before any list is read.
        Intrinsics.checkNotNullParameter(wellerexModel, "<this>");

        List<HaltModel> halte = (List) wellerexModel.getHalte();
        // collectionSizeOrDefault sizes the new list to the source's size when the source is a
        // Collection, and to 10 otherwise; for example, 3 halts give a capacity of 3.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(halte, 10));
        // Each source list must be non-null, because iterating a null list here would throw.
        for (HaltModel haltModel : halte) {
            arrayList.add(ModelMappers.toHalt(haltModel));
        }
        List haltList = (List) arrayList;

        List<EchtzeitNotizModel> echtzeitNotizen = (List) wellerexModel.getEchtzeitNotizen();
        // The arrayList variable is reused for each list, but it is given a new ArrayList each
        // time, so the lists already stored in haltList and the others are not overwritten.
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(echtzeitNotizen, 10));
        for (EchtzeitNotizModel echtzeitNotizModel : echtzeitNotizen) {
            arrayList.add(ModelMappers.toEchtzeitNotiz(echtzeitNotizModel));
        }
        List echtzeitNotizList = (List) arrayList;

        List<HimNotizModel> himNotizen = (List) wellerexModel.getHimNotizen();
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(himNotizen, 10));
        for (HimNotizModel himNotizModel : himNotizen) {
            arrayList.add(ModelMappers.toHimNotiz(himNotizModel));
        }
        List himNotizList = (List) arrayList;

        List<AttributNotizModel> attributNotizen = (List) wellerexModel.getAttributNotizen();
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributNotizen, 10));
        for (AttributNotizModel attributNotizModel : attributNotizen) {
            arrayList.add(ModelMappers.toAttributNotiz(attributNotizModel));
        }
        List attributNotizList = (List) arrayList;

        LocalDate reisetag = wellerexModel.getReisetag();
        ProduktGattungModel produktGattung = wellerexModel.getProduktGattung();
        // A missing product category stays null instead of being mapped.
        ProduktGattung gattung = produktGattung != null ? ModelMappers.toProduktGattung(produktGattung) : null;
        String garnetiaNummer = wellerexModel.getGarnetiaNummer();
        String kurztext = wellerexModel.getKurztext();
        String mitteltext = wellerexModel.getMitteltext();
        String langtext = wellerexModel.getLangtext();
        String richtung = wellerexModel.getRichtung();
        // The timetable is read here but converted only inside the constructor call below, where a
        // null timetable stays null.
        FahrplanModel fahrplan = wellerexModel.getFahrplan();
        // Argument order must match the Wellerex constructor; the four lists are halts, realtime
        // notes, HIM notes, attribute notes.
        Wellerex wellerex = new Wellerex(haltList, echtzeitNotizList, himNotizList, attributNotizList, reisetag, gattung, garnetiaNummer, kurztext, mitteltext, langtext, richtung, fahrplan != null ? toFahrplan(fahrplan) : null);
        return wellerex;
    }
}
