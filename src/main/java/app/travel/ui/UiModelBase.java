/*
 * Abstract base for row models; subclasses call it passing null.
 */
package app.travel.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiModelBase {

    public UiModelBase(DefaultConstructorMarker marker) {
        this();
    }

    private UiModelBase() {
    }
}
