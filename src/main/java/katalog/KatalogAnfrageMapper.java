/*
 * Builds the KatalogAngebotsAnfrageModel request for a catalogue offer query from use-case
 * parameters and an optional customer profile. toAnfrageModel is the only public entry: it
 * translates the class enum and maps each traveller one to one. It adds a company affiliation only
 * when the profile holds both business-customer values. Reisetag passes through unchanged, and the
 * fifth request field is always null.
 */
package katalog;

import db.vendo.android.vendigator.data.net.models.katalog.FirmenZugehoerigkeitModel;
import db.vendo.android.vendigator.data.net.models.katalog.KatalogAngebotsAnfrageModel;
import db.vendo.android.vendigator.data.net.models.katalog.KlasseModel;
import db.vendo.android.vendigator.data.net.models.katalog.ReisendenProfilModel;
import db.vendo.android.vendigator.data.net.models.katalog.ReisenderModel;
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisendenProfil;
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisender;
import db.vendo.android.vendigator.domain.model.kunde.Geschaeftskundendaten;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.katalog2.KatalogAngebotUseCase;

public final class KatalogAnfrageMapper {
   /**
    * Maps the domain class enum onto the network enum by name. The default branch throws
    * NoWhenBranchMatchedException, so any new Klasse constant must also be added here.
    */
   private final KlasseModel mapKlasse(Klasse klasse) {
      KlasseModel model;
      switch (klasse) {
      case KLASSE_2:
         model = KlasseModel.KLASSE_2;
         break;
      case KLASSE_1:
         model = KlasseModel.KLASSE_1;
         break;
      case KLASSENLOS:
         model = KlasseModel.KLASSENLOS;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return model;
   }

   private final ReisendenProfilModel mapReisendenProfil(KatalogReisendenProfil profil) {
      Iterable source = (Iterable)profil.getWelvovel();
      // collectionSizeOrDefault presizes the list to the source size, or to 10 when the Iterable
      // is not a Collection. Travellers keep their original order.
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         destination.add(this.mapReisender((KatalogReisender)item));
      }

      return new ReisendenProfilModel((List)destination);
   }

   private final ReisenderModel mapReisender(KatalogReisender reisender) {
      Set ermaessigungen = reisender.getErmaessigungen();
      // The domain Set of reductions becomes a List in iteration order, and a null set stays null
      // rather than becoming an empty list.
      if (ermaessigungen != null) {
         return new ReisenderModel(reisender.getTyp(), reisender.getAlter(), CollectionsKt.toList((Iterable)ermaessigungen));
      } else {
         return new ReisenderModel(reisender.getTyp(), reisender.getAlter(), null);
      }
   }

   private final FirmenZugehoerigkeitModel mapFirmenZugehoerigkeit(KundenProfil profil) {
      FirmenZugehoerigkeitModel model = null;
      if (profil != null) {
         // Index 0 holds the BMIS number and index 1 the identification type. Both are read from
         // business-customer data that may be absent.
         String[] values = new String[2];
         Geschaeftskundendaten geschaeftskundendaten = profil.getGeschaeftskundendaten();
         values[0] = geschaeftskundendaten != null ? geschaeftskundendaten.getBmisNr() : null;
         geschaeftskundendaten = profil.getGeschaeftskundendaten();
         values[1] = geschaeftskundendaten != null ? geschaeftskundendaten.getIdentifikationsart() : null;
         // only built when both values are present
         List present = ArraysKt.filterNotNull(values);
         // filterNotNull keeps order, so when both values are set, get(0) is still the number and
         // get(1) the type. If only one is set the size is 1 and the method returns null, as it
         // also does for a profile without business data.
         if (present.size() == 2) {
            model = new FirmenZugehoerigkeitModel((String)present.get(0), (String)present.get(1));
         }
      }

      return model;
   }

   /**
    * params must not be null. kundenProfil may be null, in which case the request carries no
    * company affiliation.
    */
   public final KatalogAngebotsAnfrageModel toAnfrageModel(KatalogAngebotUseCase.KatalogAngebotParams params, KundenProfil kundenProfil) {
      Intrinsics.checkNotNullParameter(params, "params");
      return new KatalogAngebotsAnfrageModel(params.getAngebotsId(), this.mapKlasse(params.getKlasse()), this.mapReisendenProfil(params.getReisendenProfil()), params.getReisetag(), null, this.mapFirmenZugehoerigkeit(kundenProfil));
   }
}
