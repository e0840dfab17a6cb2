/*
 * Turns a PelteLinStatus into card and content UI models. toPelteLinUiModel derives four boolean
 * flags from the subscription and lock booleans. Only when either is set does it call
 * buildCardInfo, which assembles the points card, the level card from toStatusLevelInfo and an
 * optional formatted valid-until text. toStatusLevelInfo throws IllegalStateException when the
 * status has no mappable level, so a subscribed or locked status without a level fails the whole
 * mapping. Two error models are built once at class load and shared through static and Companion
 * getters.
 */
package peltelin.ui;

import android.content.Context;

import app.resources.PelteLinDrawables;
import app.resources.PelteLinStrings;

import app.support2.AppStrings;
import app.support2.CommonColors;
import app.support2.IconRes;
import app.support2.TextNormalizer;

import app.travel.format.DateFormatter;

import peltelin.PelteLinCardUiModel;
import peltelin.PelteLinInfoContentUiModel;
import peltelin.PelteLinInfoErrorUiModel;
import peltelin.PelteLinInfoSubscribedUiModel;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusLevel;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;

import java.time.LocalDate;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a PelteLin status and customer profile to UI models for the PelteLin info screen; holds
 * the Context only to format the valid-until text.
 */
public class PelteLinStatusMapper {
    /**
     * Forwards to the static getters, giving Kotlin-style access to the shared error models.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Both are built in the static block below; they share the same action string and differ in
     * icon, title and message.
     */
    private static final PelteLinInfoErrorUiModel standardStyle;
    private static final PelteLinInfoErrorUiModel alternateStyle;
    private final Context context;

    static {
        standardStyle = new PelteLinInfoErrorUiModel(IconRes.standardIcon, AppStrings.errorTitle, PelteLinStrings.standardMsg, AppStrings.errorAction);
        alternateStyle = new PelteLinInfoErrorUiModel(IconRes.alternateIcon, AppStrings.alternateTitle, AppStrings.alternateMsg, AppStrings.errorAction);
    }

    public PelteLinStatusMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final PelteLinInfoErrorUiModel getStandardStyle() {
        return standardStyle;
    }

    public static final PelteLinInfoErrorUiModel getAlternateStyle() {
        return alternateStyle;
    }

    /**
     * Builds the level card. Example: a GOLD status with 1500 active points gives the gold icon,
     * the light text colour, the gold level name, the points label and the text "1500".
     */
    public final PelteLinCardUiModel toStatusLevelInfo(PelteLinStatus pelteLinStatus) {
        Intrinsics.checkNotNullParameter(pelteLinStatus, "pelteLinStatus");
        PelteLinStatusLevel statusLevel = pelteLinStatus.getStatusLevel();
        // A missing level is rejected before the switch, because switching on a null enum would
        // throw a NullPointerException instead.
        if (statusLevel == null) {
            throw new IllegalStateException("Could not map statuslevel".toString());
        }
        // icon, text colour and level name per status level
        Triple<Integer, Integer, Integer> levelStyle;
        // Each case picks icon, text colour and level name together; SILBER and GOLD use the light
        // text colour, PELTELIN and PLATIN the dark one.
        switch (statusLevel) {
            case PELTELIN:
                levelStyle = new Triple<>(PelteLinDrawables.levelPelteLinIcon, CommonColors.darkTextColor, PelteLinStrings.levelPelteLinName);
                break;
            case SILBER:
                levelStyle = new Triple<>(PelteLinDrawables.levelSilberIcon, CommonColors.lightTextColor, PelteLinStrings.levelSilberName);
                break;
            case GOLD:
                levelStyle = new Triple<>(PelteLinDrawables.levelGoldIcon, CommonColors.lightTextColor, PelteLinStrings.levelGoldName);
                break;
            case PLATIN:
                levelStyle = new Triple<>(PelteLinDrawables.levelPlatinIcon, CommonColors.darkTextColor, PelteLinStrings.levelPlatinName);
                break;
            // Reached for any level constant beyond the four mapped ones, with the same message as
            // the null case.
            default:
                throw new IllegalStateException("Could not map statuslevel".toString());
        }
        // Unboxes the three Integer ids from the Triple for the card constructor.
        int icon = levelStyle.component1().intValue();
        int textColor = levelStyle.component2().intValue();
        int levelName = levelStyle.component3().intValue();
        return new PelteLinCardUiModel(icon, textColor, levelName, PelteLinStrings.statusPointsLabel, String.valueOf(pelteLinStatus.getActiveStatusPoints()));
    }

