package app.maps.bottomsheet;

import lz.l_2;

import mz.s_2;

/**
 * Key function that returns null for every item, leaving the list to use its default
 * position-based keys.
 */
public final class NullItemKey extends s_2 implements l_2 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
