/*
 * Dagger-style static factory whose create method hands its three collaborators unchanged to the
 * UpgradeOfferRepository constructor and returns a new repository on each call.
 */
package upgrade;

import app.upgrade.GeneralServiceErrorMapper;

import app.upgrade.UpgradeOfferResponseConverter;

import dagger.internal.Factory;

public abstract class UpgradeOfferRepositoryFactory implements Factory {
    public static UpgradeOfferRepository create(UpgradeOfferResponseConverter upgradeAngbotMapper, GeneralServiceErrorMapper upgradeAngebotServiceErrorMapper, UpgradeApi upgradeAngebotBackendService) {
        return new UpgradeOfferRepository(upgradeAngbotMapper, upgradeAngebotServiceErrorMapper, upgradeAngebotBackendService);
    }
}
