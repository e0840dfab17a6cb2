/*
 * Converts master data in both directions between the domain types (MasterDataContainer and its
 * parts) and the network/storage models (StammdatenModel and its parts). The toModel methods copy
 * fields and turn each resolved domain Translation back into a TranslationModel. The fromModel
 * methods take a set of locales, and for each text they store both a single resolved string from
 * resolveTranslation and the full Translation. The two container methods walk each nullable list
 * in turn and delegate every element to the matching per-item mapper, which in turn calls the enum
 * and translation mappers. The methods keep no state, so they can be called in any order.
 */
package app.loader;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.stammdaten.AnschlussbewertungsTextModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.EinstiegsTypModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.ErmaessigungModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.LandModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.ReisendenTypModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.ReisendenTypStammdatumModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.TranslationModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.VerbundseiteModel;
import db.vendo.android.vendigator.domain.model.master.Anschlussbewertung;
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.master.ErlaubterReisendenTyp;
import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.master.Land;
import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.master.Translation;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers only; every method takes its input as the first argument and fails fast with a
 * Kotlin null check on it before doing anything else.
 */
public abstract class MasterDataMapper {
    /**
     * Keeps only the key and the full translation; any resolved single-language text held by the
     * domain object is not carried into the model.
     */
    public static final AnschlussbewertungsTextModel anschlussbewertungToModel(Anschlussbewertung anschlussbewertung) {
        Intrinsics.checkNotNull(anschlussbewertung, "<this>");
        return new AnschlussbewertungsTextModel(anschlussbewertung.getKey(), translationToModel(anschlussbewertung.getTextTranslation()));
    }

