/*
 * Singleton zero-argument function that does nothing and returns Unit; showQuantityDialog$default
 * uses it when the consumer is omitted, so confirming only dismisses.
 */
package dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultQuantityDialogEventConsumer extends Lambda implements Function0<Unit> {
    public static final DefaultQuantityDialogEventConsumer INSTANCE = new DefaultQuantityDialogEventConsumer();

    DefaultQuantityDialogEventConsumer() {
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
