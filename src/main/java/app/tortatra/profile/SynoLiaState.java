package app.tortatra.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type of the items shown in the TortaTra profile; subclasses pass null as the marker.
 */
public abstract class SynoLiaState {
    /**
     * Callers pass null; the marker is ignored and only delegates to the private constructor, so
     * subclasses cannot use a no-argument super call.
     */
    public SynoLiaState(DefaultConstructorMarker marker) {
        this();
    }

    private SynoLiaState() {
    }
}
