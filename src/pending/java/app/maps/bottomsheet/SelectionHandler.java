package app.maps.bottomsheet;

import lz.l_2;

import mz.q_2;
import mz.s_2;

import zy.x_2;

/**
 * Callback that takes a tab state and only checks it; switching tabs in the preview changes
 * nothing.
 */
final class SelectionHandler extends s_2 implements l_2 {
    public static final SelectionHandler INSTANCE = new SelectionHandler();

    SelectionHandler() {
        super(1);
    }

    public final void execute(AbfahrtenAnkuenfteTabState it) {
        // Throws if the tab state is null, even though nothing else uses it.
        q_2.h(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        execute((AbfahrtenAnkuenfteTabState) obj);
        return x_2.a;
    }
}
