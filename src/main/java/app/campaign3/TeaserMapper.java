/*
 * Maps a single campaign teaser and its marketing offer into an available-content UI state. It
 * adds a countdown footer when CountdownText returns a badge for the offer.
 */
package app.campaign3;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.campaign.Teaser;
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot;

import java.time.Clock;

import kotlin.jvm.internal.Intrinsics;

import campaign.landing.ContentState;
import campaign.landing.Footer;

import kotlin.Pair;

public final class TeaserMapper {
    private final Context context;
    private final Clock clock;

    public TeaserMapper(Context context, Clock clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.clock = clock;
    }

    /**
     * The day count depends on the clock passed to the constructor.
     */
    private final Footer buildCountdownBadge(Teaser teaser, MarketingAngebot angebot) {
        Pair buildCountdownPair = CountdownText
                .buildCountdown(teaser.getCountdown(), teaser.getEndDate(), angebot, this.context, this.clock);

        // The footer takes the text first and the icon id second, the reverse of the pair's order.
        // No badge means a null footer.
        return buildCountdownPair != null
                ? new Footer((String)buildCountdownPair.getSecond(), ((Number)buildCountdownPair.getFirst()).intValue())
                : null;
    }

    public final ContentState.ContentAvailable mapTeaser(Teaser teaser, MarketingAngebot angebot) {
        Intrinsics.checkNotNullParameter(teaser, "teaser");
        Intrinsics.checkNotNullParameter(angebot, "angebot");
        String partner = teaser.getPartner();
        // The offer supplies the source code, and a missing partner becomes an empty string.
        return new ContentState.ContentAvailable(angebot.getKundenanspracheSourceCode(), teaser.getImage().getSrc(), partner == null ? "" : partner, teaser.getHeadline(), this.buildCountdownBadge(teaser, angebot));
    }
}
