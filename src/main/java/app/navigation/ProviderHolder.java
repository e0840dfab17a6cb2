/*
 * Exposes the navigation controller as a StateFlow, which always holds a current NavigationEvent.
 */
package app.navigation;

import kotlinx.coroutines.flow.StateFlow;
import navigation.NavigationEvent;

public interface ProviderHolder {
    StateFlow<NavigationEvent> getController();
}
