/*
 * Builds the multi-ride card screen state from either a loaded credit list or a load failure.
 * toState checks for an empty list first; otherwise toTicketListItems turns each card into a list
 * row, looking up its tariff organisation in the master data and deriving icon, colours, status
 * text and unit sections from whether the card status is ABGELAUFEN. errorState is a separate
 * entry point for failures. The Context resolves string resources while mapping, so these methods
 * must run where that Context is usable.
 */
package app.travel;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte;

import de.hafas.android.db.huawei.R;

import app.api.MasterDataReader;
import app.mfk.MfkCallContextAlt;
import app.ticket.TicketState;
import app.ui.model2.ImageSource;
import app.beldalin.ui.MfkEinheitenUiModel;
import app.beldalin.ui.MfkStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a list of {@link Mehrfahrtenkarte} domain results, or a load error, into the
 * {@link TicketState} shown for the multi-ride card credit.
 *  - non-empty credit  -> ResultState(items, showCards), showCards = (callContext == FREI)
 *  - empty credit      -> ErrorState without retry
 *  - service error     -> ErrorState with retry
 */
public final class MfkListMapper {
    /**
     * Resolves every user-visible string, including the formatted unit label and the order-number
     * text.
     */
    private final Context context;
    /**
     * Looked up once per card, keyed by the card's tariff issuer code.
     */
    private final MasterDataReader masterDataRepositoryCache;

    public MfkListMapper(Context context, MasterDataReader masterDataRepositoryCache) {
        this.context = context;
        this.masterDataRepositoryCache = masterDataRepositoryCache;
    }

    /**
     * guthaben must be non-null because isEmpty is called on it directly; the final boolean is
     * true only for the FREI context.
     */
    public TicketState toState(MfkCallContextAlt callContext, List<Mehrfahrtenkarte> guthaben) {
        return guthaben.isEmpty()
                ? emptyGuthabenState(callContext)
                : new TicketState.ResultState(toTicketListItems(guthaben), callContext == MfkCallContextAlt.FREI);
    }

    /**
     * DeviceNoNetwork is the only error that gets the no-internet illustration and connection
     * texts; every other ServiceError falls through to the generic system error. Both branches
     * pass true for retry and set the last flag from the FREI context.
     */
    public TicketState errorState(ServiceError reason, MfkCallContextAlt callContext) {
        boolean isFreiKontext = callContext == MfkCallContextAlt.FREI;
        if (reason.equals(ServiceError.DeviceNoNetwork.INSTANCE)) {
            return new TicketState.ErrorState(
                    R.drawable.ic_illu_nointernet,
                    R.string.connectionErrorTitle,
                    R.string.connectionErrorMessage,
                    true,
                    isFreiKontext);
        } else {
            return new TicketState.ErrorState(
                    R.drawable.ic_illu_mfk_error,
                    R.string.systemError,
                    R.string.mfkGuthabenErrorMsg,
                    true,
                    isFreiKontext);
        }
    }

    /**
     * Illustration and title are the same in both branches; FREI gets the current-credit empty
     * message with the flag true, any other context gets the past-credit message with false. Retry
     * is false because reloading an empty list would not change it.
     */
    private TicketState.ErrorState emptyGuthabenState(MfkCallContextAlt callContext) {
        int messageRes;
        boolean isFreiVisible;
        if (callContext == MfkCallContextAlt.FREI) {
            messageRes = R.string.mfkGuthabenEmptyMsg;
            isFreiVisible = true;
        } else {
            messageRes = R.string.mfkVergangenesGuthabenEmptyMsg;
            isFreiVisible = false;
        }
        return new TicketState.ErrorState(
                R.drawable.ic_illu_mfk_error,
                R.string.mfkGuthabenEmptyTitle,
                messageRes,
                false,
                isFreiVisible);
    }

