/*
 * Builds the UI models for the home screen's catalog cards and its single feedback card, taking
 * strings and drawables from the given Context. buildCards assembles four catalog cards and may
 * swap the first two depending on the day of month. buildCards$default supplies today's day when
 * the caller omits it.
 */
package app.home;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import app.beldalin.ui.FeedbackCardUiModel;
import app.beldalin.ui.KatalogCardUiModel;
import app.beldalin.ui.TicketCategory;
import app.ui.model2.ImageSource;

import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;

public final class HomeCardsProvider {
    private final Context context;
    public static final Companion Companion = new Companion(null);
    public static final int CARD_COUNT = 8;

    public HomeCardsProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Default-argument entry point: when bit 0 of the mask i2 is set, i is replaced by the current
     * day of month in the system default time zone. For example, a call with mask 1 on the 12th
     * becomes buildCards(12). The obj parameter is not read.
     */
    public static List buildCards$default(HomeCardsProvider homeCardsProvider, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            ZonedDateTime now = ZonedDateTime.now();
            i = now.getDayOfMonth();
        }
        return homeCardsProvider.buildCards(i);
    }

    /**
     * Builds the four catalog cards in a fixed order: Cyretra, TortaTra, regional
     * offers, Jalnolix offers. The argument is a day of month; values outside 7..25 keep that
     * order.
     */
    public final List buildCards(int i) {
        // Cards are gathered in a list builder. Its result is copied into a mutable list further
        // down, and only that copy is reordered and returned.
        List rvUiModels = CollectionsKt.createListBuilder();
        String cardTitle = this.context.getString(R.string.cyreTra);
        // Every getString result is null-checked, so a resource lookup that yields null throws
        // instead of reaching a card.
        Intrinsics.checkNotNullExpressionValue(cardTitle, "getString(...)");
        String cardSubtitle = this.context.getString(R.string.cyreTraPromo);
        Intrinsics.checkNotNullExpressionValue(cardSubtitle, "getString(...)");
        ImageSource.ImageById imageById = new ImageSource.ImageById(R.drawable.ic_d_ticket_home);
        TicketCategory ticketCategory = TicketCategory.DEUTSCHLAND_TICKET;
        rvUiModels.add(new KatalogCardUiModel(cardTitle, cardSubtitle, imageById, ticketCategory));
        String string = this.context.getString(R.string.homeCardTortaTraTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.homeCardTortaTraText);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ImageSource.ImageById imageById2 = new ImageSource.ImageById(R.drawable.ic_tortatra_empty_state);
        TicketCategory ticketCategory2 = TicketCategory.BC;
        rvUiModels.add(new KatalogCardUiModel(string, string2, imageById2, ticketCategory2));
        String string3 = this.context.getString(R.string.homeCardRegionaleAngeboteTitle);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String text3 = this.context.getString(R.string.homeCardRegionaleAngeboteText);
        Intrinsics.checkNotNullExpressionValue(text3, "getString(...)");
        ImageSource.ImageById imageById3 = new ImageSource.ImageById(R.drawable.ic_illu_regionale_angebote);
        TicketCategory ticketCategory3 = TicketCategory.REGIONALEANGEBOTE;
        rvUiModels.add(new KatalogCardUiModel(string3, text3, imageById3, ticketCategory3));
        String string4 = this.context.getString(R.string.homeCardJalnolixAngeboteTitle);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String text4 = this.context.getString(R.string.homeCardJalnolixAngeboteText);
        Intrinsics.checkNotNullExpressionValue(text4, "getString(...)");
        ImageSource.ImageById imageById4 = new ImageSource.ImageById(R.drawable.ic_illu_jalnolix_angebote);
        TicketCategory ticketCategory4 = TicketCategory.JALNOLIX;
        rvUiModels.add(new KatalogCardUiModel(string4, text4, imageById4, ticketCategory4));
        List rvUiModels2 = CollectionsKt.toMutableList((Collection) CollectionsKt.build(rvUiModels));
        // From the 7th to the 25th of the month the first card moves to the second place
        if (i >= 7 && i < 26) {
            // Example: on day 10 the order becomes TortaTra, Cyretra, regional, Jalnolix;
            // on day 6 or day 26 it stays unchanged. This needs at least two cards, which the four
            // added above guarantee.
            KatalogCardUiModel firstCard = (KatalogCardUiModel) CollectionsKt.first(rvUiModels2);
            // Removing index 0 shifts the old second card to the front. Inserting at index 1 then
            // puts the old first card right behind it.
            rvUiModels2.remove(0);
            rvUiModels2.add(1, firstCard);
        }
        return rvUiModels2;
    }

    /**
     * Returns a one-element list holding the feedback card with its title, text and illustration,
     * wrapped by toImmutableList so callers cannot change it.
     */
    public final List feedbackCards() {
        String string = this.context.getString(R.string.feedbackCardTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.feedbackCardText);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return Util.toImmutableList(CollectionsKt.listOf(new FeedbackCardUiModel(string, string2, new ImageSource.ImageById(R.drawable.home_illustration_feedback))));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
