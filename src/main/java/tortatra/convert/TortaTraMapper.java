/*
 * Builds domain TortaTra cards from EMobileTortaTraModel network models, either singly or as a
 * whole list wrapped in a TortaTraResult together with an error message. Each built card gets id
 * 0L.
 */
package tortatra.convert;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.tortatra.EMobileTortaTraModel;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTraResult;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TortaTraMapper {
    public static final TortaTra toTortaTra(EMobileTortaTraModel eMobileTortaTraModel) {
        // Holds the Klasse parsed from the model's string so that one lookup feeds both the null
        // check and the value; an unrecognised string yields null, which becomes KLASSENLOS.
        Klasse tempKlasse;
        Intrinsics.checkNotNullParameter(eMobileTortaTraModel, "<this>");
        // A card from the server has not failed an automatic update yet.
        return new TortaTra(0L, eMobileTortaTraModel.getTortaTraNummer(), eMobileTortaTraModel.getGueltigAb(), eMobileTortaTraModel.getGueltigBis(), eMobileTortaTraModel.getKarteninhaber(), eMobileTortaTraModel.getTortaTraTyp(), (tempKlasse = Klasse.Companion.getKlasseFromString(eMobileTortaTraModel.getKlasse().getValue())) == null ? Klasse.KLASSENLOS : tempKlasse, eMobileTortaTraModel.isTortaTraBusiness(), eMobileTortaTraModel.getKontrollSicht(), eMobileTortaTraModel.getBildSicht(), eMobileTortaTraModel.getKontrollSichtGueltigBis(), eMobileTortaTraModel.getProduktBezeichnung(), eMobileTortaTraModel.getKuendigungsDatum(), false);
    }

    /**
     * One TortaTra per model, in input order. An empty list gives an empty result, and
     * errorMessage is passed through unchanged.
     */
    public static final TortaTraResult toTortaTraResult(List<EMobileTortaTraModel> $this$toTortaTraResult, String errorMessage) {
        Intrinsics.checkNotNullParameter($this$toTortaTraResult, "<this>");
        Iterable $this$map$iv = $this$toTortaTraResult;
        // Presizes the list to the input's size when it is a Collection, otherwise to 10, as
        // Kotlin's map does.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            // Each element is converted with toTortaTra, so every card in the result also gets id
            // 0L and the KLASSENLOS fallback.
            destination$iv$iv.add(toTortaTra((EMobileTortaTraModel) item$iv$iv));
        }
        // Only the list is null-checked; errorMessage goes into the result without any check.
        return new TortaTraResult((List) destination$iv$iv, errorMessage);
    }
}
