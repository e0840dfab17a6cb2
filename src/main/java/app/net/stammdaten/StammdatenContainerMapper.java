/*
 * Converts master data between the network StammdatenModel and the domain MasterDataContainer.
 * stammdatenFromModel first picks each of six lists from the primary model, or from the fallback
 * where the primary list is null. It then maps every picked list element by element through
 * MasterDataMapper, passing along the locales currently selected in LocaleUtils.
 * masterDataToStammdatenModel runs the other way and leaves all the work to MasterDataMapper.
 */
package app.net.stammdaten;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.stammdaten.AnschlussbewertungsTextModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.EinstiegsTypModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.ErmaessigungModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.LandModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.ReisendenTypStammdatumModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel;
import db.vendo.android.vendigator.data.net.models.stammdaten.VerbundseiteModel;
import db.vendo.android.vendigator.domain.model.master.Anschlussbewertung;
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.master.Land;
import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.loader.MasterDataMapper;

import locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StammdatenContainerMapper {
    /**
     * Queried for the selected locales on each element mapped, so a locale change between calls
     * shows up in the next mapping.
     */
    private final LocaleUtils localeUtils;

    public StammdatenContainerMapper(LocaleUtils localeUtils) {
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        this.localeUtils = localeUtils;
    }

    /**
     * This direction needs no locales, unlike stammdatenFromModel.
     */
    public final StammdatenModel masterDataToStammdatenModel(MasterDataContainer type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return MasterDataMapper.masterDataToStammdatenModel(type);
    }

    // Each list is taken from the primary data, or from the fallback where the primary one is missing
    public final MasterDataContainer stammdatenFromModel(StammdatenModel primaryStammdaten, StammdatenModel fallbackStammdaten) {
        ArrayList<Ermaessigung> ermaessigungList;
        ArrayList<ReisendenTyp> reisendenTypList;
        ArrayList<Anschlussbewertung> anschlussbewertungList;
        ArrayList<Land> landList;
        ArrayList<Verbundseite> verbundseiteList;
        // einstiegsTypList starts as null, so the case with no source needs no else branch, unlike
        // the other five lists.
        ArrayList<EinstiegsTyp> einstiegsTypList = null;
        List<ErmaessigungModel> ermaessigungen;
        // Both arguments may be null. A primary list that is empty but non-null is kept, and only
        // a null list falls back. Example: a primary with ermaessigungen [] and laender null gives
        // an empty Ermaessigung list and the fallback's Land list.
        if (primaryStammdaten == null || (ermaessigungen = primaryStammdaten.getErmaessigungen()) == null) {
            if (fallbackStammdaten != null) {
                ermaessigungen = fallbackStammdaten.getErmaessigungen();
            } else {
                // With neither source this stays null, and the container then gets null for the
                // list rather than an empty one.
                ermaessigungen = null;
            }
        }
        List<ReisendenTypStammdatumModel> reisendenTypen = null;
        // Each list falls back on its own, so one container may mix lists from both sources.
        if (primaryStammdaten == null || (reisendenTypen = primaryStammdaten.getReisendenTypen()) == null) {
            if (fallbackStammdaten != null) {
                reisendenTypen = fallbackStammdaten.getReisendenTypen();
            }
        }
        List<AnschlussbewertungsTextModel> anschlussbewertungsTexte = null;
        if (primaryStammdaten == null || (anschlussbewertungsTexte = primaryStammdaten.getAnschlussbewertungsTexte()) == null) {
            if (fallbackStammdaten != null) {
                anschlussbewertungsTexte = fallbackStammdaten.getAnschlussbewertungsTexte();
            }
        }
        List<LandModel> laender;
        if (primaryStammdaten == null || (laender = primaryStammdaten.getLaender()) == null) {
            if (fallbackStammdaten != null) {
                laender = fallbackStammdaten.getLaender();
            } else {
                laender = null;
            }
        }
        List<VerbundseiteModel> verbundseiten = null;
        if (primaryStammdaten == null || (verbundseiten = primaryStammdaten.getVerbundseiten()) == null) {
            if (fallbackStammdaten != null) {
                verbundseiten = fallbackStammdaten.getVerbundseiten();
            }
        }
        List<EinstiegsTypModel> einstiegsTypen = null;
        if (primaryStammdaten == null || (einstiegsTypen = primaryStammdaten.getEinstiegsTypen()) == null) {
            if (fallbackStammdaten != null) {
                einstiegsTypen = fallbackStammdaten.getEinstiegsTypen();
            }
        }
        // Mapping keeps source order, and the output is presized to the source size when it is a
        // Collection.
        if (ermaessigungen != null) {
            ermaessigungList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ermaessigungen, 10));
            Iterator<ErmaessigungModel> ermaessigungIterator = ermaessigungen.iterator();
            while (ermaessigungIterator.hasNext()) {
                // getSelectedLocales is called once per element rather than once per list.
                ermaessigungList.add(MasterDataMapper.ermaessigungFromModel(ermaessigungIterator.next(), this.localeUtils.getSelectedLocales()));
            }
        } else {
            ermaessigungList = null;
        }
        if (reisendenTypen != null) {
            reisendenTypList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reisendenTypen, 10));
            Iterator<ReisendenTypStammdatumModel> reisendenTypIterator = reisendenTypen.iterator();
            while (reisendenTypIterator.hasNext()) {
                reisendenTypList.add(MasterDataMapper.reisendenTypFromModel(reisendenTypIterator.next(), this.localeUtils.getSelectedLocales()));
            }
        } else {
            reisendenTypList = null;
        }
        if (anschlussbewertungsTexte != null) {
            anschlussbewertungList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(anschlussbewertungsTexte, 10));
            Iterator<AnschlussbewertungsTextModel> anschlussbewertungIterator = anschlussbewertungsTexte.iterator();
            while (anschlussbewertungIterator.hasNext()) {
                anschlussbewertungList.add(MasterDataMapper.anschlussbewertungFromModel(anschlussbewertungIterator.next(), this.localeUtils.getSelectedLocales()));
            }
        } else {
            anschlussbewertungList = null;
        }
        if (laender != null) {
            landList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(laender, 10));
            Iterator<LandModel> landIterator = laender.iterator();
            while (landIterator.hasNext()) {
                landList.add(MasterDataMapper.landFromModel(landIterator.next(), this.localeUtils.getSelectedLocales()));
            }
        } else {
            landList = null;
        }
        if (verbundseiten != null) {
            verbundseiteList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(verbundseiten, 10));
            Iterator<VerbundseiteModel> verbundseiteIterator = verbundseiten.iterator();
            while (verbundseiteIterator.hasNext()) {
                verbundseiteList.add(MasterDataMapper.verbundseiteFromModel(verbundseiteIterator.next(), this.localeUtils.getSelectedLocales()));
            }
        } else {
            verbundseiteList = null;
        }
        // A null einstiegsTypen leaves einstiegsTypList at its initial null.
        if (einstiegsTypen != null) {
            einstiegsTypList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(einstiegsTypen, 10));
            Iterator<EinstiegsTypModel> einstiegsTypIterator = einstiegsTypen.iterator();
            while (einstiegsTypIterator.hasNext()) {
                einstiegsTypList.add(MasterDataMapper.einstiegsTypFromModel(einstiegsTypIterator.next(), this.localeUtils.getSelectedLocales()));
            }
        }
        // The seventh constructor argument is always passed as null here, and the six lists must
        // stay in the constructor's order.
        return new MasterDataContainer(ermaessigungList, reisendenTypList, anschlussbewertungList, landList, verbundseiteList, einstiegsTypList, null);
    }
}
