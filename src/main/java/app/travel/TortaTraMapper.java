/*
 * Turns a customer's BahnCards into the list of entries for a profile section and decides which
 * entry gets focus. toModel sorts the cards against today and counts those starting on the date to
 * focus. It then builds the list: an empty-state entry when there are no cards, and, only when
 * customer info exists, the cards still in range, a refresh hint and a show-more entry. The focus
 * index is derived from the same count and the same three-month cut-off that filterAndMapCards
 * applies, so both must change together. buildCorrelationUrl separately builds a URL from the
 * server base, a correlation id and the current language.
 */
package app.travel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.katalog2.LocaleSettingsUseCase;
import app.ixroto.TortaTraValidity;
import app.tortatra.profile.SynoLiaCardUiModel;
import app.tortatra.profile.SynoLiaEmptyStateUiModel;
import app.tortatra.profile.SynoLiaRefreshUiModel;
import app.tortatra.profile.SynoLiaState;
import app.tortatra.profile.SynoLiaUiModel;
import app.tortatra.profile.SynoLiaShowMoreUiModel;
import app.tortatra.profile.Focus;
import app.tortatra.profile.StatusIndicator;
import app.tortatra.ui.TortaTraStatusMapper;
import app.ui.common.CardNumberValidator;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTraKt;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import config.ServerConfig;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;

/**
 * Maps a list of BahnCards and an optional date to focus
 * to a [SynoLiaUiModel], assigning [StatusIndicator]s relative to the
 * [today] date supplied by the caller.
 */
public class TortaTraMapper {
    private final Context context;
    private final LocaleSettingsUseCase languageUseCases;

    public TortaTraMapper(@NonNull Context context, @NonNull LocaleSettingsUseCase languageUseCases) {
        this.context = context;
        this.languageUseCases = languageUseCases;
    }

