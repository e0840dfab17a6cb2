/*
 * Passes booking-observer calls straight through to the identity repository. Each method checks
 * its arguments for null, calls one remote method and returns that Result unchanged. Nothing is
 * cached or held between calls. The observe methods map onto a client-specific token refresh, a
 * plain token refresh, a URL fetch and an authorization-code exchange.
 */
package app.repository;

import app.api.BookingObserver;
import app.idm.IdmRepository;
import result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRepositoryImpl implements BookingObserver {
   private final IdmRepository remote;

   public AuthRepositoryImpl(IdmRepository remote) {
      Intrinsics.checkNotNullParameter(remote, "remote");
      this.remote = remote;
   }

   @Override
   public Result observeBooking(String clientId, String refreshToken) {
      Intrinsics.checkNotNullParameter(clientId, "clientId");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      return this.remote.refreshAccessTokenForClient(clientId, refreshToken);
   }

   @Override
   public Result observeCancellation(String refreshToken) {
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      return this.remote.refreshAccessToken(refreshToken);
   }

   @Override
   public Result observeOrder(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      return this.remote.fetchFromUrl(url);
   }

   @Override
   public Result observeTransfer(String code, String redirectUri, String clientId, String codeVerifier) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
      Intrinsics.checkNotNullParameter(clientId, "clientId");
      Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
      return this.remote.exchangeAuthCode(code, redirectUri, clientId, codeVerifier);
   }
}
