/*
 * Supplies a no-argument callback that does nothing: invoke calls the empty noOp and returns Unit.
 * Lambda10Composable passes it to belvavikReloadCell.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda instance = new EmptyLambda();

    EmptyLambda() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
