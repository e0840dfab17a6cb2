/*
 * Stores a SearchOptionsActions delegate directly in an IntermediateStopsFragment's presenter
 * field, replacing whatever was there.
 */
package app.stops;

import app.search.options.SearchOptionsActions;

public abstract class FragmentInjectionHelper {
    public static void setDelegate(IntermediateStopsFragment fragment, SearchOptionsActions delegate) {
        fragment.presenter = delegate;
    }
}
