package app.locationsearch.compose;

import lz.l_2;

import mz.s_2;

/**
 * Content-type lambda that returns null for every item, so all items share one content type.
 */
public final class NullContentType extends s_2 implements l_2 {

    public static final NullContentType INSTANCE = new NullContentType();

    public NullContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
