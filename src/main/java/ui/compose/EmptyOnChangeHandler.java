/*
 * Text layout callback that ignores its result. It only rejects a null TextLayoutResult, which
 * throws, and otherwise returns Unit. It holds no state, so one shared INSTANCE can serve every
 * caller.
 */
package ui.compose;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyOnChangeHandler extends Lambda implements Function1 {
    public static final EmptyOnChangeHandler INSTANCE = new EmptyOnChangeHandler();

    EmptyOnChangeHandler() {
        super(1);
    }

    public final void onChange(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onChange((TextLayoutResult) obj);
        return Unit.INSTANCE;
    }
}
