/*
 * Maps a catalogue offer response model into a KatalogAngebot domain object for the generic
 * response-parsing path. parseResponse casts the untyped body to KatalogAngebotModel and passes it
 * to mapAngebot, which copies the offer context ids, booking flags and payment types.
 */
package katalog;

import db.vendo.android.vendigator.data.net.models.katalog.KatalogAngebotModel;
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext;

import kotlin.jvm.internal.Intrinsics;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class KatalogAngebotResponseMapper implements ResponseParser {
   public KatalogAngebot mapAngebot(KatalogAngebotModel response, Headers header, int statusCode) {
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(header, "header");
      // Unlike the Jalnolix shop mapper, this one takes the third argument from
      // getNurMitAGBuchbar(). getAngebotsKontext() is read four times, so a null context throws
      // NullPointerException here.
      return new KatalogAngebot(new AngebotsKontext(response.getAngebotsKontext().getGesamtAngebotsId(), response.getAngebotsKontext().getAngebotsId(), response.getAngebotsKontext().getSpezifischeGesamtLoesungsId(), response.getAngebotsKontext().getUebergreifendeGesamtLoesungsId()), response.getAnonymBuchbar(), response.getNurMitAGBuchbar(), response.getFehlendesTelrotiaMeldung(), ZahlungsartMappingKt.mapZahlungsarten(response.getZulaessigeZahlungsarten()));
   }

   @Override
   public Object parseResponse(Object response, Headers headers, int statusCode) {
      return this.mapAngebot((KatalogAngebotModel)response, headers, statusCode);
   }
}