    /**
     * Rows keep the input order, and the list is sized up front to the card count.
     */
    private List<TicketState.GuthabenItemUiModel> toTicketListItems(List<Mehrfahrtenkarte> guthaben) {
        List<TicketState.GuthabenItemUiModel> items = new ArrayList<>(guthaben.size());
        for (Mehrfahrtenkarte karte : guthaben) {
            // The numeric tariff issuer is turned into a string to match the lookup code.
            Verbundseite verbundseite =
                    masterDataRepositoryCache.findVerbundseiteByCode(String.valueOf(karte.getTarifgeber()));
            // The short description falls back to jalnolixDefaultName when the Verbundseite is
            // missing or has no description.
            String tariforganisation = verbundseite != null ? verbundseite.getShortDescription() : null;
            if (tariforganisation == null) {
                tariforganisation = context.getString(R.string.jalnolixDefaultName);
            }
            // Only ABGELAUFEN counts as expired; any other status is shown as active.
            boolean isExpired = karte.getKartenstatus() == Mehrfahrtenkarte.Kartenstatus.ABGELAUFEN;

            int cardIconRes = ticketIcon(isExpired);
            Integer statusRightRes = expiredIcon(isExpired);
            int statusRightColorRes = expiredTextColor(isExpired);
            String statusText = statusText(isExpired, karte.getAuftragsnummer());
            int availableUnitsColorRes = textColor(isExpired);
            // An expired card always shows zero available units. For example, with 3 free units
            // the label is formatted with 0, yet buildSections still gets 3 and draws them as
            // Expired.
            String availableUnitsLabel = context.getString(
                    R.string.mfkAvailableAbschnitte,
                    Integer.valueOf(isExpired ? 0 : karte.getEinheitenFrei()));

            // Accessibility text joins organisation, card name, status and units, separated by
            // commas.
            String contentDescription = tariforganisation + ", " + karte.getAnzeigeName() + ", "
                    + statusText + ", " + availableUnitsLabel;

            items.add(new TicketState.GuthabenItemUiModel(
                    karte.getAuftragsnummer(),
                    new ImageSource.ImageByPath(
                            verbundseite != null ? verbundseite.getVerbundlogo() : null,
                            R.drawable.ic_jalnolix_default),
                    cardIconRes,
                    karte.getAnzeigeName(),
                    availableUnitsColorRes,
                    statusText,
                    statusRightRes,
                    statusRightColorRes,
                    availableUnitsLabel,
                    buildSections(karte.getEinheitenFrei(), karte.getEinheitenGesamt(), isExpired),
                    contentDescription));
        }
        return items;
    }

    /**
     * Teilt die Gesamtzahl der Einheiten auf:
     *  1. Bereits benutzte Abschnitte (AlreadyUsed)
     *  2. Noch nicht benutzte Abschnitte: abgelaufen (Expired) bei abgelaufener Karte, sonst verfügbar (Available)
     *
     * Die Nummerierung läuft fortlaufend durch beide Bereiche.
     */
    public List<MfkEinheitenUiModel> buildSections(int einheitenFrei, int einheitenGesamt, boolean isExpired) {
        List<MfkEinheitenUiModel> sections = new ArrayList<>();
        // With 5 total and 2 free, this is 3, giving sections 1–3 AlreadyUsed and 4–5 Available,
        // or Expired for an expired card. If free exceeds total the value is negative, the first
        // loop is skipped and only free sections are built.
        int einheitenUsed = einheitenGesamt - einheitenFrei;
        // Shared by both loops so the numbering continues across the used and free parts.
        int nr = 1;
        for (int used = 0; used < einheitenUsed; used++, nr++) {
            sections.add(new MfkEinheitenUiModel(String.valueOf(nr), MfkStatus.AlreadyUsed.INSTANCE));
        }
        if (isExpired) {
            for (int free = 0; free < einheitenFrei; free++, nr++) {
                sections.add(new MfkEinheitenUiModel(String.valueOf(nr), MfkStatus.Expired.INSTANCE));
            }
        } else {
            for (int free = 0; free < einheitenFrei; free++, nr++) {
                sections.add(new MfkEinheitenUiModel(String.valueOf(nr), MfkStatus.Available.INSTANCE));
            }
        }
        return sections;
    }

    @DrawableRes
    private int ticketIcon(boolean isExpired) {
        return isExpired ? R.drawable.ic_ticket_multiple_inactive : R.drawable.ic_ticket_multiple;
    }

    private Integer expiredIcon(boolean isExpired) {
        // Returns null for an active card, so no right-hand status icon is shown.
        return isExpired ? Integer.valueOf(R.drawable.ic_clear_red) : null;
    }

    @ColorRes
    private int expiredTextColor(boolean isExpired) {
        // Status text colour: red error colour when expired, grey otherwise.
        return isExpired ? R.color.errorTextColor : R.color.defaultTextColorGrey;
    }

    @ColorRes
    private int textColor(boolean isExpired) {
        // Units label colour: greyed out when expired, normal text colour otherwise.
        return isExpired ? R.color.defaultTextColorGrey : R.color.defaultTextColor;
    }

    /**
     * An expired card shows the expiry label instead of its order number; an active card has the
     * order number formatted into its status string.
     */
    private String statusText(boolean isExpired, String auftragsnummer) {
        if (isExpired) {
            return context.getString(R.string.mfkExpired);
        } else {
            return context.getString(R.string.mfkAuftragsnummer, auftragsnummer);
        }
    }
}
