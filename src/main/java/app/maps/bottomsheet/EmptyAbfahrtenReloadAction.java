/*
 * Does nothing when invoked and returns Unit; AbfahrtenLazyColumn passes the shared INSTANCE as
 * the departures list's reload callback, so reload requests there do nothing.
 */
package app.maps.bottomsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyAbfahrtenReloadAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAbfahrtenReloadAction INSTANCE = new EmptyAbfahrtenReloadAction();

    EmptyAbfahrtenReloadAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
