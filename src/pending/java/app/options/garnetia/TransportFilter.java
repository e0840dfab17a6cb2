package app.options.garnetia;

import fz.EnumEntries;
import fz.EnumEntriesKt;

/**
 * Filter values for the transport choice. The entries list follows declaration order.
 */
public enum TransportFilter {
    ALL,
    REGIO,
    FERN;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
