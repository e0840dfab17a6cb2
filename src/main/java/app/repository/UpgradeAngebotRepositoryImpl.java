/*
 * Forwards a version-check request to the version-check use case and returns its Result unchanged.
 * Null parameters are refused first, and no state is kept here.
 */
package app.repository;

import app.api.RequestObserver;
import result.Result;
import app.versioncheck.domain.VersionCheckUseCase;
import kotlin.jvm.internal.Intrinsics;
import versioncheck.VersionCheckService;

public final class UpgradeAngebotRepositoryImpl implements RequestObserver {
   private final VersionCheckUseCase remote;

   public UpgradeAngebotRepositoryImpl(VersionCheckUseCase remote) {
      Intrinsics.checkNotNullParameter(remote, "remote");
      this.remote = remote;
   }

   @Override
   public Result observeRequest(VersionCheckService.Params version) {
      Intrinsics.checkNotNullParameter(version, "version");
      return this.remote.checkVersion(version);
   }
}