    /**
     * Maps one-to-one by constant, with SPEZIAL becoming SPEZIALEINSTIEG; einstiegsArtFromModel is
     * the exact inverse, so a new constant must be added to both.
     */
    public static final EinstiegsTypModel.EinstiegsTypArtModel einstiegsArtToModel(EinstiegsTyp.EinstiegsArt einstiegsArt) {
        Intrinsics.checkNotNull(einstiegsArt, "<this>");
        switch (einstiegsArt) {
            case STANDARD:
                return EinstiegsTypModel.EinstiegsTypArtModel.STANDARD;
            case ZUGANGSGUTSCHEIN:
                return EinstiegsTypModel.EinstiegsTypArtModel.ZUGANGSGUTSCHEIN;
            case AUFTRAGSBEZUG:
                return EinstiegsTypModel.EinstiegsTypArtModel.AUFTRAGSBEZUG;
            case SPEZIAL:
                return EinstiegsTypModel.EinstiegsTypArtModel.SPEZIALEINSTIEG;
            // Reached only for a constant with no case above, for example one added to
            // EinstiegsArt without a branch here; the mapping then fails instead of returning
            // null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps the two ticket classes to the model constants _1 and _2; erlaubteKlasseFromModel
     * reverses it.
     */
    public static final EinstiegsTypModel.ErlaubteFahrscheinklasseModel erlaubteKlasseToModel(EinstiegsTyp.ErlaubteKlasse erlaubteKlasse) {
        Intrinsics.checkNotNull(erlaubteKlasse, "<this>");
        switch (erlaubteKlasse) {
            case KLASSE_1:
                return EinstiegsTypModel.ErlaubteFahrscheinklasseModel._1;
            case KLASSE_2:
                return EinstiegsTypModel.ErlaubteFahrscheinklasseModel._2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each direction setting maps to exactly one model constant; fahrtrichtungFromModel holds the
     * inverse table, and both must change together.
     */
    public static final EinstiegsTypModel.ZulaessigeAngebotsRichtungenModel fahrtrichtungToModel(EinstiegsTyp.Fahrtrichtung fahrtrichtung) {
        Intrinsics.checkNotNull(fahrtrichtung, "<this>");
        switch (fahrtrichtung) {
            case NUR_EINFACHEFAHRT:
                return EinstiegsTypModel.ZulaessigeAngebotsRichtungenModel.NUREINFACHEFAHRT;
            case NUR_HINRUECK:
                return EinstiegsTypModel.ZulaessigeAngebotsRichtungenModel.NURHINRUECKFAHRT;
            case EINFACHEFAHRT_ODER_HINRUECK:
                return EinstiegsTypModel.ZulaessigeAngebotsRichtungenModel.EINFACHEODERHINRUECKFAHRT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the model field by field; the description translation and the travel direction are
     * required, while the display-name translation and the ticket class may be null and stay null
     * in the model.
     */
    public static final EinstiegsTypModel einstiegsTypToModel(EinstiegsTyp einstiegsTyp) {
        Intrinsics.checkNotNull(einstiegsTyp, "<this>");
        String key = einstiegsTyp.getKey();
        EinstiegsTypModel.EinstiegsTypArtModel einstiegsArtToModel = einstiegsArtToModel(einstiegsTyp.getArt());
        TranslationModel translationToModel = translationToModel(einstiegsTyp.getBeschreibungTranslation());
        Translation anzeigenameTranslation = einstiegsTyp.getAnzeigenameTranslation();
        // A null display name stays null instead of being converted, because translationToModel
        // rejects null input.
        TranslationModel translationToModel2 = anzeigenameTranslation != null ? translationToModel(anzeigenameTranslation) : null;
        EinstiegsTypModel.ZulaessigeAngebotsRichtungenModel fahrtrichtungToModel = fahrtrichtungToModel(einstiegsTyp.getZulaessigeAngebotsRichtungen());
        boolean bestpreisSucheAllowed = einstiegsTyp.getBestpreisSucheAllowed();
        Iterable<ErlaubterReisendenTyp> erlaubteReisendenTypen = einstiegsTyp.getErlaubteReisendenTypen();
        // Pre-sizes the list to the source size when the source is a Collection, otherwise to 10;
        // each allowed traveller type keeps its position.
        ArrayList reisendenTypModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(erlaubteReisendenTypen, 10));
        Iterator<ErlaubterReisendenTyp> it = erlaubteReisendenTypen.iterator();
        while (it.hasNext()) {
            reisendenTypModels.add(erlaubterReisendenTypToModel(it.next()));
        }
        EinstiegsTyp.ErlaubteKlasse erlaubteFahrscheinklasse = einstiegsTyp.getErlaubteFahrscheinklasse();
        // The model constructor takes the description before the entry kind, unlike the domain
        // getters; arguments are positional, so keep this order when the constructor changes.
        return new EinstiegsTypModel(key, translationToModel, einstiegsArtToModel, fahrtrichtungToModel, bestpreisSucheAllowed, reisendenTypModels, translationToModel2, erlaubteFahrscheinklasse != null ? erlaubteKlasseToModel(erlaubteFahrscheinklasse) : null);
    }

    /**
     * Converts all three texts (abbreviation, description, label) from the stored Translation
     * objects; none of them may be null here.
     */
    public static final ErmaessigungModel ermaessigungToModel(Ermaessigung ermaessigung) {
        Intrinsics.checkNotNull(ermaessigung, "<this>");
        return new ErmaessigungModel(ermaessigung.getId(), ermaessigung.getKey(), translationToModel(ermaessigung.getAbkuerzungTranslation()), translationToModel(ermaessigung.getBeschreibungTranslation()), translationToModel(ermaessigung.getBezeichnungTranslation()), ermaessigung.getIstErmaessigung());
    }

    /**
     * Copies the key and converts the description translation; the resolved string on the domain
     * object is dropped.
     */
    public static final LandModel landToModel(Land land) {
        Intrinsics.checkNotNull(land, "<this>");
        return new LandModel(land.getKey(), translationToModel(land.getBeschreibungTranslation()));
    }

    /**
     * Copies only the key and the maximum count; einstiegsTypToModel calls this once per allowed
     * traveller type.
     */
    public static final ReisendenTypModel erlaubterReisendenTypToModel(ErlaubterReisendenTyp erlaubterReisendenTyp) {
        Intrinsics.checkNotNull(erlaubterReisendenTyp, "<this>");
        return new ReisendenTypModel(erlaubterReisendenTyp.getKey(), erlaubterReisendenTyp.getMaxAnzahl());
    }

    /**
     * Copies the scalar fields and converts four translations (description, label, plural,
     * abbreviation), in the order the model constructor expects.
     */
    public static final ReisendenTypStammdatumModel reisendenTypToStammdatumModel(ReisendenTyp reisendenTyp) {
        Intrinsics.checkNotNull(reisendenTyp, "<this>");
        return new ReisendenTypStammdatumModel(reisendenTyp.getId(), reisendenTyp.getKey(), reisendenTyp.getAltersabhaengig(), translationToModel(reisendenTyp.getBeschreibungTranslation()), translationToModel(reisendenTyp.getBezeichnungTranslation()), translationToModel(reisendenTyp.getPluralTranslation()), translationToModel(reisendenTyp.getAbkuerzungTranslation()), reisendenTyp.getIstRabattierbar(), reisendenTyp.getIstFahrrad(), reisendenTyp.getStandardAlter());
    }

    /**
     * Each of the six lists is converted on its own; a null list stays null in the result, while
     * an empty list gives an empty list, so the model keeps "missing" apart from "empty".
     */
    public static final StammdatenModel masterDataToStammdatenModel(MasterDataContainer masterDataContainer) {
        Intrinsics.checkNotNull(masterDataContainer, "<this>");
        ArrayList einstiegsTypModels = null;
        ArrayList reisendenTypModels = null;
        ArrayList ermaessigungModels = null;
        ArrayList anschlussbewertungModels = null;
        ArrayList landModels = null;
        // Unlike the other five lists, this one is not pre-initialised and gets its null
        // explicitly in the else branch below; both forms end with null when the source list is
        // null.
        ArrayList verbundseiteModels;
        List<ReisendenTyp> reisendenTypen = masterDataContainer.getReisendenTypen();
        // Traveller types are mapped through reisendenTypToStammdatumModel, keeping the source
        // order.
        if (reisendenTypen != null) {
            Iterable<ReisendenTyp> iterable = reisendenTypen;
            reisendenTypModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<ReisendenTyp> it = iterable.iterator();
            while (it.hasNext()) {
                reisendenTypModels.add(reisendenTypToStammdatumModel(it.next()));
            }
        }
        List<Ermaessigung> ermaessigungen = masterDataContainer.getErmaessigungen();
        if (ermaessigungen != null) {
            Iterable<Ermaessigung> iterable = ermaessigungen;
            ermaessigungModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<Ermaessigung> it = iterable.iterator();
            while (it.hasNext()) {
                ermaessigungModels.add(ermaessigungToModel(it.next()));
            }
        }
        List<Anschlussbewertung> anschlussbewertungen = masterDataContainer.getAnschlussbewertungen();
        if (anschlussbewertungen != null) {
            Iterable<Anschlussbewertung> iterable = anschlussbewertungen;
            anschlussbewertungModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<Anschlussbewertung> it = iterable.iterator();
            while (it.hasNext()) {
                anschlussbewertungModels.add(anschlussbewertungToModel(it.next()));
            }
        }
        List<Land> laender = masterDataContainer.getLaender();
        if (laender != null) {
            Iterable<Land> iterable = laender;
            landModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<Land> it = iterable.iterator();
            while (it.hasNext()) {
                landModels.add(landToModel(it.next()));
            }
        }
        // Transport-association pages are mapped through verbundseiteToModel; a null source list
        // sets the result to null.
        List<Verbundseite> verbundseiten = masterDataContainer.getVerbundseiten();
        if (verbundseiten != null) {
            Iterable<Verbundseite> iterable = verbundseiten;
            verbundseiteModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<Verbundseite> it = iterable.iterator();
            while (it.hasNext()) {
                verbundseiteModels.add(verbundseiteToModel(it.next()));
            }
        } else {
            verbundseiteModels = null;
        }
        // Each entry type is mapped with einstiegsTypToModel, which also maps its nested allowed
        // traveller types and enums.
        List<EinstiegsTyp> einstiegsTypen = masterDataContainer.getEinstiegsTypen();
        if (einstiegsTypen != null) {
            Iterable<EinstiegsTyp> iterable = einstiegsTypen;
            einstiegsTypModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<EinstiegsTyp> it = iterable.iterator();
            while (it.hasNext()) {
                einstiegsTypModels.add(einstiegsTypToModel(it.next()));
            }
        }
        // The model constructor order (traveller types first, then reductions) differs from
        // MasterDataContainer's (reductions first); the lists are raw ArrayLists, so swapping two
        // arguments would still compile. The container's version is not passed on.
        return new StammdatenModel(reisendenTypModels, ermaessigungModels, anschlussbewertungModels, landModels, verbundseiteModels, einstiegsTypModels);
    }

    /**
     * Copies all eight language fields one to one; translationFromModel does the reverse with the
     * same field order.
     */
    public static final TranslationModel translationToModel(Translation translation) {
        Intrinsics.checkNotNull(translation, "<this>");
        return new TranslationModel(translation.getDe(), translation.getEn(), translation.getFr(), translation.getIt(), translation.getDa(), translation.getEs(), translation.getNl(), translation.getCs());
    }

    /**
     * Copies the page fields and converts the information translation only when it is present; a
     * null translation stays null.
     */
    public static final VerbundseiteModel verbundseiteToModel(Verbundseite verbundseite) {
        Intrinsics.checkNotNull(verbundseite, "<this>");
        String code = verbundseite.getCode();
        int jalnolixVerkehr = verbundseite.getJalnolixVerkehr();
        String seitenname = verbundseite.getSeitenname();
        Translation informationenTranslation = verbundseite.getInformationenTranslation();
        // The getter names differ from those used by verbundseiteFromModel (hasShop vs. hatShop,
        // jalnolixKuerzel vs. kuerzel), and the two constructors take their arguments in different
        // orders, so check each side separately when fields are added.
        return new VerbundseiteModel(code, jalnolixVerkehr, seitenname, verbundseite.getHasShop(), verbundseite.getHasMFK(), verbundseite.getRelevanteStaedte(), verbundseite.getGeoJson(), verbundseite.getShortDescription(), verbundseite.getDescription(), verbundseite.getJalnolixKuerzel(), informationenTranslation != null ? translationToModel(informationenTranslation) : null, verbundseite.getVerbundlogo());
    }

    /**
     * Scans the list in order and stops at the first element whose key equals the given key, so
     * with duplicate keys the first one wins. The comparison is null-safe, so a null key matches
     * an element with a null key. It returns the already resolved plural or singular label, or
     * null when the list is empty or nothing matches.
     */
    public static final String findReisendenTypName(List<ReisendenTyp> list, String key, boolean plural) {
        Intrinsics.checkNotNull(list, "<this>");
        Object found = null;
        Iterator<ReisendenTyp> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ReisendenTyp next = it.next();
            // The equality check handles nulls on either side, so it never throws on a null key.
            if (Intrinsics.areEqual(next.getKey(), key)) {
                found = next;
                break;
            }
        }
        ReisendenTyp reisendenTyp = (ReisendenTyp) found;
        if (reisendenTyp != null) {
            // The plural flag only picks between the two resolved strings; either of them may
            // itself be null.
            return plural ? reisendenTyp.getPlural() : reisendenTyp.getBezeichnung();
        }
        return null;
    }

    /**
     * Stores the text twice: once resolved for the given locales, and once as the full Translation
     * so that it can be resolved again later.
     */
    public static final Anschlussbewertung anschlussbewertungFromModel(AnschlussbewertungsTextModel anschlussbewertungsTextModel, Set<Locale> languages) {
        Intrinsics.checkNotNull(anschlussbewertungsTextModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        return new Anschlussbewertung(anschlussbewertungsTextModel.getKey(), resolveTranslation(anschlussbewertungsTextModel.getText(), languages), translationFromModel(anschlussbewertungsTextModel.getText()));
    }

    /**
     * Inverse of einstiegsArtToModel; SPEZIALEINSTIEG maps back to SPEZIAL.
     */
    public static final EinstiegsTyp.EinstiegsArt einstiegsArtFromModel(EinstiegsTypModel.EinstiegsTypArtModel einstiegsTypArtModel) {
        Intrinsics.checkNotNull(einstiegsTypArtModel, "<this>");
        switch (einstiegsTypArtModel) {
            case STANDARD:
                return EinstiegsTyp.EinstiegsArt.STANDARD;
            case ZUGANGSGUTSCHEIN:
                return EinstiegsTyp.EinstiegsArt.ZUGANGSGUTSCHEIN;
            case AUFTRAGSBEZUG:
                return EinstiegsTyp.EinstiegsArt.AUFTRAGSBEZUG;
            case SPEZIALEINSTIEG:
                return EinstiegsTyp.EinstiegsArt.SPEZIAL;
            default:
                // Fails for any model constant not listed, so the mapping never returns null.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of erlaubteKlasseToModel: _1 maps to KLASSE_1 and _2 to KLASSE_2.
     */
    public static final EinstiegsTyp.ErlaubteKlasse erlaubteKlasseFromModel(EinstiegsTypModel.ErlaubteFahrscheinklasseModel erlaubteFahrscheinklasseModel) {
        Intrinsics.checkNotNull(erlaubteFahrscheinklasseModel, "<this>");
        switch (erlaubteFahrscheinklasseModel) {
            case _1:
                return EinstiegsTyp.ErlaubteKlasse.KLASSE_1;
            case _2:
                return EinstiegsTyp.ErlaubteKlasse.KLASSE_2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of fahrtrichtungToModel; the model's fused constant names map back to the
     * underscore-separated domain names.
     */
    public static final EinstiegsTyp.Fahrtrichtung fahrtrichtungFromModel(EinstiegsTypModel.ZulaessigeAngebotsRichtungenModel zulaessigeAngebotsRichtungenModel) {
        Intrinsics.checkNotNull(zulaessigeAngebotsRichtungenModel, "<this>");
        switch (zulaessigeAngebotsRichtungenModel) {
            case NUREINFACHEFAHRT:
                return EinstiegsTyp.Fahrtrichtung.NUR_EINFACHEFAHRT;
            case NURHINRUECKFAHRT:
                return EinstiegsTyp.Fahrtrichtung.NUR_HINRUECK;
            case EINFACHEODERHINRUECKFAHRT:
                return EinstiegsTyp.Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds the domain entry type by resolving the description and the optional display name for
     * the given locales, while also keeping their full translations.
     */
    public static final EinstiegsTyp einstiegsTypFromModel(EinstiegsTypModel einstiegsTypModel, Set<Locale> languages) {
        Intrinsics.checkNotNull(einstiegsTypModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        String key = einstiegsTypModel.getKey();
        EinstiegsTyp.EinstiegsArt einstiegsArtFromModel = einstiegsArtFromModel(einstiegsTypModel.getEinstiegsTypArt());
        // The description is required, so it is resolved without a null check; if no locale
        // matches, the German text is used.
        String resolveTranslation = resolveTranslation(einstiegsTypModel.getBeschreibung(), languages);
        Translation translationFromModel = translationFromModel(einstiegsTypModel.getBeschreibung());
        TranslationModel anzeigename = einstiegsTypModel.getAnzeigename();
        // A missing display name gives null for both the resolved string and the kept Translation,
        // rather than an empty value.
        String resolveTranslation2 = anzeigename != null ? resolveTranslation(anzeigename, languages) : null;
        TranslationModel anzeigename2 = einstiegsTypModel.getAnzeigename();
        Translation translationFromModel2 = anzeigename2 != null ? translationFromModel(anzeigename2) : null;
        EinstiegsTyp.Fahrtrichtung fahrtrichtungFromModel = fahrtrichtungFromModel(einstiegsTypModel.getZulaessigeAngebotsRichtungen());
        boolean bpSuche = einstiegsTypModel.getBpSuche();
        Iterable<ReisendenTypModel> erlaubteReisendenTypen = einstiegsTypModel.getErlaubteReisendenTypen();
        // Each allowed traveller type is mapped with erlaubterReisendenTypFromModel; the model's
        // code becomes the domain key.
        ArrayList reisendenTypen = new ArrayList(CollectionsKt.collectionSizeOrDefault(erlaubteReisendenTypen, 10));
        Iterator<ReisendenTypModel> it = erlaubteReisendenTypen.iterator();
        while (it.hasNext()) {
            reisendenTypen.add(erlaubterReisendenTypFromModel(it.next()));
        }
        EinstiegsTypModel.ErlaubteFahrscheinklasseModel erlaubteFahrscheinklasse = einstiegsTypModel.getErlaubteFahrscheinklasse();
        // The ticket class is optional; a null model value stays null instead of being passed to
        // erlaubteKlasseFromModel, which would reject it.
        return new EinstiegsTyp(key, einstiegsArtFromModel, resolveTranslation, translationFromModel, resolveTranslation2, translationFromModel2, fahrtrichtungFromModel, bpSuche, reisendenTypen, erlaubteFahrscheinklasse != null ? erlaubteKlasseFromModel(erlaubteFahrscheinklasse) : null);
    }

    /**
     * Takes the model's code as the domain key; erlaubterReisendenTypToModel passes the key back
     * into the same constructor slot.
     */
    public static final ErlaubterReisendenTyp erlaubterReisendenTypFromModel(ReisendenTypModel reisendenTypModel) {
        Intrinsics.checkNotNull(reisendenTypModel, "<this>");
        return new ErlaubterReisendenTyp(reisendenTypModel.getCode(), reisendenTypModel.getMaxAnzahl());
    }

    /**
     * Each of the three texts is resolved for the locales and also kept as a full Translation,
     * giving six text arguments in alternating resolved/full order.
     */
    public static final Ermaessigung ermaessigungFromModel(ErmaessigungModel ermaessigungModel, Set<Locale> languages) {
        Intrinsics.checkNotNull(ermaessigungModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        return new Ermaessigung(ermaessigungModel.getId(), ermaessigungModel.getKey(), resolveTranslation(ermaessigungModel.getAbkuerzung(), languages), translationFromModel(ermaessigungModel.getAbkuerzung()), resolveTranslation(ermaessigungModel.getBeschreibung(), languages), translationFromModel(ermaessigungModel.getBeschreibung()), resolveTranslation(ermaessigungModel.getBezeichnung(), languages), translationFromModel(ermaessigungModel.getBezeichnung()), ermaessigungModel.getIstErmaessigung());
    }

    /**
     * Resolves the country description for the locales and keeps the full Translation as well.
     */
    public static final Land landFromModel(LandModel landModel, Set<Locale> languages) {
        Intrinsics.checkNotNull(landModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        return new Land(landModel.getKey(), resolveTranslation(landModel.getBeschreibung(), languages), translationFromModel(landModel.getBeschreibung()));
    }

    /**
     * Mirror of masterDataToStammdatenModel: a null list stays null and an empty list stays empty,
     * every element is resolved with the same locale set, and the version string is only placed
     * into the resulting container.
     */
    public static final MasterDataContainer stammdatenFromModel(StammdatenModel stammdatenModel, String version, Set<Locale> languages) {
        Intrinsics.checkNotNull(stammdatenModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        ArrayList einstiegsTypList = null;
        ArrayList ermaessigungList = null;
        ArrayList reisendenTypList = null;
        ArrayList anschlussbewertungList = null;
        ArrayList landList = null;
        // Left unassigned here; both branches below set it, with null when the source list is
        // null.
        ArrayList verbundseiteList;
        List<ErmaessigungModel> ermaessigungen = stammdatenModel.getErmaessigungen();
        if (ermaessigungen != null) {
            Iterable<ErmaessigungModel> iterable = ermaessigungen;
            ermaessigungList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<ErmaessigungModel> it = iterable.iterator();
            while (it.hasNext()) {
                // Every element gets the same locale set, so all texts in the container are
                // resolved against the same language preference.
                ermaessigungList.add(ermaessigungFromModel(it.next(), languages));
            }
        }
        List<ReisendenTypStammdatumModel> reisendenTypen = stammdatenModel.getReisendenTypen();
        if (reisendenTypen != null) {
            Iterable<ReisendenTypStammdatumModel> iterable = reisendenTypen;
            reisendenTypList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<ReisendenTypStammdatumModel> it = iterable.iterator();
            while (it.hasNext()) {
                reisendenTypList.add(reisendenTypFromModel(it.next(), languages));
            }
        }
        List<AnschlussbewertungsTextModel> anschlussbewertungsTexte = stammdatenModel.getAnschlussbewertungsTexte();
        if (anschlussbewertungsTexte != null) {
            Iterable<AnschlussbewertungsTextModel> iterable = anschlussbewertungsTexte;
            anschlussbewertungList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<AnschlussbewertungsTextModel> it = iterable.iterator();
            while (it.hasNext()) {
                anschlussbewertungList.add(anschlussbewertungFromModel(it.next(), languages));
            }
        }
        List<LandModel> laender = stammdatenModel.getLaender();
        if (laender != null) {
            Iterable<LandModel> iterable = laender;
            landList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<LandModel> it = iterable.iterator();
            while (it.hasNext()) {
                landList.add(landFromModel(it.next(), languages));
            }
        }
        List<VerbundseiteModel> verbundseiten = stammdatenModel.getVerbundseiten();
        if (verbundseiten != null) {
            Iterable<VerbundseiteModel> iterable = verbundseiten;
            verbundseiteList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<VerbundseiteModel> it = iterable.iterator();
            while (it.hasNext()) {
                verbundseiteList.add(verbundseiteFromModel(it.next(), languages));
            }
        } else {
            verbundseiteList = null;
        }
        List<EinstiegsTypModel> einstiegsTypen = stammdatenModel.getEinstiegsTypen();
        if (einstiegsTypen != null) {
            Iterable<EinstiegsTypModel> iterable = einstiegsTypen;
            einstiegsTypList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<EinstiegsTypModel> it = iterable.iterator();
            while (it.hasNext()) {
                einstiegsTypList.add(einstiegsTypFromModel(it.next(), languages));
            }
        }
        // The container constructor takes reductions before traveller types, the reverse of the
        // model's order; because the lists are raw, this positional order is not checked by the
        // compiler.
        return new MasterDataContainer(ermaessigungList, reisendenTypList, anschlussbewertungList, landList, verbundseiteList, einstiegsTypList, version);
    }

    /**
     * Resolves four texts (description, label, plural, abbreviation), each paired with its full
     * Translation, between the id/key/age flag and the trailing flags and default age.
     */
    public static final ReisendenTyp reisendenTypFromModel(ReisendenTypStammdatumModel reisendenTypStammdatumModel, Set<Locale> languages) {
        Intrinsics.checkNotNull(reisendenTypStammdatumModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        return new ReisendenTyp(reisendenTypStammdatumModel.getId(), reisendenTypStammdatumModel.getKey(), reisendenTypStammdatumModel.getAltersabhaengig(), resolveTranslation(reisendenTypStammdatumModel.getBeschreibung(), languages), translationFromModel(reisendenTypStammdatumModel.getBeschreibung()), resolveTranslation(reisendenTypStammdatumModel.getBezeichnung(), languages), translationFromModel(reisendenTypStammdatumModel.getBezeichnung()), resolveTranslation(reisendenTypStammdatumModel.getPlural(), languages), translationFromModel(reisendenTypStammdatumModel.getPlural()), resolveTranslation(reisendenTypStammdatumModel.getAbkuerzung(), languages), translationFromModel(reisendenTypStammdatumModel.getAbkuerzung()), reisendenTypStammdatumModel.getIstRabattierbar(), reisendenTypStammdatumModel.getIstFahrrad(), reisendenTypStammdatumModel.getStandardAlter());
    }

    /**
     * Copies the eight language fields in the same order as translationToModel, so a round trip
     * keeps every language.
     */
    public static final Translation translationFromModel(TranslationModel translationModel) {
        Intrinsics.checkNotNull(translationModel, "<this>");
        return new Translation(translationModel.getDe(), translationModel.getEn(), translationModel.getFr(), translationModel.getIt(), translationModel.getDa(), translationModel.getEs(), translationModel.getNl(), translationModel.getCs());
    }

    /**
     * The information text is optional: when it is absent, both the resolved string and the kept
     * Translation are null.
     */
    public static final Verbundseite verbundseiteFromModel(VerbundseiteModel verbundseiteModel, Set<Locale> languages) {
        Intrinsics.checkNotNull(verbundseiteModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        TranslationModel informationen = verbundseiteModel.getInformationen();
        String resolveTranslation = informationen != null ? resolveTranslation(informationen, languages) : null;
        TranslationModel informationen2 = verbundseiteModel.getInformationen();
        // The domain constructor puts the information fields right after the page name, ahead of
        // the shop flags; keep this positional order.
        return new Verbundseite(verbundseiteModel.getCode(), verbundseiteModel.getJalnolixVerkehr(), verbundseiteModel.getSeitenname(), resolveTranslation, informationen2 != null ? translationFromModel(informationen2) : null, verbundseiteModel.getHatShop(), verbundseiteModel.getHatMFK(), verbundseiteModel.getRelevanteStaedte(), verbundseiteModel.getGeoJson(), verbundseiteModel.getShortDescription(), verbundseiteModel.getDescription(), verbundseiteModel.getVerbundlogo(), verbundseiteModel.getKuerzel());
    }

    /**
     * Returns the text for the first locale in order that has one; falls back to German
     * once no locales are left.
     */
    public static final String resolveTranslation(TranslationModel translationModel, Set<Locale> languages) {
        // Holds the text for the first locale; it stays null when the language is unsupported or
        // that language's text is null.
        String de;
        Intrinsics.checkNotNull(translationModel, "<this>");
        Intrinsics.checkNotNull(languages, "languages");
        // End of the recursion: once no locales are left, the German field is returned directly,
        // even if it is null.
        if (languages.isEmpty()) {
            return translationModel.getDe();
        }
        // Only the first locale in the set's iteration order is considered in each call; for a set
        // such as [fr, en], French is tried first.
        String language = CollectionsKt.first(languages).getLanguage();
        if (language != null) {
            // The hash switch narrows the candidates, and each case still checks the exact code
            // with equals, so a different string with the same hash gets null instead of a wrong
            // language.
            switch (language.hashCode()) {
                case 3184:
                    if (language.equals("cs")) {
                        de = translationModel.getCs();
                        break;
                    }
                    de = null;
                    break;
                case 3197:
                    if (language.equals("da")) {
                        de = translationModel.getDa();
                        break;
                    }
                    de = null;
                    break;
                case 3201:
                    if (language.equals("de")) {
                        de = translationModel.getDe();
                        break;
                    }
                    de = null;
                    break;
                case 3241:
                    if (language.equals("en")) {
                        de = translationModel.getEn();
                        break;
                    }
                    de = null;
                    break;
                case 3246:
                    if (language.equals("es")) {
                        de = translationModel.getEs();
                        break;
                    }
                    de = null;
                    break;
                case 3276:
                    if (language.equals("fr")) {
                        de = translationModel.getFr();
                        break;
                    }
                    de = null;
                    break;
                case 3371:
                    if (language.equals("it")) {
                        de = translationModel.getIt();
                        break;
                    }
                    de = null;
                    break;
                case 3518:
                    if (language.equals("nl")) {
                        de = translationModel.getNl();
                        break;
                    }
                    de = null;
                    break;
                // Languages without a field on TranslationModel, such as Polish, fall here and
                // move the search on to the next locale.
                default:
                    de = null;
                    break;
            }
        } else {
            de = null;
        }
        // A missing text drops the first locale and recurses on the rest; toSet keeps the
        // remaining order. Example: for [fr, en] with French null and English "Hello", the second
        // call returns "Hello". If no locale has text, the last call gets an empty set and returns
        // German. The recursion depth is at most the number of locales plus one.
        return de != null ? de : resolveTranslation(translationModel, CollectionsKt.toSet(CollectionsKt.drop(languages, 1)));
    }
}
