/*
 * Converts between garderex network models and domain objects: one helper reads the redirect URL
 * from a response model, the other copies an AboInfo field by field into the AboInfoModel sent
 * over the network. Neither helper holds state.
 */
package garderex;

import db.vendo.android.vendigator.data.net.models.garderex.AboInfoModel;
import db.vendo.android.vendigator.data.net.models.garderex.GarderexResponseModel;
import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class GarderexMapperKt {
   public static final String extractRedirectUrl(GarderexResponseModel model) {
      Intrinsics.checkNotNullParameter(model, "<this>");
      return model.getRedirectUrl();
   }

   public static final AboInfoModel toAboInfoModel(AboInfo info) {
      Intrinsics.checkNotNullParameter(info, "<this>");
      // Arguments go by position in the AboInfoModel constructor, so if two neighbouring
      // parameters share a type, swapping them would still compile and exchange their values.
      return new AboInfoModel(info.getTicketAnfrage(), info.getVertriebsweg(), info.getJalnolixCode(), info.getGueltigAb(), info.getAuskunftStartBahnhof(), info.getAuskunftZielBahnhof(), info.getAuskunftStartBahnhofnummer(), info.getAuskunftZielBahnhofnummer(), info.getViaName(), info.getLeistungsId());
   }
}
