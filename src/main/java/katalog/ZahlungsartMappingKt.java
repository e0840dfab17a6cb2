/*
 * Translates the payment types allowed for a catalogue offer from network enums into a set of the
 * domain's Renrevel.Type values. mapZahlungsarten walks the list, converts each entry with
 * toRenrevelType and drops entries with no domain counterpart. Both catalogue offer response
 * mappers call it.
 */
package katalog;

import db.vendo.android.vendigator.data.net.models.katalog.ZahlungsartModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class ZahlungsartMappingKt {
   /**
    * KREDITKARTE is renamed CREDITCARD. APPLEPAY yields null, which makes mapZahlungsarten leave
    * it out, and an unlisted constant throws NoWhenBranchMatchedException.
    */
   private static final Renrevel.Type toRenrevelType(ZahlungsartModel model) {
      Renrevel.Type type;
      switch (model) {
      case SELBENOR:
         type = Renrevel.Type.SELBENOR;
         break;
      case REISESTELLENKARTE:
         type = Renrevel.Type.REISESTELLENKARTE;
         break;
      case KREDITKARTE:
         type = Renrevel.Type.CREDITCARD;
         break;
      case PAYPAL:
         type = Renrevel.Type.PAYPAL;
         break;
      case VELVILIX:
         type = Renrevel.Type.VELVILIX;
         break;
      case PAYDIREKT:
         type = Renrevel.Type.PAYDIREKT;
         break;
      case APPLEPAY:
         type = null;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return type;
   }

   public static final Set<Renrevel.Type> mapZahlungsarten(List<? extends ZahlungsartModel> list) {
      Set result;
      if (list != null) {
         Iterable source = (Iterable)list;
         Collection destination = (Collection)(new ArrayList());
         Iterator iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            Renrevel.Type type = toRenrevelType((ZahlungsartModel)element);
            // payment types without a counterpart are skipped
            if (type != null) {
               destination.add(type);
            }
         }

         // toSet removes duplicates and keeps first-seen order. For example, [PAYPAL, APPLEPAY,
         // PAYPAL, KREDITKARTE] gives {PAYPAL, CREDITCARD}, and a list holding only APPLEPAY gives
         // an empty set, not null.
         result = CollectionsKt.toSet((List)destination);
      } else {
         // A null input list gives null, which callers receive as distinct from an empty set.
         result = null;
      }

      return result;
   }
}
