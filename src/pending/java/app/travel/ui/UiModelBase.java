package app.travel.ui;

import mz.h_2;

/**
 * Common supertype of row models kept in KundenwuenscheUiModel.items.
 */
public abstract class UiModelBase {

    /**
     * marker is ignored; subclasses pass null to reach this public entry point.
     */
    public UiModelBase(h_2 marker) {
        this();
    }

    private UiModelBase() {
    }
}
