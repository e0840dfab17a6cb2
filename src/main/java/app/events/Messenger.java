/*
 * Event base that fixes, at construction, the non-null KClass of the listener interface it
 * targets; getListener exposes it and subclasses implement dispatch to call that interface.
 */
package app.events;

import java.util.EventListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class Messenger {

    private final KClass<? extends EventListener2> listener;

    public abstract void dispatch(EventListener listener);

    public final KClass<? extends EventListener2> getListener() {
        return this.listener;
    }

    public Messenger(KClass<? extends EventListener2> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
