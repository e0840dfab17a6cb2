/*
 * Compose content for one ticket card: it maps the card's Einheiten with MfkMappingKt.toMfkUiModel
 * and draws the results with TilesKt.DBTiles, in list order. TicketCardAdapter creates one per
 * bind, and Compose calls invoke, which forwards to renderContent.
 */
package app.mfk.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.colors.TilesKt;

import app.beldalin.ui.MfkEinheitenUiModel;
import app.beldalin.ui.MfkMappingKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ticket.TicketState;

final class TicketCardContent extends Lambda implements Function2 {

    final TicketState.GuthabenItemUiModel guthabenCard;

    TicketCardContent(TicketState.GuthabenItemUiModel guthabenItemUiModel) {
        super(2);
        this.guthabenCard = guthabenItemUiModel;
    }

    public final void renderContent(final Composer composer, final int i) {
        // Skips redrawing when the composer allows it and (i & 11) == 2: i = 2 skips, while i = 3
        // gives 3 and renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2012786227, i, -1, "db.vendo.android.vendigator.view.profile.mfk.MfkGuthabenAdapter.onBindViewHolder.<anonymous>.<anonymous> (MfkGuthabenAdapter.kt:54)");
        }
        final Iterable einheiten = (Iterable) guthabenCard.getEinheiten();

        // collectionSizeOrDefault uses the size when einheiten is a Collection and 10 otherwise,
        // only to presize the list; an empty source yields an empty tile list.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(einheiten, 10));
        for (MfkEinheitenUiModel einheitenUiModel : (Iterable<MfkEinheitenUiModel>) einheiten) {
            items.add(MfkMappingKt.toMfkUiModel(einheitenUiModel));
        }
        TilesKt.DBTiles(null, items, null, null, null, "TESTTAG_MFK_ITEM", composer, 196672, 29);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
