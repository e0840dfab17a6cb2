/*
 * Builds the traveller details view model for a booking. Each requested traveller becomes an item
 * with an icon, a count text and, where master data allows reductions, the reduction names; the
 * booking parameter positions supply the outward and return traveller lists. The return trip gets
 * its own entry and title only when its values differ from the outward ones; otherwise the outward
 * entry is titled as covering both directions. The booker label is built once and extended with
 * the traveller name only for the return entry.
 */
package app.travel;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import app.ticketui.TravelerDetailsItem;
import app.ticketui.TravelerDetailsUiModel;
import app.ticketui.TripDetailsUiModel;

import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterKt;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPositionKt;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDatenKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDatenKt;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WelvovelDetailsMapper {
    private final Context context;
    /**
     * Master data used for traveller type checks, reduction names and count texts.
     */
    private final MasterDataReader masterDataCache;

    public WelvovelDetailsMapper(Context context, MasterDataReader masterDataReader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataReader, "masterDataCache");
        this.context = context;
        this.masterDataCache = masterDataReader;
    }

    private final int buchenderLabelRes(boolean sitzplatzBuchung) {
        // Seat reservations use their own booker label; both labels are format strings that take
        // the customer's full name.
        return sitzplatzBuchung ? R.string.welvovelDetailsSitzplatzBuchender : R.string.welvovelDetailsBuchender;
    }

    private final TravelerDetailsItem buildReisenderItem(Reisender reisender) {
        List regionen = this.masterDataCache.getErmaessigungen();
        // Reduction names are joined only for traveller types the master data marks as
        // rabattierbar; other types get null and so show no reduction line.
        String joinErmaessigungBezeichnungenLines = TravelerLookupKt.isRabattierbar(this.masterDataCache, reisender.getReisendenTypKey()) ? TravelerLookupKt.joinErmaessigungBezeichnungenLines(regionen, reisender.getReisendenErmaessigung()) : null;
        // The age extension text is appended directly to the count text, with no separator.
        return new TravelerDetailsItem(reisenderIconRes(reisender), TravelFormatter.INSTANCE.formatTravelerCount(reisender.getReisendenTypKey(), reisender.getCount(), this.masterDataCache) + TravelDisplayHelpers.ageExtensionText(reisender, this.context), joinErmaessigungBezeichnungenLines);
    }

    private final int reisenderIconRes(Reisender reisender) {
        // Traveller types the master data reports as isFahrrad get the bike icon; all others get
        // the traveller icon.
        return TravelerLookupKt.isFahrrad(this.masterDataCache, reisender.getReisendenTypKey()) ? R.drawable.ic_bike_round : R.drawable.ic_traveller;
    }

    /**
     * Returns true as soon as any traveller-type position has more than one non-empty input value,
     * ignoring empty strings. For example, values [A, "", B] count as 2 and return true, while [A,
     * ""] count as 1. An empty list returns false.
     */
    public final boolean hasMultipleWelvovel(List<BuchungsParameterPosition> buchungsParams) {
        Intrinsics.checkNotNullParameter(buchungsParams, "buchungsParams");
        if (!buchungsParams.isEmpty()) {
            for (BuchungsParameterPosition buchungsParameterPosition : buchungsParams) {
                if (BuchungsParameterKt.isReisender(buchungsParameterPosition.getParameter())) {
                    Iterable<String> inputValues = buchungsParameterPosition.getInputValues();
                    Collection arrayList = new ArrayList();
                    for (Object next : inputValues) {
                        if (((String) next).length() > 0) {
                            arrayList.add(next);
                        }
                    }
                    if (((List) arrayList).size() > 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final TravelerDetailsUiModel buildWelvovelDetails(KundenDaten kundenDaten, List<BuchungsParameterPosition> buchungsParams, List<Reisender> requestedWelvovel, ReisenderDaten reisenderDaten, boolean sitzplatzBuchung) {
        Intrinsics.checkNotNullParameter(kundenDaten, "kundenDaten");
        Intrinsics.checkNotNullParameter(buchungsParams, "buchungsParams");
        Intrinsics.checkNotNullParameter(requestedWelvovel, "requestedWelvovel");
        // Builds one item per requested traveller, in request order.
        ArrayList welvovelItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(requestedWelvovel, 10));
        for (Reisender reisender : requestedWelvovel) {
            welvovelItems.add(buildReisenderItem(reisender));
        }
        boolean hasMultipleWelvovel = hasMultipleWelvovel(buchungsParams);
        BuchungsParameterPosition rueckfahrt = BuchungsParameterPositionKt.getRueckfahrt(buchungsParams);
        TripDetailsUiModel rueckfahrtDetails = null;
        String hinfahrtTitle = null;
        String rueckfahrtTitle = null;
        List<String> inputValues = rueckfahrt != null ? rueckfahrt.getInputValues() : null;
        boolean hasRueckfahrtValue = false;
        // A return position counts only if at least one of its values is non-empty; otherwise both
        // titles stay null.
        if (inputValues != null) {
            for (String value : inputValues) {
                if (value.length() > 0) {
                    hasRueckfahrtValue = true;
                    break;
                }
            }
        }
        if (hasRueckfahrtValue) {
            BuchungsParameterPosition rueckfahrtForTitle = BuchungsParameterPositionKt.getRueckfahrt(buchungsParams);
            List rueckfahrtValues = rueckfahrtForTitle != null ? rueckfahrtForTitle.getInputValues() : null;
            BuchungsParameterPosition hinfahrtForTitle = BuchungsParameterPositionKt.getHinfahrt(buchungsParams);
            // The raw lists are compared, empty strings included. Equal lists, for example both
            // [A, B], mean the same travellers both ways and give one combined title with no
            // return title; different lists give separate outward and return titles.
            if (Intrinsics.areEqual(rueckfahrtValues, hinfahrtForTitle != null ? hinfahrtForTitle.getInputValues() : null)) {
                hinfahrtTitle = this.context.getString(R.string.hinUndRueckfahrt);
            } else {
                hinfahrtTitle = this.context.getString(R.string.hinfahrt);
                rueckfahrtTitle = this.context.getString(R.string.rueckfahrt);
            }
        }
        int buchenderLabelRes = buchenderLabelRes(sitzplatzBuchung);
        // The booker label is filled with the customer's full name. It is reassigned further down,
        // but the outward entry keeps this first value.
        String string = this.context.getString(buchenderLabelRes, KundenDatenKt.fullName(kundenDaten));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String fullName = reisenderDaten != null ? ReisenderDatenKt.fullName(reisenderDaten) : null;
        BuchungsParameterPosition hinfahrt = BuchungsParameterPositionKt.getHinfahrt(buchungsParams);
        List<String> hinfahrtInputValues = hinfahrt != null ? hinfahrt.getInputValues() : null;
        List hinfahrtValues;
        // Outward values drop empty strings, and a missing outward position gives an empty list,
        // so the outward entry is always built.
        if (hinfahrtInputValues != null) {
            hinfahrtValues = new ArrayList();
            for (String value : hinfahrtInputValues) {
                if (value.length() > 0) {
                    hinfahrtValues.add(value);
                }
            }
        } else {
            hinfahrtValues = CollectionsKt.emptyList();
        }
        // Created before the label is extended below, so it carries the booker line alone, with
        // the traveller name as a separate field.
        TripDetailsUiModel hinfahrtDetails = new TripDetailsUiModel(hinfahrtValues, hinfahrtTitle, string, fullName);
        BuchungsParameterPosition rueckfahrtPosition = BuchungsParameterPositionKt.getRueckfahrt(buchungsParams);
        List<String> rueckfahrtInputValues = rueckfahrtPosition != null ? rueckfahrtPosition.getInputValues() : null;
        // This branch runs whenever a return position exists, even if all its values are empty, so
        // the return entry may hold an empty list with a null title.
        if (rueckfahrtInputValues != null) {
            // With a traveller name present, the label gains a second line naming the traveller;
            // only the return entry uses this form.
            if (fullName != null) {
                String reisenderText = this.context.getString(R.string.welvovelDetailsReisender, new Object[]{fullName});
                Intrinsics.checkNotNullExpressionValue(reisenderText, "getString(...)");
                String plus = string + "\n" + reisenderText;
                if (plus != null) {
                    string = plus;
                }
            }
            BuchungsParameterPosition hinfahrtToCompare = BuchungsParameterPositionKt.getHinfahrt(buchungsParams);
            // A separate return entry is only built when its travellers differ from the outward ones
            if (!Intrinsics.areEqual(rueckfahrtInputValues, hinfahrtToCompare != null ? hinfahrtToCompare.getInputValues() : null)) {
                ArrayList rueckfahrtValues = new ArrayList();
                for (String value : rueckfahrtInputValues) {
                    if (value.length() > 0) {
                        rueckfahrtValues.add(value);
                    }
                }
                // The return entry takes the extended label and no separate traveller name.
                rueckfahrtDetails = new TripDetailsUiModel(rueckfahrtValues, rueckfahrtTitle, string, null);
            }
        }
        // The return details stay null when there is no return position or when its values equal
        // the outward ones.
        return new TravelerDetailsUiModel(welvovelItems, hinfahrtDetails, rueckfahrtDetails, hasMultipleWelvovel);
    }
}
