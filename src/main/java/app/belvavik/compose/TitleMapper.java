/*
 * Maps an IdentifiedUiModel to its id, shared as a single INSTANCE.
 */
package app.belvavik.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.beldalin.ui.IdentifiedUiModel;

final class TitleMapper extends Lambda implements Function1 {

    public static final TitleMapper INSTANCE = new TitleMapper();

    TitleMapper() {
        super(1);
    }

    /**
     * The id is returned as it is, without conversion, and a null model is rejected before the
     * lookup.
     */
    public final Object map(IdentifiedUiModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    @Override
    public Object invoke(Object p1) {
        // Arguments that are not IdentifiedUiModel fail the cast.
        return map((IdentifiedUiModel) p1);
    }
}
