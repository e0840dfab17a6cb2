/*
 * Zero-argument click action for one campaign teaser. It captures the teaser state, a position in
 * its list and two callbacks. On invoke it reads the teaser's id at that position and either opens
 * the link or reports a failure.
 */
package app.campaign.compose;

import app.campaign.overview.TeaserState;

import campaign.landing.CampaignTeaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LinkClickAction extends Lambda implements Function0 {
    final TeaserState $campaignList;
    final int $index;
    final Function0<Unit> $onFailureButtonClick;
    final Function1<String, Unit> $onLinkClick;

    LinkClickAction(TeaserState campaignList, int index, Function0<Unit> onFailureButtonClick, Function1<String, Unit> onLinkClick) {
        super(0);
        this.$campaignList = campaignList;
        this.$index = index;
        this.$onFailureButtonClick = onFailureButtonClick;
        this.$onLinkClick = onLinkClick;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    // Falls back to the failure callback when the teaser has no id.
    public final void handleClick() {
        // Assumes the captured state is ShowTeasers and that index is within its list. Any other
        // state throws a ClassCastException, and an index out of range throws at get.
        String id = ((CampaignTeaser) ((TeaserState.ShowTeasers) this.$campaignList).getCampaignTeaserUiModelList().get(this.$index)).getId();
        Unit handled;
        if (id != null) {
            // A non-null id is passed to the link callback, and handled becomes non-null so the
            // failure callback is not run.
            this.$onLinkClick.invoke(id);
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        if (handled == null) {
            this.$onFailureButtonClick.invoke();
        }
    }
}
