package ui.compose;

import lz.Function0;

import mz.Lambda;

import zy.Unit;

final class NoOpClickListener extends Lambda implements Function0 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
        super(0);
    }

    /**
     * Intentionally empty, like NoOpClickHandler; kept as a separate singleton instance.
     */
    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
