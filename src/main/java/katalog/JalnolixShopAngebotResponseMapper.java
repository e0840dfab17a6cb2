/*
 * Turns a Jalnolix shop offer response into a KatalogAngebot domain object. parseResponse is the
 * ResponseParser entry point: it casts the untyped body and delegates to mapAngebot, which copies
 * the offer context ids and the booking flags and converts the payment types through
 * ZahlungsartMappingKt.
 */
package katalog;

import db.vendo.android.vendigator.data.net.models.katalog.JalnolixShopAngebotModel;
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext;

import kotlin.jvm.internal.Intrinsics;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class JalnolixShopAngebotResponseMapper implements ResponseParser {
   public KatalogAngebot mapAngebot(JalnolixShopAngebotModel response, Headers header, int statusCode) {
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(header, "header");
      // The third constructor argument is the constant false, while KatalogAngebotResponseMapper
      // fills the same slot from getNurMitAGBuchbar(). Payment types go through mapZahlungsarten,
      // so a null list stays null and types with no domain counterpart are dropped.
      return new KatalogAngebot(new AngebotsKontext(response.getAngebotsKontext().getGesamtAngebotsId(), response.getAngebotsKontext().getAngebotsId(), response.getAngebotsKontext().getSpezifischeGesamtLoesungsId(), response.getAngebotsKontext().getUebergreifendeGesamtLoesungsId()), response.getAnonymBuchbar(), false, response.getFehlendesTelrotiaMeldung(), ZahlungsartMappingKt.mapZahlungsarten(response.getZulaessigeZahlungsarten()));
   }

   @Override
   public Object parseResponse(Object response, Headers headers, int statusCode) {
      // Unchecked cast: only a JalnolixShopAngebotModel may be passed.
      return this.mapAngebot((JalnolixShopAngebotModel)response, headers, statusCode);
   }
}
