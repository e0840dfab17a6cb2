/*
 * Singleton zero-argument function that does nothing and returns Unit; showDialog$default uses it
 * when the consumer is omitted.
 */
package dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDialogEventConsumer extends Lambda implements Function0<Unit> {
    public static final DefaultDialogEventConsumer INSTANCE = new DefaultDialogEventConsumer();

    DefaultDialogEventConsumer() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