    /**
     * Flags for each (subscription, lock) input. (false, false) gives true, false, true, true with
     * no card. (true, false) gives false, true, false, true with a card. Any locked status gives
     * all four false with a card. The first and third flags are true under the same condition.
     */
    public final PelteLinInfoContentUiModel toPelteLinUiModel(PelteLinStatus pelteLinStatus, KundenProfil kundenProfil) {
        Intrinsics.checkNotNullParameter(pelteLinStatus, "pelteLinStatus");
        Intrinsics.checkNotNullParameter(kundenProfil, "kundenProfil");
        // The last argument is taken from the profile as is, whatever the status.
        return new PelteLinInfoContentUiModel(!pelteLinStatus.getBbSubscription() && !pelteLinStatus.getBbLock(), pelteLinStatus.getBbSubscription() && !pelteLinStatus.getBbLock(), (pelteLinStatus.getBbLock() || pelteLinStatus.getBbSubscription()) ? false : true, !pelteLinStatus.getBbLock(), (pelteLinStatus.getBbSubscription() || pelteLinStatus.getBbLock()) ? buildCardInfo(pelteLinStatus) : null, kundenProfil.getPraeferenzPelteLin());
    }

    /**
     * Called only for subscribed or locked statuses; the card number is normalised when present
     * and left null otherwise.
     */
    private final PelteLinInfoSubscribedUiModel buildCardInfo(PelteLinStatus pelteLinStatus) {
        String cardNumber = pelteLinStatus.getTortaTraNumber();
        String validUntilText = null;
        String formattedCardNumber = cardNumber != null ? TextNormalizer.normalize(cardNumber) : null;
        boolean bbLock = pelteLinStatus.getBbLock();
        // The bonus card passes null for the level name, unlike the level card.
        PelteLinCardUiModel bonusPointsInfo = new PelteLinCardUiModel(PelteLinDrawables.bonusPointsIcon, CommonColors.pointsTextColor, null, PelteLinStrings.pointsLabel, String.valueOf(pelteLinStatus.getActiveBonusPoints()));
        // Throws when the status has no mappable level, which aborts the whole content model.
        PelteLinCardUiModel statusLevelInfo = toStatusLevelInfo(pelteLinStatus);
        LocalDate statusValidUntil = pelteLinStatus.getStatusValidUntil();
        // Without a valid-until date the text stays null. Otherwise the date is formatted for the
        // Context and inserted as the single argument of the format string.
        if (statusValidUntil != null) {
            Object[] objArr = new Object[1];
            Context context = this.context;
            int formatId = PelteLinStrings.validUntilFormat;
            objArr[0] = DateFormatter.format(statusValidUntil, context);
            validUntilText = context.getString(formatId, objArr);
        }
        return new PelteLinInfoSubscribedUiModel(formattedCardNumber, bbLock, bonusPointsInfo, statusLevelInfo, validUntilText);
    }

    public static final class Companion {
        /**
         * The marker constructor simply delegates to the private no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PelteLinInfoErrorUiModel getStandardStyle() {
            return PelteLinStatusMapper.getStandardStyle();
        }

        public final PelteLinInfoErrorUiModel getAlternateStyle() {
            return PelteLinStatusMapper.getAlternateStyle();
        }
    }
}
