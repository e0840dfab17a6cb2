package app.travel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import peltelin.PelteLinContentState;
import peltelin.TortatraPunkteUiModel;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;

import de.hafas.android.db.huawei.R;

/**
 * Maps PelteLin status + KundenProfil to the appropriate [PelteLinContentState].
 *
 * Needs [Context] for [Context.getString] and string formatting calls.
 */
public class PelteLinCardMapper {

    private final Context context;

    public PelteLinCardMapper(Context context) {
        this.context = context;
    }

    /**
     * @param pelteLinStatus current PelteLin status; may be null.
     * @param dataCollectPending passed on to the not-registered state.
     * @param kundenProfile customer profile (used to check email presence for hiding logic).
     */
    @NonNull
    public PelteLinContentState toCardState(
            @Nullable PelteLinStatus pelteLinStatus,
            boolean dataCollectPending,
            @Nullable KundenProfil kundenProfile) {

        // The order matters: a lock wins over a subscription, and the email check only applies
        // when neither is set.
        if (pelteLinStatus != null && pelteLinStatus.getBbLock()) {
            return new PelteLinContentState.PelteLinContent(R.string.pelteLinCardLocked, true, null);
        }

        if (pelteLinStatus != null && pelteLinStatus.getBbSubscription()) {
            // Point values are formatted into localised strings here, so the UI model carries only
            // text.
            String statusPunkte =
                    context.getString(
                            R.string.pelteLinProfileStatusPunkte,
                            pelteLinStatus.getActiveStatusPoints());
            String praemienPunkte =
                    context.getString(
                            R.string.pelteLinProfilePraemienPunkte,
                            pelteLinStatus.getActiveBonusPoints());
            TortatraPunkteUiModel punkte =
                    new TortatraPunkteUiModel(statusPunkte, praemienPunkte);
            return new PelteLinContentState.PelteLinContent(
                    R.string.pelteLinCardSubscribed, false, punkte);
        }

        // The card is hidden only when a profile is known and has no contact email. A null profile
        // falls through to NotRegistered.
        if (kundenProfile != null && kundenProfile.getKontaktmailadresse() == null) {
            return PelteLinContentState.Hidden.INSTANCE;
        }

        return new PelteLinContentState.NotRegistered(dataCollectPending);
    }
}