    /**
     * Calls [toModel], using the default value of each flag whose bit is set in the mask
     * (0x10: showKontoIfEmpty = false, 0x20: showShowMoreIfEmpty = true).
     */
    @NonNull
    public static SynoLiaUiModel toModelWithDefaults(
            @NonNull TortaTraMapper receiver,
            @Nullable List<TortaTra> bahnCards,
            @Nullable LocalDate dateToFocus,
            @NonNull LocalDate today,
            @Nullable KundenInfo kundenInfo,
            boolean showKontoIfEmpty,
            boolean showShowMoreIfEmpty,
            int defaultsMask,
            Object superMarker) {
        // Any non-null marker is refused, so only direct calls are served.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mapToModel");
        }
        // A set bit overrides the passed flag. For example, mask 0x30 calls toModel with
        // showKontoIfEmpty false and showShowMoreIfEmpty true, whatever values came in.
        return receiver.toModel(bahnCards, dateToFocus, today, kundenInfo,
                (defaultsMask & 0x10) != 0 ? false : showKontoIfEmpty,
                (defaultsMask & 0x20) != 0 ? true : showShowMoreIfEmpty);
    }

    @NonNull
    public SynoLiaUiModel toModel(
            @Nullable List<TortaTra> rawBahnCards,
            @Nullable LocalDate dateToFocus,
            @NonNull LocalDate today,
            @Nullable KundenInfo kundenInfo,
            boolean showKontoIfEmpty,
            boolean showShowMoreIfEmpty) {

        // A null input is treated as no cards, which leads to the empty-state branch.
        List<TortaTra> bahnCards = rawBahnCards != null
                ? TortaTraKt.sorted(rawBahnCards, today)
                : CollectionsKt.emptyList();

        // Objects.equals lets a null date to focus match only cards whose start date is also null.
        int bahnCardsForFocusedDateCount = 0;
        for (TortaTra bc : bahnCards) {
            if (Objects.equals(bc.getGueltigAb(), dateToFocus)) {
                bahnCardsForFocusedDateCount++;
            }
        }

        List<SynoLiaState> list = CollectionsKt.createListBuilder();
        // A card is marked bookable only when exactly one card starts on the date; with two
        // matches, none is marked.
        boolean showCardValidityHint = bahnCardsForFocusedDateCount == 1;

        // Empty state hint (always first when no cards)
        if (bahnCards.isEmpty()) {
            // The empty-state entry is added before anything else, so when present it is always at
            // position 0.
            list.add(emptyStateHint(bahnCards, dateToFocus));
        }

        // Cards, validity hint and show-more entry (only when customer data is available)
        if (kundenInfo != null) {
            if (!bahnCards.isEmpty()) {
                // Cards that ended three or more months ago are dropped here, so this part can be
                // shorter than bahnCards.
                list.addAll(filterAndMapCards(
                        bahnCards,
                        showCardValidityHint ? dateToFocus : null,
                        today));
                // The refresh hint follows the cards and turns red only when a date was given and
                // no card starts on it.
                list.add(validityHint(bahnCardsForFocusedDateCount, dateToFocus));
            }
            // Show-more is added whenever customer info exists, even with no cards; without
            // customer info and with cards, the list ends up empty.
            list.add(SynoLiaShowMoreUiModel.INSTANCE);
        }

        // The builder is finished here, and all index lookups below run on this final list.
        List<SynoLiaState> finalList = CollectionsKt.build(list);

        // Determine focus index
        int index = -1;
        // Without a date and with showShowMoreIfEmpty false, the index stays -1.
        if (showShowMoreIfEmpty || dateToFocus != null) {
            // The search can only find position 0, where the empty-state entry was added.
            if (bahnCards.isEmpty()) {
                for (int i = 0; i < finalList.size(); i++) {
                    if (finalList.get(i) instanceof SynoLiaEmptyStateUiModel) {
                        index = i;
                        break;
                    }
                }
            } else if (dateToFocus != null) {
                // The refresh hint exists only when customer info was given; otherwise the search
                // fails and the index stays -1.
                if (bahnCardsForFocusedDateCount == 0) {
                    for (int i = 0; i < finalList.size(); i++) {
                        if (finalList.get(i) instanceof SynoLiaRefreshUiModel) {
                            index = i;
                            break;
                        }
                    }
                } else if (bahnCardsForFocusedDateCount == 1) {
                    // The index is the position in the filtered list that filterAndMapCards
                    // displays.
                    int position = 0;
                    // Cards that filterAndMapCards drops do not advance the position. For cards [A
                    // ended long ago, B, C starting on the date], A is skipped, B is 0 and C gives
                    // index 1; if the matching card was dropped, the index stays -1.
                    for (int i = 0; i < bahnCards.size(); i++) {
                        if (!bahnCards.get(i).getGueltigBis().isAfter(today.minusMonths(3L))) {
                            continue;
                        }
                        if (Objects.equals(bahnCards.get(i).getGueltigAb(), dateToFocus)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                } else {
                    // With several cards starting on the date, focus falls back to the first
                    // entry.
                    index = 0;
                }
            } else {
                // No date but cards present and showShowMoreIfEmpty set: focus the first entry.
                index = 0;
            }
        }

        // The flag records whether a date was requested, separately from whether an index was
        // found.
        Focus focus = new Focus(index, dateToFocus != null);
        // A single entry counts only with showKontoIfEmpty. For example, no customer info and no
        // cards give just the empty state, so content is visible only if that flag is set.
        boolean contentVisible = finalList.size() > 1
                || (!finalList.isEmpty() && showKontoIfEmpty);
        // The show-more flag is true exactly when customer info was given, because only that
        // branch adds the entry.
        return new SynoLiaUiModel(
                focus,
                finalList,
                finalList.contains(SynoLiaShowMoreUiModel.INSTANCE),
                contentVisible,
                showKontoIfEmpty
        );
    }

    @NonNull
    private List<SynoLiaCardUiModel> filterAndMapCards(
            @NonNull List<TortaTra> bahnCards,
            @Nullable LocalDate dateToBook,
            @NonNull LocalDate today) {

        // Keep only cards valid until later than three months before today
        List<TortaTra> filtered = new ArrayList<>();
        for (TortaTra bc : bahnCards) {
            // isAfter is strict, so a card that ended exactly three months before today is dropped
            // and one that ended a day later is kept.
            if (bc.getGueltigBis().isAfter(today.minusMonths(3L))) {
                filtered.add(bc);
            }
        }

        List<SynoLiaCardUiModel> result = new ArrayList<>(filtered.size());
        for (int i = 0; i < filtered.size(); i++) {
            TortaTra tortaTra = filtered.get(i);
            String bezeichnung = tortaTra.getProduktBezeichnung();
            int color = TortaTraStatusMapper.INSTANCE.getStatusColor(tortaTra, today);
            // The card number is normalised before display; the id is passed on unchanged.
            String normalizedCardNumber = CardNumberValidator.INSTANCE.normalize(tortaTra.getTortaTraNumber());
            // The card starting on the date to book is marked bookable.
            boolean canBookForDate = Objects.equals(dateToBook, tortaTra.getGueltigAb());
            // The bookable flag is passed in so the status banner can reflect it.
            TortaTraValidity validity = TortaTraStatusMapper.INSTANCE.buildStatusBanner(
                    context, tortaTra, canBookForDate, today);
            // Only a bookable card gets the animated green indicator; every other card hides it.
            result.add(new SynoLiaCardUiModel(
                    tortaTra.getId(),
                    normalizedCardNumber,
                    bezeichnung,
                    color,
                    validity,
                    canBookForDate
                            ? StatusIndicator.GREEN_ANIMATED
                            : StatusIndicator.HIDE
            ));
        }
        return result;
    }

    @NonNull
    private SynoLiaRefreshUiModel validityHint(
            int bahnCardsForFocusedDateCount,
            @Nullable LocalDate dateToFocus) {
        // Red signals that a date was asked for and no card starts on it.
        StatusIndicator statusIndicator = (dateToFocus != null && bahnCardsForFocusedDateCount == 0)
                ? StatusIndicator.RED
                : StatusIndicator.HIDE;
        return new SynoLiaRefreshUiModel(statusIndicator);
    }

    @NonNull
    private SynoLiaEmptyStateUiModel emptyStateHint(
            @NonNull List<TortaTra> bahnCards,
            @Nullable LocalDate dateToFocus) {
        // The only caller passes an empty list, so here red depends only on whether a date was
        // given.
        StatusIndicator status = (dateToFocus != null && bahnCards.isEmpty())
                ? StatusIndicator.RED
                : StatusIndicator.HIDE;
        return new SynoLiaEmptyStateUiModel(status);
    }

    /** Builds the correlation URL using the injected language usecases. */
    @NonNull
    public String buildCorrelationUrl(@NonNull String correlationId) {
        // HttpUrl.get throws IllegalArgumentException when the base is not a valid http or https
        // URL.
        String host = ServerConfig.INSTANCE.baseUrlFor(context);
        HttpUrl url = HttpUrl.Companion.get(host);
        HttpUrl.Builder builder = url.newBuilder();
        // Encoded parameters are appended after any query already in the base, in this order; the
        // values are taken as already percent-encoded.
        builder.addEncodedQueryParameter("routingtyp", "mobile");
        builder.addEncodedQueryParameter("corid", correlationId);
        builder.addEncodedQueryParameter("lang", languageUseCases.getCurrentLanguage());
        return builder.build().toString();
    }

    public static final int SIZE = 8;
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        private Companion() {}
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
