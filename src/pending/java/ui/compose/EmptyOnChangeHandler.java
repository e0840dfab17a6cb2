package ui.compose;

import g3.h0_2;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import zy.Unit;

final class EmptyOnChangeHandler extends Lambda implements Function1 {
    public static final EmptyOnChangeHandler INSTANCE = new EmptyOnChangeHandler();

    EmptyOnChangeHandler() {
        super(1);
    }

    public final void onChange(h0_2 it) {
        // Accepts a non-null value and ignores it.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onChange((h0_2) obj);
        return Unit.INSTANCE;
    }
}
