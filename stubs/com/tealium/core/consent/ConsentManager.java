// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the consent state of an instance: whether it is on and how long consent lasts come from the
// config; the granted categories count from the time they are set until they expire.
package com.tealium.core.consent;

import com.tealium.core.TealiumConfig;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConsentManager {
    private final boolean enabled;
    private final ConsentExpiry expiry;
    private Set<ConsentCategory> categories = Collections.emptySet();
    private long categoriesSetAt;
    private boolean collect;

    public ConsentManager(TealiumConfig config) {
        this.enabled = Boolean.TRUE.equals(config.options.get(ConsentManagerKt.ENABLED));
        this.expiry = (ConsentExpiry) config.options.get(ConsentManagerKt.EXPIRY);
    }

    /** Replaces the granted consent categories. */
    public synchronized void U(Set<ConsentCategory> granted) {
        categories = Collections.unmodifiableSet(new LinkedHashSet<>(granted));
        categoriesSetAt = System.currentTimeMillis();
    }

    /** Sets whether consent decisions are collected. */
    public synchronized void T(boolean collect) {
        this.collect = collect;
    }

    /** Tracking is allowed while consent management is off or a granted category has not expired. */
    public synchronized boolean allowsTracking() {
        if (!enabled) {
            return true;
        }
        boolean expired = expiry != null
                && System.currentTimeMillis() - categoriesSetAt >= expiry.unit.toMillis(expiry.time);
        return !expired && !categories.isEmpty();
    }
}
