/*
 * Supplies a correlation id read from a TimedSessionStore, an eight-character prefix of it, and a
 * check that saves the store when its expiry has passed.
 */
package versioncheck;

import app.api.TimedSessionStore;

import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.IntRange;

public final class CorrelationIdManager {
    public static final Companion INSTANCE = new Companion(null);
    private static final IntRange prefixRange = new IntRange(0, 7);
    private final TimedSessionStore repository;

    public CorrelationIdManager(TimedSessionStore correlationIdRepository) {
        super();
        this.repository = correlationIdRepository;
    }

    public final String getCorrelationId() {
        return this.repository.getRefreshToken();
    }

    public final String getShortCorrelationId() {
        // prefixRange covers indices 0 through 7 inclusive, so "abcdef1234" yields "abcdef12". An
        // id shorter than eight characters makes substring throw.
        return StringsKt.substring(getCorrelationId(), prefixRange);
    }

    public final boolean rotateIfExpired() {
        this.repository.refresh();
        // Expiry is compared with midnight UTC of the current date, and save runs and true is
        // returned only when it lies strictly before that instant.
        if (this.repository.getExpiresAt().isBefore(LocalDate.now().atStartOfDay(ZoneOffset.UTC))) {
            this.repository.save();
            return true;
        }
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
