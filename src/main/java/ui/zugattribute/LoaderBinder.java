/*
 * Stores the given assisted factory in the fragment's factory field and does nothing else.
 */
package ui.zugattribute;

import app.ui.state.ZugattributeViewModel;

public abstract class LoaderBinder {
    public static void attachLoader(ZugAttributeFragment fragment, ZugattributeViewModel.AssistedFactory factory) {
        fragment.factory = factory;
    }
}
