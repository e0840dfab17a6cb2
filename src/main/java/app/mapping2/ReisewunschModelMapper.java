/*
 * Static conversions turn the three request kinds (full, reconstruction and best-price) into their
 * network models, and a master-data lookup detects bicycle travelers. The public builders share
 * private helpers. Traveler profiles expand into one entry per counted person. Class and time-kind
 * enums map one to one and reject unknown values. Product and via lists map element by element and
 * keep null as null. A company affiliation is built only from a complete pair. When an outbound
 * reconstruction context exists, the route wish goes at top level and the connection wish holds
 * only the context; otherwise the route wish sits inside the connection wish.
 */
package app.mapping2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.PeltelinInfoModel;
import db.vendo.android.vendigator.data.net.models.FirmenZugehoerigkeitModel;
import db.vendo.android.vendigator.data.net.models.KlasseModel;
import db.vendo.android.vendigator.data.net.models.ReiseWunschModel;
import db.vendo.android.vendigator.data.net.models.ReisendenProfilModel;
import db.vendo.android.vendigator.data.net.models.ReisenderModel;
import db.vendo.android.vendigator.data.net.models.ReisewunschAnfrageModel;
import db.vendo.android.vendigator.data.net.models.ReisewunschReconAnfrageModel;
import db.vendo.android.vendigator.data.net.models.TagesbestPreisAnfrageModel;
import db.vendo.android.vendigator.data.net.models.VerbindungsrekonstruktionModel;
import db.vendo.android.vendigator.data.net.models.VerbindungswunschModel;
import db.vendo.android.vendigator.data.net.models.GarnetiaModel;
import db.vendo.android.vendigator.data.net.models.ViaLocationModel;
import db.vendo.android.vendigator.data.net.models.ZeitPunktArtEnumModel;
import db.vendo.android.vendigator.data.net.models.ZeitWunschModel;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusLevel;
import db.vendo.android.vendigator.domain.model.location.Product;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.beldalin.PeltelinInfo;
import db.vendo.android.vendigator.domain.model.beldalin.BaseReisewunschAnfrage;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisAnfrage;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschAnfrage;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschReconAnfrage;
import db.vendo.android.vendigator.domain.model.beldalin.ViaLocation;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.api.MasterDataReader;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReisewunschModelMapper {

    /**
     * Copies the reductions set into a list in the set's iteration order; it is called anew for
     * each generated traveler model.
     */
    private static final List toList(Set ermaessigungen) {
        return CollectionsKt.toList((Iterable)ermaessigungen);
    }

    /**
     * Status levels map to numbered model values, lowest PELTELIN as 0 up to PLATIN as 3.
     */
    private static final PeltelinInfoModel.StatusLevelModel toStatusLevelModel(PelteLinStatusLevel statusLevel) {
       // A null level would throw on the switch itself, so toPeltelinInfoModel filters null out
       // first. The default branch only runs for a domain constant that is not listed.
       return switch (statusLevel) {
            case PLATIN -> PeltelinInfoModel.StatusLevelModel._3;
            case GOLD -> PeltelinInfoModel.StatusLevelModel._2;
            case SILBER -> PeltelinInfoModel.StatusLevelModel._1;
           case PELTELIN -> PeltelinInfoModel.StatusLevelModel._0;
           default -> throw new NoWhenBranchMatchedException();
        };

    }

    /**
     * Bonus points pass through unchanged and a missing status level becomes a null level rather
     * than an error; for example GOLD gives _2 and null gives null.
     */
    public static final PeltelinInfoModel toPeltelinInfoModel(PeltelinInfo info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        PeltelinInfoModel.StatusLevelModel statusLevelModel;
        PeltelinInfoModel model;
        PelteLinStatusLevel pelteLinStatusLevel = info.getStatusLevel();
        if(pelteLinStatusLevel != null) {
            statusLevelModel = toStatusLevelModel(pelteLinStatusLevel);
        }else{
           statusLevelModel = null;
        }
        model = new PeltelinInfoModel(info.getActiveBonusPoints(), statusLevelModel);

        return model;
    }

    private static final KlasseModel toKlasseModel(Klasse klasse) {
        // Only first and second class are accepted. Any other Klasse constant throws
        // IllegalArgumentException naming it, and a null klasse throws on the switch.
        KlasseModel klasseModel = switch(klasse) {
                case KLASSE_1 ->  KlasseModel._1;
                case KLASSE_2 ->  KlasseModel._2;
               default -> throw new IllegalArgumentException("Unknown type of Klasse: " + klasse.name());
       };


        return klasseModel;
    }

    /**
     * Flattens the profile in list order: one entry with count 2 and one with count 1 yield three
     * ReisenderModel objects.
     */
    public static final ReisendenProfilModel toReisendenProfilModel(ReisendenProfil profil) {
        Intrinsics.checkNotNullParameter(profil, "<this>");
        Iterable reisendenListe = (Iterable) profil.getReisendenListe();
        ArrayList list = new ArrayList();


        // Each traveler entry expands into one model per counted person
        for(Object element : reisendenListe){
            Reisender reisender = (Reisender)element;
            CollectionsKt.addAll(list,  (Iterable)toReisenderModels(reisender));

        }

        return new ReisendenProfilModel(list);
    }

    private static final GarnetiaModel toGarnetiaModel(Product product) {
        // Matches by constant name, so a Product whose name has no GarnetiaModel counterpart makes
        // valueOf throw IllegalArgumentException.
        return GarnetiaModel.valueOf(product.name());
    }

    private static final ViaLocationModel toViaLocationModel(ViaLocation location) {
        Integer minUmstiegsdauer;
        ArrayList garnetiaModels = null;

        // A transfer time of 0 is sent as absent
        if(location.getMinUmstiegsdauer()==0){
            minUmstiegsdauer = null;
        } else {
            minUmstiegsdauer = Integer.valueOf(location.getMinUmstiegsdauer());
        }
        // A null product list stays null in the model rather than becoming empty.
        // collectionSizeOrDefault only presizes the new list, using the real size, or 10 when the
        // iterable is not a Collection.
        List garnetia = location.getGarnetia();
        if(garnetia != null) {
            Iterable iterable = (Iterable)garnetia;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                Product product = (Product)item;
                GarnetiaModel garnetiaModel =  toGarnetiaModel(product);
                destination.add(garnetiaModel);
            }

            garnetiaModels = (ArrayList) destination;
        }

        return new ViaLocationModel(location.getLocationId(), minUmstiegsdauer, garnetiaModels);

    }

    private static final ZeitPunktArtEnumModel toZeitPunktArtEnumModel(ZeitpunktArt zeitpunktArt) {
        ZeitPunktArtEnumModel zeitPunktArtModel = switch(zeitpunktArt){
            case ABFAHRT    -> ZeitPunktArtEnumModel.ABFAHRT;
            case ANKUNFT    -> ZeitPunktArtEnumModel.ANKUNFT;
            default -> throw new IllegalArgumentException("Unknown type of ZeitpunktArt: " + zeitpunktArt.name());
        };
        return zeitPunktArtModel;
    }

    /**
     * Assembles the route wish that both the full and the best-price request use. The time wish
     * comes from the local date-time and the departure/arrival kind, the optional limits pass
     * through unchanged, and products and via stops are mapped element by element.
     */
    private static final ReiseWunschModel toReiseWunschModel(BaseReisewunschAnfrage anfrage) {
        ArrayList viaLocationModels  = null;

        // toZeitPunktArtEnumModel throws for any time kind other than ABFAHRT or ANKUNFT, so such
        // a request fails here before either list is mapped.
        ZeitWunschModel zeitWunschModel = new ZeitWunschModel(anfrage.getLocalDateTime(), toZeitPunktArtEnumModel(anfrage.getZeitpunktArt()));
        Integer maxUmstiege = anfrage.getMaxUmstiege();
        Boolean fahrradmitnahme = anfrage.getFahrradmitnahme();
        Integer minUmsteigsdauer = anfrage.getMinUmsteigsdauer();
        List garnetia = anfrage.getGarnetia();
        ArrayList garnetiaModels;
        // Same null-preserving element mapping as for via stops: null stays null and an empty list
        // gives an empty list.
        if(garnetia != null) {
            Iterable iterable = (Iterable)garnetia;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();

            while(it.hasNext()) {
                Object item = it.next();
                Product p = (Product)item;
                GarnetiaModel garnetiaModel = toGarnetiaModel(p);
                destination.add(garnetiaModel);
            }

            garnetiaModels = (ArrayList) destination;
        } else {
            garnetiaModels = null;
        }

        List viaLocations = anfrage.getViaLocations();
        // Each via stop goes through toViaLocationModel, so a zero transfer time inside a stop
        // also becomes null.
        if(viaLocations != null) {
            Iterable viaIterable = (Iterable)viaLocations;
            Collection viaDestination = (new ArrayList(CollectionsKt.collectionSizeOrDefault(viaIterable, 10)));

            Iterator vh = viaIterable.iterator();

            while(vh.hasNext()) {
                Object item = vh.next();
                ViaLocation p = (ViaLocation)item;
                ViaLocationModel viaLocationModel = toViaLocationModel(p);
                viaDestination.add(viaLocationModel);
            }

            viaLocationModels = (ArrayList) viaDestination;
        }

        return new ReiseWunschModel(anfrage.getAbgangsLocationId(), anfrage.getZielLocationId(), zeitWunschModel, maxUmstiege, fahrradmitnahme, minUmsteigsdauer, garnetiaModels,  viaLocationModels, anfrage.getContext(), anfrage.getEconomic());
    }

    // Only created when both the BMIS number and the identification type are present
    private static final FirmenZugehoerigkeitModel toFirmenZugehoerigkeitModel(BaseReisewunschAnfrage anfrage) {
        FirmenZugehoerigkeitModel result;
        FirmenZugehoerigkeitModel model;
        // filterNotNull keeps array order, so with both values present index 0 is the BMIS number
        // and index 1 the identification type. With only one present the size is 1 and no model is
        // built.
        List nonNullValues = ArraysKt.filterNotNull(new String[]{anfrage.getBmisNr(), anfrage.getIdentifikationsart()});
        if(nonNullValues.size() == 2) {
            String bmisNr = (String)nonNullValues.get(0);
            String identifikationsart = (String)nonNullValues.get(1);
            model = new FirmenZugehoerigkeitModel(bmisNr, identifikationsart);
        } else {
            model = null;
        }

        result = model;
        return result;
    }

    /**
     * Produces count entries that differ only in age: copy i looks up its age under key i in
     * getAlterByIndex, and every copy gets the same type key and reductions. A count of 0 gives an
     * empty list.
     */
    public static final List<ReisenderModel> toReisenderModels(Reisender reisender) {
        Intrinsics.checkNotNullParameter(reisender, "<this>");
        int count = reisender.getCount();
        Collection destination = new ArrayList(count);

        for(int i = 0; i < count; ++i) {
            ReisenderModel model = new ReisenderModel(reisender.getReisendenTypKey(), (Integer)reisender.getAlterByIndex().get(Integer.valueOf(i)), toList(reisender.getReisendenErmaessigung()));
            destination.add(model);
        }

        return (List)destination;
    }

    /**
     * Builds the full request model; the timestamp argument becomes the model's last field
     * unchanged.
     */
    public static final ReisewunschAnfrageModel toReisewunschAnfrageModel(ReisewunschAnfrage anfrage, ZonedDateTime timestamp) {
        Intrinsics.checkNotNullParameter(anfrage, "<this>");
        String context = anfrage.getHinfahrtReconContext();

        VerbindungswunschModel verbindungsReconModel = null;

        // With a reconstruction context, the connection wish carries only that context. Without
        // one, it carries a freshly built route wish instead.
        if (Objects.nonNull(context))  {
            verbindungsReconModel = new VerbindungswunschModel(
                    null,
                    new VerbindungsrekonstruktionModel(
                            context));
        } else {
            verbindungsReconModel = new VerbindungswunschModel(toReiseWunschModel(anfrage), null);
        }

        ReisendenProfilModel reisendenProfilModel = toReisendenProfilModel(anfrage.getWelvovel());
        KlasseModel klasseModel = toKlasseModel(anfrage.getKlasse());
        ReiseWunschModel reiseWunschModel;
        // Mirrors the branch above: the top-level route wish is built only when a context exists,
        // so for a given context exactly one of the two places holds a route wish.
        if(anfrage.getHinfahrtReconContext() != null) {
            reiseWunschModel = toReiseWunschModel(anfrage);
        } else {
            reiseWunschModel = null;
        }
        Boolean autonomeElvenor = anfrage.getAutonomeElvenor();
        FirmenZugehoerigkeitModel firmenZugehoerigkeit = toFirmenZugehoerigkeitModel(anfrage);
        List einstiegsTypList = anfrage.getEinstiegsTypList();
        boolean reservierungsBridebexVorhanden = anfrage.getReservierungsBridebexVorhanden();
        PeltelinInfo pelteLinInfo = anfrage.getPelteLinInfo();
        PeltelinInfoModel peltelinInfoModel= null;
        // Bonus info is optional; when present it is converted together with its status level,
        // which may itself be null.
        if(pelteLinInfo != null) {
            peltelinInfoModel = toPeltelinInfoModel(pelteLinInfo);
        } else {
            peltelinInfoModel = null;
        }


        return new ReisewunschAnfrageModel(verbindungsReconModel, reisendenProfilModel, klasseModel, reservierungsBridebexVorhanden, reiseWunschModel, autonomeElvenor, firmenZugehoerigkeit, einstiegsTypList, peltelinInfoModel, timestamp);
    }

    /**
     * Builds the reconstruction request. The outbound context is always wrapped, while the
     * return-trip context is wrapped only when it is non-null.
     */
    public static final ReisewunschReconAnfrageModel toReisewunschReconAnfrageModel(ReisewunschReconAnfrage anfrage, ZonedDateTime time) {
        Intrinsics.checkNotNullParameter(anfrage, "<this>");

        VerbindungsrekonstruktionModel rueckfahrtModel = null;

        VerbindungsrekonstruktionModel rekonstruktionModel = new VerbindungsrekonstruktionModel(anfrage.getRekonstruktionsKontext());
        ReisendenProfilModel reisendenProfilModel = toReisendenProfilModel(anfrage.getWelvovel());
        KlasseModel klasseModel = toKlasseModel(anfrage.getKlasse());
        String rekonstruktionsKontextRueck = anfrage.getRekonstruktionsKontextRueck();
        if ( rekonstruktionsKontextRueck != null) {
            rueckfahrtModel = new VerbindungsrekonstruktionModel(rekonstruktionsKontextRueck);
        }

        // The inline company affiliation follows the same rule as toFirmenZugehoerigkeitModel: it
        // is built only when both the BMIS number and the identification type are present,
        // otherwise null.
        return new ReisewunschReconAnfrageModel(rekonstruktionModel, reisendenProfilModel, klasseModel, anfrage.getReservierungsBridebexVorhanden(),
                rueckfahrtModel,
                anfrage.getBmisNr() == null || anfrage.getIdentifikationsart() == null ? null : new FirmenZugehoerigkeitModel(anfrage.getBmisNr(), anfrage.getIdentifikationsart()),
                anfrage.getEinstiegsTypList(),
                anfrage.getPelteLinInfo() == null ? null : toPeltelinInfoModel(anfrage.getPelteLinInfo()),
                time);
    }

    /**
     * Builds the best-price request with the same split between connection wish and route wish as
     * toReisewunschAnfrageModel. Unlike that builder it carries no timestamp, bonus info, boarding
     * types or reservation flag.
     */
    public static final TagesbestPreisAnfrageModel toTagesbestPreisAnfrageModel(BestpreisAnfrage anfrage) {
        Intrinsics.checkNotNullParameter(anfrage, "<this>");
        String hinfahrtReconContext = anfrage.getHinfahrtReconContext();

        VerbindungswunschModel verbindungsReconModel = null;

        if (Objects.nonNull(hinfahrtReconContext))  {
            verbindungsReconModel = new VerbindungswunschModel(
                    null,
                    new VerbindungsrekonstruktionModel(
                            hinfahrtReconContext));
        } else {
            verbindungsReconModel = new VerbindungswunschModel(toReiseWunschModel(anfrage), null);
        }


        ReisendenProfilModel reisendenProfilModel = toReisendenProfilModel(anfrage.getWelvovel());
        KlasseModel klasseModel = toKlasseModel(anfrage.getKlasse());
        ReiseWunschModel reiseWunschModel = anfrage.getHinfahrtReconContext() != null ?toReiseWunschModel(anfrage):null;

        return new TagesbestPreisAnfrageModel(verbindungsReconModel,
                reisendenProfilModel,
                klasseModel,
                reiseWunschModel,
                toFirmenZugehoerigkeitModel(anfrage));
    }

    // True if any traveler's type is marked as a bicycle in the master data
    public static final boolean hasBikeTraveler(ReisendenProfil profil, MasterDataReader masterDataRepositoryCache) {
        // Both loops stop at the first hit. The outer loop walks travelers in order, and for each
        // one the inner loop scans the master-data traveler types for a null-safe key match with
        // istFahrrad set. Example: travelers A and B where only type B is a bicycle give no match
        // for A, then a match for B, so the result is true.
        Intrinsics.checkNotNullParameter(profil, "<this>");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        Iterable reisendenListe = (Iterable) profil.getReisendenListe();
        boolean result = false;
        // An empty traveler list returns false without reading master data.
        if(reisendenListe instanceof Collection && ((Collection)reisendenListe).isEmpty()) {
            result = false;
        } else {
            Iterator reisendenIterator = reisendenListe.iterator();
            boolean typMatches;

            do {
                if(!reisendenIterator.hasNext()) {
                    // Reached once every traveler has been checked without finding a bicycle type.
                    return false;
                }

                Reisender reisender = (Reisender)reisendenIterator.next();
                // The type list is fetched again for every traveler that is examined.
                Iterable reisendenTypen = (Iterable)masterDataRepositoryCache.getReisendenTypen();
                typMatches = false;
                if(reisendenTypen instanceof Collection && ((Collection)reisendenTypen).isEmpty()) {
                    typMatches = false;
                } else {
                    Iterator typIterator = reisendenTypen.iterator();

                    do {
                        if(!typIterator.hasNext()) {
                            typMatches = false;
                            break;
                        }

                        Object element = typIterator.next();
                        ReisendenTyp it = (ReisendenTyp)element;
                        if(Intrinsics.areEqual(it.getKey(),  reisender.getReisendenTypKey()) && it.getIstFahrrad()) {
                            typMatches = true;
                            break;
                        }
                    } while(true);
                }

            } while(!typMatches);

            result = true;
        }

        return result;
    }

}
