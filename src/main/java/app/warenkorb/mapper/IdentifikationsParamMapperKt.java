/*
 * Converts the network's identification-parameter model into the domain object. The nested
 * birth-date part goes through a private helper and is converted field by field.
 */
package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.IdentifikationsparameterGeburtsdatumModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.IdentifikationsparameterModel;
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParam;
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParamGeburtsdatum;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class IdentifikationsParamMapperKt {

    @NotNull
    public static final IdentifikationsParam toDomain(@NotNull IdentifikationsparameterModel model) {
        // The null-check message names the argument "<this>" rather than "model".
        Intrinsics.checkNotNullParameter(model, "<this>");
        // The constructor arguments are positional: changeable flag, birth-date rules, main
        // address and then delivery address. Reordering them would silently swap values of the
        // same type.
        return new IdentifikationsParam(model.getAenderbar(), geburtsdatumToDomain(model.getGeburtsdatum()), model.getHauptadresse(), model.getLieferadresse());
    }

    /**
     * Has no null check, so a model without a birth-date part fails here when its getters are
     * called.
     */
    private static final IdentifikationsParamGeburtsdatum geburtsdatumToDomain(IdentifikationsparameterGeburtsdatumModel model) {
        return new IdentifikationsParamGeburtsdatum(model.getRequired(), model.getVon(), model.getBis());
    }
}
