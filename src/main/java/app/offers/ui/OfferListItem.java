/*
 * Common base of offer list rows; its public constructor ignores the marker.
 */
package app.offers.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OfferListItem {

    public OfferListItem(DefaultConstructorMarker marker) {
        this();
    }

    private OfferListItem() {
    }
}
