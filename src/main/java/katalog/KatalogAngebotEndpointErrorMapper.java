/*
 * Translates the error body of a catalogue offer endpoint into a specific
 * KatalogAngebotEndpointError. mapSpecificError reads the FehlerModel from the ErrorResponse and
 * checks the type string in its details. Three known type strings map to error objects; anything
 * else, including a missing body, details or type, yields null.
 */
package katalog;

import db.vendo.android.vendigator.data.net.models.katalog.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.katalog.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.katalog.KatalogAngebotEndpointError;

import network.service.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.network.errors.SpecificErrorMapper;

public final class KatalogAngebotEndpointErrorMapper implements SpecificErrorMapper {
   public static final KatalogAngebotEndpointErrorMapper.Companion Companion = new KatalogAngebotEndpointErrorMapper.Companion((DefaultConstructorMarker)null);

   @Override
   public KatalogAngebotEndpointError mapSpecificError(ErrorResponse errorWrapper) {
      Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
      // The cast expects the wrapper's error model to be a FehlerModel or null; any other type
      // throws ClassCastException.
      FehlerModel model = (FehlerModel)errorWrapper.getErrorModel();
      FehlerDetailsModel details = model != null ? model.getDetails() : null;
      KatalogAngebotEndpointError error;
      if (details != null) {
         String typ = details.getTyp();
         if (typ != null) {
            // The hashCode case only narrows the choice, and equals then confirms the exact
            // string. A different string with the same hash breaks out and the method returns
            // null.
            switch(typ.hashCode()) {
            case 145616663:
               if (typ.equals("MDA_KEINE_ANGEBOTE")) {
                  // Both MDA_KEINE_ANGEBOTE and UNZULAESSIGE_REISENDEN carry the details' display
                  // text, while NOT_FOUND returns a shared singleton without text.
                  error = new KatalogAngebotEndpointError.MdaKeineAngebote(details.getAnzeigeText());
                  return error;
               }
               break;
            case 1023286998:
               if (typ.equals("NOT_FOUND")) {
                  error = (KatalogAngebotEndpointError)KatalogAngebotEndpointError.NotFound.INSTANCE;
                  return error;
               }
               break;
            case 1285828499:
               if (typ.equals("UNZULAESSIGE_REISENDEN")) {
                  error = new KatalogAngebotEndpointError.UnzulaessigeReisenden(details.getAnzeigeText());
                  return error;
               }
            }
         }
      }

      error = null;
      return error;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
