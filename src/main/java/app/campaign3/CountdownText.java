/*
 * Chooses the badge for a campaign offer's countdown and returns a pair of icon resource id and
 * display text, or null when no badge applies. An offer whose participation status is
 * VELVILIX_EINGELOEST always gets the redeemed badge. Any other status gets a day-count badge only
 * when the countdown string parses as an integer limit and the end date lies within that many days
 * of today, as read from the given clock.
 */
package app.campaign3;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot;
import db.vendo.android.vendigator.domain.model.qcrm.TeilnahmeStatus;

import kotlin.text.StringsKt;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import app.support2.AppIcons;

import resources.PluralResourceIds;
import resources.TextResourceIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class CountdownText {
    public static final Pair buildCountdown(String countdown, LocalDateTime endDate, MarketingAngebot marketingAngebot, Context context, Clock clock) {
        Pair result;
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(marketingAngebot, "marketingAngebot");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clock, "clock");
        // The status check comes first, so a redeemed offer ignores the countdown and end date
        // entirely.
        TeilnahmeStatus teilnahmeStatus = marketingAngebot.getTeilnahmeStatus();
        switch (teilnahmeStatus) {
            case VELVILIX_EINGELOEST:
                return TuplesKt.to(AppIcons.ic_badge_redeemed, context.getString(TextResourceIds.laendercampaign_teaser_badge_fertigviatickets));
            default:
                if (countdown != null) {
                    // A null or non-numeric countdown string falls through to the null result at
                    // the end.
                    Number maxDays = StringsKt.toIntOrNull(countdown);
                    if (maxDays != null) {
                        int intValue = maxDays.intValue();
                        // Days are counted between calendar dates, so the time of day in endDate
                        // plays no part.
                        Integer daysLeft = Integer.valueOf((int) ChronoUnit.DAYS.between(LocalDate.now(clock), endDate.toLocalDate()));
                        // A remaining day count of zero is shown as one day
                        Integer nonZeroDaysLeft = daysLeft.intValue() != 0 ? daysLeft : null;
                        int days = nonZeroDaysLeft != null ? nonZeroDaysLeft.intValue() : 1;
                        boolean inRange = false;
                        // Example: with limit 7, an end date 3 days ahead gives the plural text
                        // for 3. An end date 10 days ahead gives null, and so does a past end
                        // date, whose count is negative.
                        if (1 <= days && days <= intValue) {
                            inRange = true;
                        }
                        if (inRange) {
                            result = TuplesKt.to(AppIcons.ic_badge_countdown, context.getResources().getQuantityString(PluralResourceIds.teaser_countdown_days, days, Integer.valueOf(days)));
                        } else {
                            result = null;
                        }
                        return result;
                    }
                }
        }
        result = null;
        return result;
    }
}
