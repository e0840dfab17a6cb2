/*
 * Builds the item lists for a home Jalnolix screen by joining the favorite Jalnolix ids from
 * SettingsStore with Verbundseite master data from MasterDataReader. Each id is resolved to a
 * JalnolixCardUiModel by its code, and favorites are sorted by title. The two public builders put
 * either a permission prompt model or one highlighted card ahead of that sorted list. Settings and
 * master data are read again on every build, so no list state is kept between calls.
 */
package app.travel;

import android.content.Context;

import app.api.MasterDataReader;
import app.api.SettingsStore;
import app.beldalin.ui.HomeJalnolixNoPermissionUiModel;
import app.beldalin.ui.JalnolixCardUiModel;
import app.ui.model2.ImageSource;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JalnolixListProvider {
    private final Context context;
    private final MasterDataReader masterDataCache;
    private final SettingsStore preferences;

    public JalnolixListProvider(
            Context context,
            MasterDataReader masterDataRepositoryCache,
            SettingsStore preferencesRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.context = context;
        this.masterDataCache = masterDataRepositoryCache;
        this.preferences = preferencesRepository;
    }

    /**
     * Resolves an id to a card by a linear search for the first Verbundseite whose code equals it.
     * A null master-data list is treated as empty, and an unknown id returns null so callers can
     * skip it.
     */
    private final JalnolixCardUiModel createJalnolixItem(String jalnolixId, boolean highlighted) {
        Object firstOrNull;
        List<Verbundseite> verbundseiten = this.masterDataCache.getVerbundseiten();
        if (verbundseiten == null) {
            verbundseiten = CollectionsKt.emptyList();
        }
        Iterator it = verbundseiten.iterator();
        while (true) {
            if (it.hasNext()) {
                firstOrNull = it.next();
                if (Intrinsics.areEqual(((Verbundseite) firstOrNull).getCode(), jalnolixId)) {
                    break;
                }
            } else {
                firstOrNull = null;
                break;
            }
        }
        Verbundseite verbundseite = (Verbundseite) firstOrNull;
        if (verbundseite == null) {
            return null;
        }
        Set<String> favorites = this.preferences.getJalnolixFavorites();
        // The highlighted card shows the location icon unless its Jalnolix is already a favorite;
        // non-highlighted cards always show the favorite icon, because they come from the
        // favorites set.
        int imageRes = (highlighted && !favorites.contains(jalnolixId)) ? R.drawable.ic_my_location_grey : R.drawable.ic_favorite_on;
        String description;
        // The highlighted card gets a fixed found-description string, while other cards show the
        // entry's relevant cities.
        if (highlighted) {
            description = this.context.getString(R.string.jalnolixFoundDescription);
        } else {
            description = verbundseite.getRelevanteStaedte();
        }
        // A null description throws here instead of producing a card.
        Intrinsics.checkNotNull(description);
        // The logo is loaded by path, with the default Jalnolix drawable as fallback. The id is
        // kept on the card so that later filtering can match it.
        return new JalnolixCardUiModel(verbundseite.getSeitenname(), description, new ImageSource.ImageByPath(verbundseite.getVerbundlogo(), R.drawable.ic_jalnolix_default), imageRes, jalnolixId);
    }

    /**
     * Maps every favorite id to a non-highlighted card, silently dropping ids with no matching
     * master-data entry, then sorts by title. Kotlin's sortedWith is stable, so cards with equal
     * titles keep the set's iteration order.
     */
    private final List getSortedJalnolixItems() {
        Iterable iterable = this.preferences.getJalnolixFavorites();
        Collection destination = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            JalnolixCardUiModel model = this.createJalnolixItem((String) element, false);
            if (model != null) {
                destination.add(model);
            }
        }
        return CollectionsKt.sortedWith((List) destination, new JalnolixListProvider.JalnolixTitleComparator());
    }

    /**
     * When the flag is true, one HomeJalnolixNoPermissionUiModel is placed ahead of the sorted
     * favorite cards. Otherwise the list holds only the favorites and may be empty.
     */
    public final List<Object> buildListItems(boolean hasLocationPermission) {
        List<Object> items = new ArrayList();
        if (hasLocationPermission) {
            String title = this.context.getString(R.string.jalnolixLocationPermissionTitle);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String subtitle = this.context.getString(R.string.jalnolixLocationPermissionDescription);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            ImageSource.ImageById image = new ImageSource.ImageById(R.drawable.ic_illu_no_location_permission);
            items.add(new HomeJalnolixNoPermissionUiModel(title, subtitle, image));
        }
        items.addAll(this.getSortedJalnolixItems());
        return items;
    }

    /**
     * Puts the card for the given id first, marked highlighted, when the id is non-null and found
     * in master data. For example, favorites {A, B} with id B give [B highlighted, A]. With an
     * unknown id C the result is just [A, B], sorted.
     */
    public final List<Object> buildListItemsExcluding(String jalnolixId) {
        List<Object> items = new ArrayList();
        if (jalnolixId != null) {
            JalnolixCardUiModel highlightedItem = this.createJalnolixItem(jalnolixId, true);
            if (highlightedItem != null) {
                items.add(highlightedItem);
            }
        }
        // Favorites are filtered against the highlighted id so the highlighted Jalnolix never
        // appears twice; with a null id nothing is highlighted and every sorted favorite is kept.
        Iterable sortedItems = getSortedJalnolixItems();
        Collection destination = new ArrayList();
        Iterator iterator = sortedItems.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            JalnolixCardUiModel item = (JalnolixCardUiModel) element;
            if (!Intrinsics.areEqual(item.getJalnolixId(), jalnolixId)) {
                destination.add(element);
            }
        }
        items.addAll((List) destination);
        return items;
    }

    /**
     * Orders cards by title with compareValues, which puts a null title before any non-null one
     * and compares strings in natural, case-sensitive order.
     */
    public static final class JalnolixTitleComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues(((JalnolixCardUiModel) first).getTitle(), ((JalnolixCardUiModel) second).getTitle());
        }
    }
}
