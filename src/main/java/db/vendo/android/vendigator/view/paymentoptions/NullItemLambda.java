/*
 * A Function1 that ignores its argument and always returns null, shared through the single
 * INSTANCE.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemLambda extends Lambda implements Function1 {
    public static final NullItemLambda INSTANCE = new NullItemLambda();

    public NullItemLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
