/*
 * Maps a Platz to the text of its car number via toString, as the transform that
 * TravelDataMapper.toReise uses to join check-in seats into a comma-separated list; one shared
 * instance serves all calls.
 */
package tracking;

import db.vendo.android.vendigator.domain.model.reise.kci.Platz;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlatzWagennummerFormatter
extends Lambda
implements Function1 {
    public static final PlatzWagennummerFormatter instance = new PlatzWagennummerFormatter();

    PlatzWagennummerFormatter() {
        super(1);
    }

    public final CharSequence formatWagennummer(Platz it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getWagennummer().toString();
    }

    @Override
    public Object invoke(Object object) {
        return this.formatWagennummer((Platz)object);
    }
}
