/*
 * Immutable description of an embedded shop: a start url, the domains that may load inside it, the
 * domains handed off to a browser, an exact back url and a success url prefix. ShopUrlRouter.route
 * compares navigation urls against the last four. Every argument is required to be non-null, and
 * equality and hashing cover all five fields.
 */
package jalnolix.ui;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ShopUiModel {
    private final String url;
    /**
     * Hosts that match these stay inside the shop. route checks them only after browserDomains
     * found no match.
     */
    private final Set<String> allowedDomains;
    /**
     * Checked before allowedDomains, so a host listed in both goes to the browser.
     */
    private final Set<String> browserDomains;
    /**
     * Matched in route by case-sensitive prefix, not exactly.
     */
    private final String successUrl;
    private final String backUrl;

    public ShopUiModel(
            String url,
            Set<String> allowedDomains,
            Set<String> browserDomains,
            String successUrl,
            String backUrl) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(allowedDomains, "allowedDomains");
        Intrinsics.checkNotNullParameter(browserDomains, "browserDomains");
        Intrinsics.checkNotNullParameter(successUrl, "successUrl");
        Intrinsics.checkNotNullParameter(backUrl, "backUrl");

        this.url = url;
        // Both set references are stored as passed, so a later change to a caller's set shows up
        // through the getters, equals and hashCode.
        this.allowedDomains = allowedDomains;
        this.browserDomains = browserDomains;
        this.successUrl = successUrl;
        this.backUrl = backUrl;
    }

    public final Set<String> getAllowedDomains() {
        return allowedDomains;
    }

    public final String getBackUrl() {
        return backUrl;
    }

    public final Set<String> getBrowserDomains() {
        return browserDomains;
    }

    public final String getSuccessUrl() {
        return successUrl;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopUiModel)) {
            return false;
        }
        ShopUiModel that = (ShopUiModel) other;

        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        // Set equality compares contents, so the same domains in a different insertion order still
        // count as equal.
        if (!Intrinsics.areEqual(allowedDomains, that.allowedDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(browserDomains, that.browserDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(successUrl, that.successUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(backUrl, that.backUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = result * 31 + allowedDomains.hashCode();
        result = result * 31 + browserDomains.hashCode();
        result = result * 31 + successUrl.hashCode();
        result = result * 31 + backUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "JalnolixShopUiModel(url=" + url +
                ", allowedDomains=" + allowedDomains +
                ", browserDomains=" + browserDomains +
                ", successUrl=" + successUrl +
                ", backUrl=" + backUrl +
                ")";
    }
}
