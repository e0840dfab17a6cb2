/*
 * Converts a KatalogInfosModel network response into the KatalogInfos domain tree. parseResponse
 * casts the untyped body and calls mapResponse, which hands it to mapKatalogInfos. From there a
 * private helper maps each nested list element by element: offer infos, display texts, referenced
 * offers, request parameters, filter criteria with their values, and filter references. Every list
 * keeps its source order and size, and no element is filtered out. The class holds no fields.
 */
package katalog;

import db.vendo.android.vendigator.data.net.models.katalog.AnfrageParameterModel;
import db.vendo.android.vendigator.data.net.models.katalog.AngebotsInfoModel;
import db.vendo.android.vendigator.data.net.models.katalog.AngebotsInfoRahmenModel;
import db.vendo.android.vendigator.data.net.models.katalog.AnzeigeTextModel;
import db.vendo.android.vendigator.data.net.models.katalog.AuspraegungModel;
import db.vendo.android.vendigator.data.net.models.katalog.FilterKriteriumModel;
import db.vendo.android.vendigator.data.net.models.katalog.FilterReferenzModel;
import db.vendo.android.vendigator.data.net.models.katalog.KatalogInfosModel;
import db.vendo.android.vendigator.data.net.models.katalog.KlasseModel;
import db.vendo.android.vendigator.data.net.models.katalog.PreisModel;
import db.vendo.android.vendigator.data.net.models.katalog.ReisendenProfilModel;
import db.vendo.android.vendigator.data.net.models.katalog.ReisenderModel;
import db.vendo.android.vendigator.domain.model.katalog.Auspraegung;
import db.vendo.android.vendigator.domain.model.katalog.FilterKriterium;
import db.vendo.android.vendigator.domain.model.katalog.FilterReferenz;
import db.vendo.android.vendigator.domain.model.katalog.KatalogAnfrageParameter;
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo;
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfoRahmen;
import db.vendo.android.vendigator.domain.model.katalog.KatalogAnzeigeText;
import db.vendo.android.vendigator.domain.model.katalog.KatalogInfos;
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisendenProfil;
import db.vendo.android.vendigator.domain.model.katalog.KatalogReisender;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class KatalogInfosResponseMapper implements ResponseParser {
   private final Auspraegung mapAuspraegung(AuspraegungModel model) {
      return new Auspraegung(model.getId(), model.getAnzeigeName());
   }

   /**
    * Builds a criterion from its id, its display name and every Auspraegung in order. An empty
    * value list gives a criterion with an empty list.
    */
   private final FilterKriterium mapFilterKriterium(FilterKriteriumModel model) {
      String id = model.getId();
      String anzeigeName = model.getAnzeigeName();
      Iterable source = (Iterable)model.getAuspraegungList();
      // Presizes the target to the source size when the source is a Collection, otherwise to 10.
      // This affects only capacity, not content.
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         AuspraegungModel it = (AuspraegungModel)item;
         destination.add(this.mapAuspraegung(it));
      }

      return new FilterKriterium(id, anzeigeName, (List)destination);
   }

   private final FilterReferenz mapFilterReferenz(FilterReferenzModel model) {
      return new FilterReferenz(model.getKriteriumId(), model.getAuspraegungId());
   }

   /**
    * A request parameter may come without a traveller profile; the domain parameter then gets null
    * rather than an empty profile.
    */
   private final KatalogAnfrageParameter mapAnfrageParameter(AnfrageParameterModel model) {
      KatalogReisendenProfil reisendenProfil;
      ReisendenProfilModel profilModel = model.getReisendenProfil();
      if (profilModel != null) {
         reisendenProfil = this.mapReisendenProfil(profilModel);
      } else {
         reisendenProfil = null;
      }

      return new KatalogAnfrageParameter(model.getName(), model.getErfassen(), model.getBedingungVon(), model.getBedingungBis(), reisendenProfil);
   }

   /**
    * Runs four separate loops that reuse the same source, destination and iterator variables. Each
    * finished list is saved in its own local (anzeigeTexte, refAngebote, anfrageParameterlist)
    * before the variables are reassigned. Without that step, only the last list would survive.
    */
   private final KatalogAngebotsInfo mapAngebotsInfo(AngebotsInfoModel model) {
      String anzeigeName = model.getAnzeigeName();
      Iterable source = (Iterable)model.getAnzeigeTexte();
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         AnzeigeTextModel it = (AnzeigeTextModel)item;
         destination.add(this.mapAnzeigeText(it));
      }

      List anzeigeTexte = (List)destination;
      // The main offer is a single frame, mapped outside the loops. Its class and from-price go
      // through mapKlasse and mapPreis, so a null class or price fails there.
      KatalogAngebotsInfoRahmen hauptangebot = this.mapAngebotsInfoRahmen(model.getHauptangebot());
      source = (Iterable)model.getRefAngebote();
      destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         AngebotsInfoRahmenModel it = (AngebotsInfoRahmenModel)item;
         destination.add(this.mapAngebotsInfoRahmen(it));
      }

      List refAngebote = (List)destination;
      source = (Iterable)model.getAnfrageParameterList();
      destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         AnfrageParameterModel it = (AnfrageParameterModel)item;
         destination.add(this.mapAnfrageParameter(it));
      }

      List anfrageParameterlist = (List)destination;
      String referenzIconId = model.getReferenzIconId();
      source = (Iterable)model.getFilterReferenzList();
      destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         FilterReferenzModel it = (FilterReferenzModel)item;
         destination.add(this.mapFilterReferenz(it));
      }

      // Arguments follow the KatalogAngebotsInfo constructor order. The filter reference list
      // comes last and is taken straight from destination.
      return new KatalogAngebotsInfo(anzeigeName, anzeigeTexte, hauptangebot, refAngebote, anfrageParameterlist, referenzIconId, (List)destination);
   }

   /**
    * Every frame, main or referenced, is mapped the same way: offer id, translated class and
    * from-price.
    */
   private final KatalogAngebotsInfoRahmen mapAngebotsInfoRahmen(AngebotsInfoRahmenModel model) {
      return new KatalogAngebotsInfoRahmen(model.getAngebotsId(), this.mapKlasse(model.getKlasse()), this.mapPreis(model.getAbPreis()));
   }

   private final KatalogAnzeigeText mapAnzeigeText(AnzeigeTextModel model) {
      return new KatalogAnzeigeText(model.getTextKurz(), model.getTextLang(), model.getKategorie(), model.getIconId());
   }

   /**
    * Top-level mapping of offer infos first, then filter criteria. The two lists are built
    * independently, and filter references store only the kriteriumId and auspraegungId strings,
    * not the mapped objects.
    */
   private final KatalogInfos mapKatalogInfos(KatalogInfosModel model) {
      Iterable source = (Iterable)model.getAngebotsInfos();
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         AngebotsInfoModel it = (AngebotsInfoModel)item;
         destination.add(this.mapAngebotsInfo(it));
      }

      List angebotsInfoList = (List)destination;
      source = (Iterable)model.getFilterKriteriumList();
      destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         FilterKriteriumModel it = (FilterKriteriumModel)item;
         destination.add(this.mapFilterKriterium(it));
      }

      return new KatalogInfos(angebotsInfoList, (List)destination);
   }

   /**
    * Reverse of KatalogAnfrageMapper.mapReisendenProfil. Travellers keep their order and count.
    */
   private final KatalogReisendenProfil mapReisendenProfil(ReisendenProfilModel model) {
      Iterable source = (Iterable)model.getWelvovel();
      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         destination.add(this.mapReisender((ReisenderModel)item));
      }

      return new KatalogReisendenProfil((List)destination);
   }

   private final KatalogReisender mapReisender(ReisenderModel model) {
      List ermaessigungen = model.getErmaessigungen();
      // The reductions list becomes a Set, so duplicates collapse while first-seen order stays.
      // For example, [A, B, A] becomes {A, B}, and mapping it back through KatalogAnfrageMapper
      // yields [A, B]. A null list stays null.
      if (ermaessigungen != null) {
         return new KatalogReisender(model.getReisendenTyp(), model.getAlter(), CollectionsKt.toSet((Iterable)ermaessigungen));
      } else {
         return new KatalogReisender(model.getReisendenTyp(), model.getAlter(), null);
      }
   }

   /**
    * Reverse of KatalogAnfrageMapper.mapKlasse. An enum constant outside the three cases throws
    * NoWhenBranchMatchedException, and a null class throws NullPointerException at the switch.
    */
   private final Klasse mapKlasse(KlasseModel model) {
      Klasse klasse;
      switch (model) {
      case KLASSE_2:
         klasse = Klasse.KLASSE_2;
         break;
      case KLASSE_1:
         klasse = Klasse.KLASSE_1;
         break;
      case KLASSENLOS:
         klasse = Klasse.KLASSENLOS;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return klasse;
   }

   /**
    * Amount and currency are copied as they are, with no conversion or rounding.
    */
   private final Preis mapPreis(PreisModel model) {
      return new Preis(model.getBetrag(), model.getWaehrung());
   }

   /**
    * Only response and header are null-checked, and the result depends on the body alone.
    */
   public KatalogInfos mapResponse(KatalogInfosModel response, Headers header, int statusCode) {
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(header, "header");
      return this.mapKatalogInfos(response);
   }

   @Override
   public Object parseResponse(Object response, Headers headers, int statusCode) {
      return this.mapResponse((KatalogInfosModel)response, headers, statusCode);
   }
}
