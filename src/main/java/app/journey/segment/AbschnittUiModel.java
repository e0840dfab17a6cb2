/*
 * Common parent of the segment row models, which subclasses construct through super(null) on the
 * marker constructor.
 */
package app.journey.segment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbschnittUiModel {
    private AbschnittUiModel() {
    }

    public /* synthetic */ AbschnittUiModel(DefaultConstructorMarker marker) {
        this();
    }
}
