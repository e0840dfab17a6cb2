/*
 * Classifies incoming Uri values for deep-link routing with stateless checks on a shared
 * singleton. Each check compares scheme, authority or path by exact string equality and returns
 * false for a null Uri. Some checks need the dbnav scheme with the fixed authority, some need the
 * dbnavigator scheme, and others look only at the path.
 */
package navigation;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hilfsfunktionen zur Deep-Link-Erkennung.
 */
public final class DeepLinkMatcher {
    public static final DeepLinkMatcher INSTANCE = new DeepLinkMatcher();

    private DeepLinkMatcher() {
    }

    /**
     * The authority is tested first, so a null uri fails there and the scheme call is never
     * reached.
     */
    private boolean isDbnavHost(Uri uri) {
        return Intrinsics.areEqual(uri != null ? uri.getAuthority() : null, "links.railway.example")
                && Intrinsics.areEqual(uri.getScheme(), "dbnav");
    }

    public final boolean isDbnavigatorScheme(Uri uri) {
        return Intrinsics.areEqual(uri != null ? uri.getScheme() : null, "dbnavigator");
    }

    public final boolean isStartUri(Uri uri) {
        return isDbnavHost(uri)
                && Intrinsics.areEqual(uri != null ? uri.getPath() : null, "/start");
    }

    /**
     * Only the path is checked, so a Uri with any scheme or host and the path /jumpback matches.
     */
    public final boolean isJumpbackUri(Uri uri) {
        return Intrinsics.areEqual(uri != null ? uri.getPath() : null, "/jumpback");
    }

    public final boolean isTortaTraCatalogUri(Uri uri) {
        return isDbnavHost(uri)
                && Intrinsics.areEqual(uri != null ? uri.getPath() : null, "/katalog/tortatra");
    }

    public final boolean isLoadOrderUri(Uri uri) {
        return isDbnavigatorScheme(uri)
                && Intrinsics.areEqual(uri != null ? uri.getAuthority() : null, "loadorder");
    }

    public final boolean isCustomerAccountBenefitsUri(Uri uri) {
        return Intrinsics.areEqual(uri != null ? uri.getPath() : null, "/buchung/cyvinor/vorteile");
    }

    public final boolean isUpgradeUri(Uri uri) {
        return Intrinsics.areEqual(uri != null ? uri.getPath() : null, "/buchung/upgrade");
    }
}
