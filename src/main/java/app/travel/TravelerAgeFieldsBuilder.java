/*
 * Builds one age-entry field for each individual traveler whose traveler type the master data
 * marks as age-dependent. Travelers are filtered first. Each remaining group then expands into
 * count entries that share one hint naming the traveler type and its reductions. Each entry
 * carries the group's position among the filtered travelers, its position within the group, and
 * any known age as text.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import kotlin.collections.CollectionsKt;
import passenger.PassengerEntryContentModel;
import kotlin.jvm.internal.Intrinsics;

public final class TravelerAgeFieldsBuilder {

    private final Context context;
    private final MasterDataReader masterDataCache;

    public TravelerAgeFieldsBuilder(Context context, MasterDataReader masterDataCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataCache, "masterDataCache");
        this.context = context;
        this.masterDataCache = masterDataCache;
    }

    public final List buildAgeFields(ReisendenProfil reisendenInformation) {
        Intrinsics.checkNotNullParameter(reisendenInformation, "reisendenInformation");
        // Reduction master data is read once per call and reused for every hint.
        List regionen = masterDataCache.getErmaessigungen();
        Iterable<Reisender> iterable = (Iterable) reisendenInformation.getReisendenListe();
        ArrayList arrayList = new ArrayList<>();
        for (Reisender reisender : iterable) {
            if (TravelerLookupKt.isAltersabhaengig(masterDataCache, reisender.getReisendenTypKey())) {
                arrayList.add(reisender);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        // travelerIndex counts only age-dependent travelers, so it is a position in the filtered
        // list, not in getReisendenListe.
        int travelerIndex = 0;
        for (Object obj : arrayList) {
            int nextIndex = travelerIndex + 1;
            if (travelerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Reisender reisender2 = (Reisender) obj;
            // Every entry of a group shares this one hint text, built from the type display value
            // and its reductions joined by semicolons.
            String string = context.getString(R.string.draveVexHintRequired, reisender2.getReisendenTypDisplayValue(), TravelerLookupKt.joinErmaessigungBezeichnungenSemicolon(regionen, reisender2.getReisendenErmaessigung()));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            int count = reisender2.getCount();
            ArrayList arrayList3 = new ArrayList<>(count);
            for (int ageIndex = 0; ageIndex < count; ageIndex++) {
                // getAlterByIndex must hold at least count entries, and a null age leaves the
                // field empty. For example, count 2 with ages [34, null] gives entries "34" and ""
                // with ageIndex 0 and 1.
                Integer age = (Integer) reisender2.getAlterByIndex().get(ageIndex);
                String ageText = age != null ? age.toString() : null;
                if (ageText == null) {
                    ageText = "";
                }
                arrayList3.add(new PassengerEntryContentModel(string, ageText, travelerIndex, ageIndex));
            }
            CollectionsKt.addAll(arrayList2, arrayList3);
            travelerIndex = nextIndex;
        }
        return arrayList2;
    }
}
