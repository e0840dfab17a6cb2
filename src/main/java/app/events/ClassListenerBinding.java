/*
 * Carries one Class value as an event keyed to ClassListener, so a router that matches events by
 * listener type can hand it to onClassEvent. The value may be null when it comes through the
 * default-argument constructor.
 */
package app.events;

import java.util.EventListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ClassListenerBinding extends Messenger {
    private final Class targetClass;

    public ClassListenerBinding(Class cls) {
        super(Reflection.getOrCreateKotlinClass(ClassListener.class));
        this.targetClass = cls;
    }

    // Default-argument constructor: bit 0 of the mask selects a null target class.
    public ClassListenerBinding(Class cls, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cls);
    }

    @Override
    public void dispatch(EventListener listener) {
        // The cast throws ClassCastException for any listener that is not a ClassListener, so
        // callers must pass only listeners of the type getListener reports.
        notifyListener((ClassListener) listener);
    }

    public void notifyListener(ClassListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listener.onClassEvent(this.targetClass);
    }
}
