/*
 * A shared function object that returns null for any argument. LocationNearByUi hands it to the
 * product row's item mapper.
 */
package app.locationsearch.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullContentType extends Lambda implements Function1 {

    public static final NullContentType INSTANCE = new NullContentType();

    public NullContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
