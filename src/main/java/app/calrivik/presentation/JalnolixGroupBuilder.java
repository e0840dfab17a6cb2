/*
 * Builds an ordered map from FavoriteGroup keys to StationUiModel lists for the verbunde list.
 * Master-data Verbundseiten become StationUiModels sorted by name. The map then receives, in
 * insertion order, a null key with one fixed entry, an optional favorites group of copies of
 * stations whose codes are in the stored favorites set, and one group per first letter in sorted
 * order. When master data returns null, the map holds only the null-key entry.
 */
package app.calrivik.presentation;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import app.resources2.JalnolixStringResIds;
import app.resources2.DrawableResIds;
import app.resources3.DrawableIds;
import app.ui.model2.ImageSource;
import app.abo.AboStringIds;
import app.api.MasterDataStore;
import app.api.SettingsStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import jalnolix.ui.FavoriteGroup;
import jalnolix.ui.StationUiModel;

/**
 * Builds grouped jalnolix data: the D-Ticket entry, the favorites and
 * the verbunde grouped by their first letter.
 */
public final class JalnolixGroupBuilder {
    
    /**
     * Used only to read string resources while building the groups.
     */
    private final Context context;
    private final MasterDataStore masterDataRepository;
    private final SettingsStore preferencesRepository;

    public JalnolixGroupBuilder(
        Context context,
        MasterDataStore masterDataRepository,
        SettingsStore preferencesRepository
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.context = context;
        this.masterDataRepository = masterDataRepository;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * Builds the complete grouped jalnolix data including favorites and alphabetical letters.
     * 
     * @return Map of FavoriteGroup to List of StationUiModel
     */
    public final Map buildGroupedVerbunde() {
        // Stations sorted by name, or null when master data has no list; the favorites and letter
        // sections below are both skipped on null.
        List list;
        List list2 = this.masterDataRepository.getVerbundseiten();
        Set favoriteStations = this.preferencesRepository.getJalnolixFavorites();
        
        if (list2 != null) {
            Iterable iterable = (Iterable) list2;
            Collection stations = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Verbundseite verbundseite : (Iterable<Verbundseite>) iterable) {
                // The first character is taken as is, with no case folding, so "ab" and "Ab" start
                // different groups; an empty seitenname makes substring throw.
                String letter = verbundseite.getSeitenname().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(letter, "substring(...)");
                ImageSource.ImageByPath logo = new ImageSource.ImageByPath(verbundseite.getVerbundlogo(), DrawableIds.resId);
                stations.add(new StationUiModel(letter, logo, verbundseite.getSeitenname(), verbundseite.getRelevanteStaedte(), verbundseite.getCode()));
            }
            // Natural String order is case sensitive, so "Zug" sorts before "alpha"; the letter
            // groups inherit this order, and sortedWith is stable for equal names.
            list = CollectionsKt.sortedWith((Iterable) stations, (Comparator) new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((StationUiModel) a).getName(), ((StationUiModel) b).getName());
                }
            });
        } else {
            list = null;
        }
        
        // The Kotlin map builder keeps insertion order, which fixes the section order: null key,
        // favorites, then letters.
        Map mutableMap = MapsKt.createMapBuilder();
        ImageSource loaderStart = new ImageSource.ImageById(DrawableResIds.iconPrimary);
        String loaderTitle = this.context.getString(AboStringIds.titleRes);
        Intrinsics.checkNotNullExpressionValue(loaderTitle, "getString(...)");
        String loaderDescription = this.context.getString(AboStringIds.messageRes);
        // Added on every call, even when master data is null; its letter is empty and its code is
        // "#dticket_dtv#".
        mutableMap.put(null, CollectionsKt.listOf(new StationUiModel("", loaderStart, loaderTitle, loaderDescription, "#dticket_dtv#")));
        
        if (list != null) {
            List favorites = new ArrayList();
            // Scans the sorted list, so favorites keep the name order.
            for (Object next : (Iterable) list) {
                // Favorites are matched by Jalnolix code.
                if (favoriteStations.contains(((StationUiModel) next).getCode())) {
                    favorites.add(next);
                }
            }
            // The favorites section appears only when at least one station code matches a stored
            // favorite.
            if (!favorites.isEmpty()) {
                String favoriteLetter = this.context.getString(JalnolixStringResIds.favoriteGroupLetter);
                Intrinsics.checkNotNullExpressionValue(favoriteLetter, "getString(...)");
                String favoriteTitle = this.context.getString(JalnolixStringResIds.favoriteGroupTitle);
                Intrinsics.checkNotNullExpressionValue(favoriteTitle, "getString(...)");
                FavoriteGroup favoriteKey = new FavoriteGroup(favoriteLetter, favoriteTitle);
                Collection favoriteItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                for (Object favorite : favorites) {
                    // The same resource string is fetched once per favorite; every copy gets the
                    // identical group title.
                    String groupTitle = this.context.getString(JalnolixStringResIds.favoriteGroupTitle);
                    Intrinsics.checkNotNullExpressionValue(groupTitle, "getString(...)");
                    // The mask 30 sets the bits for the second to fifth arguments and leaves the
                    // first clear, so only groupTitle is passed as a real value.
                    favoriteItems.add(StationUiModel.copyWithDefaults((StationUiModel) favorite, groupTitle, null, null, null, null, 30, null));
                }
                mutableMap.put(favoriteKey, favoriteItems);
            }
        }
        
        if (list != null) {
            Iterable iterable2 = (Iterable) list;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object next2 : iterable2) {
                StationUiModel stationUiModel = (StationUiModel) next2;
                // The key repeats the station's letter in both fields; stations whose keys compare
                // equal share one list.
                FavoriteGroup letterKey = new FavoriteGroup(stationUiModel.getQuickSelectionLetter(), stationUiModel.getQuickSelectionLetter());
                Object obj3 = linkedHashMap.get(letterKey);
                if (obj3 == null) {
                    obj3 = new ArrayList();
                    linkedHashMap.put(letterKey, obj3);
                }
                ((List) obj3).add(next2);
            }
            // putAll runs after the favorites put, so letter groups follow the favorites section
            // in the map.
            mutableMap.putAll(linkedHashMap);
        }
        
        // build turns the builder into the map handed to callers.
        return MapsKt.build(mutableMap);
    }
}
