/*
 * Specialises TokenAuthenticator by answering isRefreshStatusCode with true for 401 alone.
 * Everything else, including how that answer is used, is inherited.
 */
package app.auth;

import app.auth2.Base64Wrapper;
import app.auth2.KundeTokenFactory;
import app.telridor.KundeLocalStore;
import app.reise2.ReiseDao;
import api.BookingApi;

import kotlin.jvm.internal.Intrinsics;

public class RefreshOn401Handler extends TokenAuthenticator {

    public RefreshOn401Handler(KundeLocalStore kundeLocal,
                               BookingApi authBackendRemote,
                               KundeTokenFactory kundeTokenMapper,
                               ReiseDao reiseLocal,
                               Base64Wrapper base64Wrapper) {
        // The base class takes the backend first, so the arguments are reordered here. The null
        // checks only run after super has already received them.
        super(authBackendRemote, kundeLocal, kundeTokenMapper, reiseLocal, base64Wrapper);
        Intrinsics.checkNotNullParameter(kundeLocal, "kundeLocal");
        Intrinsics.checkNotNullParameter(authBackendRemote, "authBackendRemote");
        Intrinsics.checkNotNullParameter(kundeTokenMapper, "kundeTokenMapper");
        Intrinsics.checkNotNullParameter(reiseLocal, "reiseLocal");
        Intrinsics.checkNotNullParameter(base64Wrapper, "base64Wrapper");
    }


    /**
     * An exact match on 401 only, so 403 returns false here. RefreshOn403Handler is the variant
     * that matches 403.
     */
    @Override
    public boolean isRefreshStatusCode(int statusCode) {
        return statusCode == 401;
    }
}
