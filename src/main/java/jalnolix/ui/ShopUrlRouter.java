/*
 * Decides what happens to a navigation url of the embedded shop by checking it against a
 * ShopUiModel in a fixed order: exact back url, success url prefix, browser domains, then allowed
 * domains. At most one callback runs per call. hostMatchesDomain supplies the host-to-domain rule
 * for both domain checks.
 */
package jalnolix.ui;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ShopUrlRouter {

    /**
     * Route a navigation [url] of the embedded shop to the matching callback.
     *
     * @return false if the url's host belongs to one of the allowed domains and no callback was invoked,
     *         true otherwise
     */
    public static final boolean route(
            ShopUiModel shop,
            Uri url,
            Function0<Unit> onBackUrl,
            Function1<? super Uri, Unit> onSuccessUrl,
            Function1<? super Uri, Unit> onOpenBrowser
    ) {
        // Stays true for a null url, a url without a host, a url that matches nothing, and every
        // path that invokes a callback.
        boolean result = true;
            if (url != null) {
                // Exact, case-sensitive comparison. It runs before the prefix test, so a back url
                // that starts with the success url still goes to onBackUrl.
                if (Intrinsics.areEqual(url.toString(), shop.getBackUrl())) {
                    onBackUrl.invoke();
                } else if (StringsKt.startsWith(
                        url.toString(),
                        shop.getSuccessUrl(),
                        false)) {

                    onSuccessUrl.invoke(url);
                } else {
                    Set<String> browserDomains = shop.getBrowserDomains();
                    boolean match = false;
                    if (!browserDomains.isEmpty()) {
                        Iterator<String> browserIterator = browserDomains.iterator();
                        while (browserIterator.hasNext()) {
                            String domain = browserIterator.next();
                            String host = url.getHost();
                            // A url without a host matches no domain in either loop and ends with
                            // result true.
                            if (host != null) {
                                Intrinsics.checkNotNull(host);
                                if (hostMatchesDomain(host, domain)) {
                                    match = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (match) {
                        onOpenBrowser.invoke(url);
                    } else {
                        Set<String> allowedDomains = shop.getAllowedDomains();
                        boolean allowed = false;
                        if (!allowedDomains.isEmpty()) {
                            Iterator<String> allowedIterator = allowedDomains.iterator();

                            while (allowedIterator.hasNext()) {
                                String domain = allowedIterator.next();
                                String host = url.getHost();
                                if (host != null) {
                                    Intrinsics.checkNotNull(host);
                                    if (hostMatchesDomain(host, domain)) {
                                        allowed = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Inverted: a matching allowed domain returns false with no callback, and
                        // any other host returns true.
                        result = !allowed;
                    }
                }
            }

        return result;
    }

    private static boolean hostMatchesDomain(String host, String domain) {
        // A domain with a leading dot is a plain suffix test: ".example.com" matches
        // "shop.example.com" but not "example.com".
        if (domain.isEmpty() || domain.startsWith(".")) {
            return StringsKt.endsWith(host, domain, false);
        }
        // Otherwise the host must equal the domain or end with a dot followed by it: "example.com"
        // matches "example.com" and "a.example.com" but not "badexample.com".
        return host.equals(domain) || StringsKt.endsWith(host, "." + domain, false);
    }


}
