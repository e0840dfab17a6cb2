/*
 * Turns the settings of a TripDetailsOptions into the ordered item list of a BottomSheetOptions.
 * Items are appended in a fixed order: the alternative entry first, then one entry per true
 * boolean flag, then the delete entry, so the sheet's order follows this method, not the flags.
 * The nested WhenMappings table translates AlternativeKind constants into the switch labels used
 * for the first entry.
 */
package ticket;

import kotlin.collections.CollectionsKt;
import app.bottomsheet.BottomSheetOptions;
import app.bottomsheet.OptionsItem;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReiseTabsMapper {
    public static final BottomSheetOptions buildTabList(TripDetailsOptions tripDetailsOptions) {
        OptionsItem searchAlternativeOption;
        Intrinsics.checkNotNullParameter(tripDetailsOptions, "<this>");
        final List items = CollectionsKt.createListBuilder();
        // A null kind leaves out the first entry; SEARCH_ALTERNATIVE reaches label 1 and
        // OTHER_ALTERNATIVE label 2 through WhenMappings.
        final AlternativeKind alternativenSuche = tripDetailsOptions.getAlternativenSuche();
        if (alternativenSuche != null) {
            switch (ReiseTabsMapper.WhenMappings.$EnumSwitchMapping$0[alternativenSuche.ordinal()]) {
                case 1:
                    searchAlternativeOption = TripDetailsOptions.Companion.getSearchAlternativeOption();
                    break;
                case 2:
                    searchAlternativeOption = TripDetailsOptions.Companion.getMoreAlternativesOption();
                    break;
                default:
                    // Reached for any AlternativeKind whose WhenMappings slot is still 0; such a
                    // kind ends the whole build with an exception instead of being skipped.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            searchAlternativeOption = null;
        }
        final Object alternativeOption = searchAlternativeOption;
        if (alternativeOption != null) {
            items.add(alternativeOption);
        }
        // Each flag adds at most one item and unset flags add nothing; with only getTicketBuchen
        // and getStornieren true, no kind and no delete action, the list is exactly
        // [getBookTicketOption(), getCancelTicketOption()].
        if (tripDetailsOptions.getTicketBuchen()) {
            items.add(TripDetailsOptions.Companion.getBookTicketOption());
        }
        if (tripDetailsOptions.getCyvevio()) {
            items.add(TripDetailsOptions.Companion.getRequestFgrOption());
        }
        if (tripDetailsOptions.getRechnungOeffnen()) {
            items.add(TripDetailsOptions.Companion.getOpenInvoiceOption());
        }
        if (tripDetailsOptions.getFeedbackZurReise()) {
            items.add(TripDetailsOptions.Companion.getFeedbackOption());
        }
        if (tripDetailsOptions.getStornieren()) {
            items.add(TripDetailsOptions.Companion.getCancelTicketOption());
        }
        if (tripDetailsOptions.getEmailAnSupport()) {
            items.add(TripDetailsOptions.Companion.getSupportEmailOption());
        }
        if (tripDetailsOptions.getAuftragBearbeiten()) {
            items.add(TripDetailsOptions.Companion.getEditOrderOption());
        }
        final TravelAction reiseLoeschen = tripDetailsOptions.getReiseLoeschen();
        final OptionsItem deleteOption;
        // DalreNexAction gives the plain delete-trip option. A FlaggedAction picks the multi- or
        // single-order delete variant from getEnabled(). Any other TravelAction, or null, gives no
        // delete item.
        if (Intrinsics.areEqual(reiseLoeschen, TravelAction.DalreNexAction.INSTANCE)) {
            deleteOption = TripDetailsOptions.Companion.getDeleteTripOption();
        } else {
            if (reiseLoeschen instanceof TravelAction.FlaggedAction) {
                if (((TravelAction.FlaggedAction) tripDetailsOptions.getReiseLoeschen()).getEnabled()) {
                    deleteOption = TripDetailsOptions.Companion.getDeleteMultiOrderOption();
                } else {
                    deleteOption = TripDetailsOptions.Companion.getDeleteSingleOrderOption();
                }
            } else {
                deleteOption = null;
            }
        }
        final OptionsItem deleteItem = deleteOption;
        // When present, the delete item is always the last entry.
        if (deleteOption != null) {
            items.add(deleteItem);
        }

        // CollectionsKt.build finalises the list built up from CollectionsKt.createListBuilder before it is wrapped in BottomSheetOptions.
        final List optionList = CollectionsKt.build(items);
        return new BottomSheetOptions(optionList);
    }

    // Maps AlternativeKind constants to the case labels used in buildTabList.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the number of constants and indexed by ordinal, so reordering
            // AlternativeKind keeps the mapping correct; ordinals not listed keep the array
            // default 0.
            final int[] mapping = new int[AlternativeKind.values().length];
            mapping[AlternativeKind.SEARCH_ALTERNATIVE.ordinal()] = 1;
            mapping[AlternativeKind.OTHER_ALTERNATIVE.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
