/*
 * Supplies a no-argument click callback that does nothing: invoke calls the empty noOp and returns
 * Unit. ColumnLayoutLambda passes it to systemError.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyClickLambda extends Lambda implements Function0 {
    public static final EmptyClickLambda instance = new EmptyClickLambda();

    EmptyClickLambda() {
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
