/*
 * Maps a Mehrfahrtenkarte multi-trip ticket to the MfkGuthabenItemUiModel card. toTicketCard
 * resolves the issuer name and logo through MasterDataReader and derives one expired flag from the
 * card status. It feeds that flag to the small icon, colour and status helpers. It then adds the
 * numbered segment list from createSegmentList and the redemption section from toInvoiceSection.
 * Both toTicketCard and toInvoiceSection format timestamps with the one DateTimeFormatter built in
 * the constructor.
 */
package app.travel;

import android.content.Context;

import app.api.MasterDataReader;
import app.beldalin.ui.MfkEinheitenUiModel;
import app.beldalin.ui.MfkStatus;
import app.ticket.MfkAbschnitteState;
import app.ticket.MfkGuthabenItemUiModel;
import app.ui.model2.ImageSource;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;
import db.vendo.android.vendigator.domain.model.mfk.Einloesung;
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte;

import de.hafas.android.db.huawei.R;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTripTicketMapper {
    private final Context context;
    private final MasterDataReader masterDataRepository;
    /**
     * Built once from a localized pattern string; if that resource is not a valid pattern,
     * ofPattern throws IllegalArgumentException and construction fails.
     */
    private final DateTimeFormatter dateTimeFormatter;

    public MultiTripTicketMapper(Context context, MasterDataReader masterDataRepositoryCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        this.context = context;
        this.masterDataRepository = masterDataRepositoryCache;
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatFullWithDay));
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        this.dateTimeFormatter = ofPattern;
    }

    /**
     * Error colour when expired, grey otherwise; ticketTextColor uses grey the other way round,
     * for expired cards.
     */
    public final int expiredTextColor(boolean isExpired) {
        return isExpired ? R.color.errorTextColor : R.color.defaultTextColorGrey;
    }

    /**
     * Returns the red clear drawable id only for expired cards and null for active ones.
     */
    public final Integer expiredIcon(boolean isExpired) {
        Integer num = R.drawable.ic_clear_red;
        num.intValue();
        if (!isExpired) {
            num = null;
        }
        return num;
    }

    /**
     * An expired card shows the expired text instead of its order number; the order number is
     * formatted in only for active cards.
     */
    public final String statusText(boolean isExpired, String auftragsNummer) {
        Intrinsics.checkNotNullParameter(auftragsNummer, "auftragsNummer");
        String string = isExpired
                ? context.getString(R.string.mfkExpired)
                : context.getString(R.string.mfkAuftragsnummer, new Object[]{auftragsNummer});
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final int ticketIcon(boolean isExpired) {
        return isExpired ? R.drawable.ic_ticket_multiple_inactive : R.drawable.ic_ticket_multiple;
    }

    public final int ticketTextColor(boolean isExpired) {
        return isExpired ? R.color.defaultTextColorGrey : R.color.defaultTextColor;
    }

    public final MfkGuthabenItemUiModel toTicketCard(Mehrfahrtenkarte mehrfahrtenkarte) {
        String shortDescription;

        Intrinsics.checkNotNullParameter(mehrfahrtenkarte, "mehrfahrtenkarte");
        // Master data is looked up by the string form of getTarifgeber; both the name and, further
        // down, the logo depend on this one lookup.
        Verbundseite verbundseite = this.masterDataRepository.findVerbundseiteByCode(
                String.valueOf(mehrfahrtenkarte.getTarifgeber()));
        // The default name is used both when no entry is found and when the entry has no short
        // description; the assignment inside the condition covers the second case.
        if (verbundseite == null || (shortDescription = verbundseite.getShortDescription()) == null) {
            shortDescription = this.context.getString(R.string.jalnolixDefaultName);
            Intrinsics.checkNotNullExpressionValue(shortDescription, "getString(...)");
        }
        String jalnolixName = shortDescription;
        // Only ABGELAUFEN counts as expired; every other Kartenstatus value is handled as active.
        boolean isExpired = mehrfahrtenkarte.getKartenstatus() == Mehrfahrtenkarte.Kartenstatus.ABGELAUFEN;
        int ticketIconRes = ticketIcon(isExpired);
        Integer expiredIcon = expiredIcon(isExpired);
        int expiredTextColor = expiredTextColor(isExpired);
        String statusText = statusText(isExpired, mehrfahrtenkarte.getAuftragsnummer());
        int ticketTextColor = ticketTextColor(isExpired);
        String buchungszeitraumText =
                this.context.getString(R.string.mfkBuchungszeitraum, new Object[]{mehrfahrtenkarte.getBuchungszeitpunkt().format(this.dateTimeFormatter)});
        Intrinsics.checkNotNullExpressionValue(buchungszeitraumText, "getString(...)");
        // Expired cards advertise 0 available units in the text, while createSegmentList below
        // still receives the real free count and renders those units as expired.
        int einheitenFrei = isExpired ? 0 : mehrfahrtenkarte.getEinheitenFrei();
        String availableAbschnitteText = this.context.getString(R.string.mfkAvailableAbschnitte, new Object[]{einheitenFrei});
        Intrinsics.checkNotNullExpressionValue(availableAbschnitteText, "getString(...)");
        // Joined with a comma and a space in the order issuer name, display name, status text,
        // available-units text, giving "N, D, S, A".
        StringBuilder contentDescriptionBuilder = new StringBuilder();
        contentDescriptionBuilder.append(jalnolixName);
        contentDescriptionBuilder.append(", ");
        contentDescriptionBuilder.append(mehrfahrtenkarte.getAnzeigeName());
        contentDescriptionBuilder.append(", ");
        contentDescriptionBuilder.append(statusText);
        contentDescriptionBuilder.append(", ");
        contentDescriptionBuilder.append(availableAbschnitteText);
        String cardDetailContentDescription = contentDescriptionBuilder.toString();
        String auftragsnummer = mehrfahrtenkarte.getAuftragsnummer();
        // A null logo path is passed when no master-data entry exists; the default drawable id
        // goes along in every case.
        ImageSource.ImageByPath icon = new ImageSource.ImageByPath(verbundseite != null ? verbundseite.getVerbundlogo() : null, R.drawable.ic_jalnolix_default);
        String anzeigeName = mehrfahrtenkarte.getAnzeigeName();
        List segments = createSegmentList(mehrfahrtenkarte.getEinheitenFrei(), mehrfahrtenkarte.getEinheitenGesamt(), isExpired);
        MfkAbschnitteState invoiceSection = toInvoiceSection(mehrfahrtenkarte.getEinloesungenList());
        // Visible as soon as one redemption is not a Vendo order
        boolean labelChipIsVisible = false;
        // Stops at the first non-Vendo redemption; an empty redemption list leaves the flag false.
        for (Einloesung einloesung : (Iterable<Einloesung>) mehrfahrtenkarte.getEinloesungenList()) {
            if (!einloesung.getIstVendoAuftrag()) {
                labelChipIsVisible = true;
                break;
            }
        }

        return new MfkGuthabenItemUiModel(
                auftragsnummer,
                icon,
                ticketIconRes,
                anzeigeName,
                ticketTextColor,
                statusText,
                expiredIcon,
                expiredTextColor,
                buchungszeitraumText,
                availableAbschnitteText,
                segments,
                cardDetailContentDescription,
                invoiceSection,
                labelChipIsVisible);
    }

    /**
     * An empty list yields the empty-state model with the no-redeemed-units message. Otherwise it
     * yields one EinloesungUiModel per redemption, in list order, inside an MfkAbschnitteUiModel,
     * with the ArrayList presized to the list's size.
     */
    public final MfkAbschnitteState toInvoiceSection(List einloesungenList) {
        Intrinsics.checkNotNullParameter(einloesungenList, "einloesungenList");
        if (einloesungenList.isEmpty()) {
            return new MfkAbschnitteState.MfkEmptyStateModel(R.string.mfkNoEntwerteteAbschnitte);
        }
        List<MfkAbschnitteState.EinloesungUiModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(einloesungenList, 10));
        for (Einloesung einloesung : (Iterable<Einloesung>) einloesungenList) {
            ZonedDateTime buchungszeitpunkt = einloesung.getBuchungszeitpunkt();
            // A missing booking time is kept as null text rather than replaced by a placeholder.
            String buchungszeitpunktText = buchungszeitpunkt != null ? buchungszeitpunkt.format(dateTimeFormatter) : null;
            Integer einheitenEingeloest = einloesung.getEinheitenEingeloest();
            // Missing redeemed units are formatted as 0.
            String details = MultiTripTicketMapper.this.context.getString(R.string.mfkInvoiceDetails, new Object[]{
                    einloesung.getAuftragsnummer(),
                    einheitenEingeloest != null ? einheitenEingeloest : 0});
            Intrinsics.checkNotNull(details);
            // getIstVendoAuftrag drives these fields together: Vendo orders get the download
            // label, download icon and default colour, while others get the not-available label
            // and icon and the disabled colour. The flag itself is passed as well.
            items.add(new MfkAbschnitteState.EinloesungUiModel(
                    einloesung.getAuftragsnummer(),
                    buchungszeitpunktText,
                    details,
                    einloesung.getIstVendoAuftrag() ? R.string.mfkInvoiceDownload : R.string.mfkInvoiceNotAvailable,
                    einloesung.getIstVendoAuftrag() ? R.drawable.ic_download : R.drawable.ic_not_available,
                    einloesung.getIstVendoAuftrag(),
                    einloesung.getIstVendoAuftrag() ? R.color.defaultTextColor : R.color.labelDisabled));
        }
        return new MfkAbschnitteState.MfkAbschnitteUiModel(items);
    }

    /**
     * Numbers units from 1: first the used ones, einheitenGesamt minus einheitenFrei of them, then
     * einheitenFrei units marked Expired or Available. For a total of 10 and 3 free on an active
     * card, "1" to "7" are AlreadyUsed and "8" to "10" Available. If free exceeds total, the
     * difference is negative, the first loop does nothing and numbering starts with the free
     * units.
     */
    public final List createSegmentList(int einheitenFrei, int einheitenGesamt, boolean isExpired) {
        List arrayList = new ArrayList();
        int einheitenEntwertet = einheitenGesamt - einheitenFrei;
        int num = 1;

        for (int i = 0; i < einheitenEntwertet; i++) {
            arrayList.add(new MfkEinheitenUiModel(String.valueOf(num), MfkStatus.AlreadyUsed.INSTANCE));
            num++;
        }

        if (isExpired) {
            for (int i = 0; i < einheitenFrei; i++) {
                arrayList.add(new MfkEinheitenUiModel(String.valueOf(num), MfkStatus.Expired.INSTANCE));
                num++;
            }
        } else {
            for (int i = 0; i < einheitenFrei; i++) {
                arrayList.add(new MfkEinheitenUiModel(String.valueOf(num), MfkStatus.Available.INSTANCE));
                num++;
            }
        }

        return arrayList;
    }
}
