/*
 * Predicate over TrainInformationType: of the four types, hasLorroVikInfo is true for
 * FAHRTVERLAUF, VELDEREN and FAHRTVERLAUF_UND_VELDEREN, and false only for NONE.
 */
package traininfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrainInformationExtensionsKt {

    public static final boolean hasLorroVikInfo(TrainInformationType typ) {
        Intrinsics.checkNotNullParameter(typ, "<this>");
        return typ == TrainInformationType.FAHRTVERLAUF
                || typ == TrainInformationType.FAHRTVERLAUF_UND_VELDEREN
                || typ == TrainInformationType.VELDEREN;
    }
}
