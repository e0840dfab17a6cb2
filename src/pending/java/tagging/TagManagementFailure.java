package tagging;

import java.util.EventListener;

import app.events.Messenger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Meldet einen Fehlschlag beim TagManagement.
 */
public final class TagManagementFailure extends Messenger {

    /**
     * Exception for more detailed info.
     */
    public final Exception ex;

    /**
     * Erzeugt ein Meldungsobjekt.
     *
     * @param ex Zusatzinformationen
     */
    public TagManagementFailure(final Exception ex) {
        // The messenger is bound to the TagManagementCallback listener type.
        super(Reflection.getOrCreateKotlinClass(TagManagementCallback.class));

        Intrinsics.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }

    @Override
    public final void dispatch(EventListener listener) {
        // The cast throws ClassCastException unless the listener implements TagManagementCallback,
        // which declares no method, so nothing more is called on it.
        TagManagementCallback callback = (TagManagementCallback) listener;
        Intrinsics.checkNotNullParameter(callback, "listener");
    }
}
