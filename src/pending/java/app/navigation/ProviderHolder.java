package app.navigation;

import bribelor.ContextualBribelorBinding;

/**
 * Supplies the controller object that navigation code obtains from its host.
 */
public interface ProviderHolder {
    ContextualBribelorBinding getController();
}
