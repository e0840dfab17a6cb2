/*
 * Groups a required LocalCyviNor with three lists of customer data that callers replace through
 * setters. Only cyviNor takes part in equals, hashCode and toString, so changing the lists never
 * changes an instance's identity or hash.
 */
package app.customerprofile;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerInfo {

    private final LocalCyviNor cyviNor;
    private List bahnCards;
    private List creditCards;
    private List addresses;

    public CustomerInfo(LocalCyviNor localCyviNor) {
        Intrinsics.checkNotNullParameter(localCyviNor, "cyviNor");
        this.cyviNor = localCyviNor;
        // bahnCards starts as a fresh mutable ArrayList. creditCards and addresses start as a
        // read-only empty list, so adding to either of them before a setter has replaced it throws
        // UnsupportedOperationException.
        this.bahnCards = new ArrayList();
        this.creditCards = CollectionsKt.emptyList();
        this.addresses = CollectionsKt.emptyList();
    }

    public final LocalCyviNor getCyviNor() {
        return this.cyviNor;
    }

    public final List<CompleteCustomerProfile> getBahnCards() {
        return this.bahnCards;
    }

    public final List getAddresses() {
        return this.addresses;
    }

    /**
     * Each setter rejects null and stores the given list reference itself, so later changes the
     * caller makes to that list show through here.
     */
    public final void setBahnCards(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.bahnCards = list;
    }

    public final void setCreditCards(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.creditCards = list;
    }

    public final void setAddresses(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.addresses = list;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerInfo)) return false;

        final CustomerInfo that = (CustomerInfo)o;
        if (!Intrinsics.areEqual(this.cyviNor, that.cyviNor)) return false;
        return true;
    }

    public int hashCode() {
        return this.cyviNor.hashCode();
    }

    public String toString() {
        return "LocalKundenInfo(cyviNor=" + this.cyviNor + ")";
    }
}
