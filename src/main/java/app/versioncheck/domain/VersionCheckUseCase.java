/*
 * Runs a version check by passing the given params to the OfferService's fetch and returning its
 * Result unchanged, with no other state.
 */
package app.versioncheck.domain;

import androidx.annotation.NonNull;

import offer.OfferService;

import versioncheck.VersionCheckService.Params;

import result.Result;

public final class VersionCheckUseCase {

    @NonNull
    private final OfferService versionCheck;

    public VersionCheckUseCase(@NonNull OfferService versionCheck) {
        this.versionCheck = versionCheck;
    }

    @NonNull
    public Result checkVersion(@NonNull Params version) {
        return versionCheck.fetch(version);
    }
}
