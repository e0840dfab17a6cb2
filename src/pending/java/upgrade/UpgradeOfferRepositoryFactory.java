package upgrade;

import app.upgrade.GeneralServiceErrorMapper;

import app.upgrade.UpgradeOfferResponseConverter;

import he.ComponentFactory;

/**
 * Static entry point that passes its three collaborators straight to the UpgradeOfferRepository
 * constructor.
 */
public abstract class UpgradeOfferRepositoryFactory implements ComponentFactory {
    public static UpgradeOfferRepository create(UpgradeOfferResponseConverter upgradeAngbotMapper, GeneralServiceErrorMapper upgradeAngebotServiceErrorMapper, UpgradeAngebotBackendService upgradeAngebotBackendService) {
        return new UpgradeOfferRepository(upgradeAngbotMapper, upgradeAngebotServiceErrorMapper, upgradeAngebotBackendService);
    }
}
