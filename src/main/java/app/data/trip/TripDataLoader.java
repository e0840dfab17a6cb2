/*
 * Builds a four-part traveller header from a list of requested travellers. The travellers are
 * grouped once with TravelFormatter, and two master-data lists from the reader are read for each
 * call. The traveller, discount, bike and status entries are then combined into a
 * TravellerHeaderUiModel.
 */
package app.data.trip;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;

import app.ticketui.TravellerHeaderUiModel;

import java.util.List;

import app.travel.TicketLabels;
import app.travel.TravelFormatter;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;

import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.IconTextUiModel;

public final class TripDataLoader {
    private final Context context;
    /**
     * Source of the getReisendenTypen and getErmaessigungen lists, which are read again on every
     * loadTripData call.
     */
    private final MasterDataReader masterDataCache;

    public TripDataLoader(Context context, MasterDataReader masterDataReader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataReader, "masterDataCache");
        this.context = context;
        this.masterDataCache = masterDataReader;
    }

    /**
     * Travellers are grouped once and that grouping feeds every line, so all four parts describe
     * the same groups; pelteLinStatus is not null-checked and is passed on as is.
     */
    public final TravellerHeaderUiModel loadTripData(List list, PelteLinStatus pelteLinStatus) {
        // A null list throws here. The check label "requestedWelvovel" is what appears in the
        // exception message.
        Intrinsics.checkNotNullParameter(list, "requestedWelvovel");
        TravelFormatter travelFormatter = TravelFormatter.INSTANCE;
        List groupTravelers = travelFormatter.groupTravelers(list);
        MasterDataReader masterDataReader = this.masterDataCache;
        // The same list feeds both the traveller line and the bike line.
        List hinweise = masterDataReader.getReisendenTypen();
        IconTextUiModel travelerInfo = travelFormatter.getTravelerInfo(this.context, groupTravelers, hinweise);
        List regionen = masterDataReader.getErmaessigungen();
        // Only the key that activeErmaessigungKey derives from the list reaches discountSummary,
        // not the list itself.
        IconTextUiModel discountSummary = TicketLabels.INSTANCE.discountSummary(this.context, groupTravelers, TravelerLookupKt.activeErmaessigungKey(regionen));
        IconTextUiModel bikeInfo = travelFormatter.getBikeInfo(this.context, groupTravelers, hinweise);
        IconTextUiModel pelteLinInfo = travelFormatter.getPelteLinInfo(this.context, pelteLinStatus);
        // The argument order here fixes which entry the header model holds in each of its four
        // slots.
        return new TravellerHeaderUiModel(travelerInfo, discountSummary, bikeInfo, pelteLinInfo);
    }
}
