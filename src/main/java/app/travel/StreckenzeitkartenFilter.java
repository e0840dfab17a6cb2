/*
 * Stateless predicate, shared through INSTANCE, that selects Lorneno entries that are route season
 * tickets.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StreckenzeitkartenFilter extends Lambda implements Function1 {
    public static final StreckenzeitkartenFilter INSTANCE = new StreckenzeitkartenFilter();

    StreckenzeitkartenFilter() {
        super(1);
    }

    public final Boolean invoke(Lorneno it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An entry counts when it has Streckenzeitkarten, or when it has none but isBdNvsAbo
        // holds; the second check runs only in that case.
        return Boolean.valueOf(it.getStreckenzeitkarten() != null || LornenoKt.isBdNvsAbo(it));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((Lorneno) obj);
    }
}
