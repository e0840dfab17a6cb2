/*
 * Abstract base for screen models; StartUiModel extends it through the marker constructor.
 */
package app.kci.seating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenModel {
    private ScreenModel() {
    }

    public ScreenModel(DefaultConstructorMarker marker) {
        this();
    }
}
