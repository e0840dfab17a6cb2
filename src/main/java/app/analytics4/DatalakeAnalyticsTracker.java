/*
 * Bridges experiment callbacks to datalake tracking. Each feature decision that has both a flag
 * key and a variation id becomes one A/B testing payload, tagged with the current analyse id.
 * Tracked events are accepted and then dropped after their null checks.
 */
package app.analytics4;

import db.vendo.android.vendigator.domain.model.datalake.AbTestingPayload;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.api.LabelProvider;

import app.optimizely.AnalyticsTracker;

import tracking.DatalakeUseCases;

public final class DatalakeAnalyticsTracker implements AnalyticsTracker {
    /**
     * This provider is read on every feature decision rather than cached, so the payload carries
     * whatever id it holds at that moment.
     */
    private final LabelProvider analyseIdRepository;
    private final DatalakeUseCases datalakeUseCases;

    public DatalakeAnalyticsTracker(DatalakeUseCases datalakeUseCases, LabelProvider analyseIdRepository) {
        Intrinsics.checkNotNullParameter(datalakeUseCases, "datalakeUseCases");
        Intrinsics.checkNotNullParameter(analyseIdRepository, "analyseIdRepository");
        this.datalakeUseCases = datalakeUseCases;
        this.analyseIdRepository = analyseIdRepository;
    }

    // Plain events are not forwarded to the datalake
    @Override // experiments.AnalyticsTracker
    public void onEventTracked(String eventKey, String userId, Map<String, ?> attributes, Map<String, String> eventTags) {
        Intrinsics.checkNotNullParameter(eventKey, "eventKey");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(eventTags, "eventTags");
    }

    @Override // experiments.AnalyticsTracker
    public void onFeatureDecision(String userId, Map<String, ?> attributes, String flagKey, String variationId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // The id is fetched before the null check, so the provider is queried even when no payload
        // is sent.
        String analyseId = this.analyseIdRepository.getTitle();
        // Both values are required; a call with only one of them logs a warning and sends nothing.
        if (flagKey != null && variationId != null) {
            // The two optional payload fields (product, revenue) stay null.
            this.datalakeUseCases.trackAbTesting(new AbTestingPayload(analyseId, flagKey, variationId, null, null));
        } else {
            timber.log.Timber.Forest.w("Optimizely flagKey or variationId were null!");
        }
    }
}
