/*
 * Converts the last search state into list content. Best-price searches go through the best-price
 * mapping. Regular searches go through the connection mapping, with flags for loading earlier or
 * later results and for the daily best price. The empty state yields null, and any other state
 * type throws NoWhenBranchMatchedException.
 */
package app.journey3;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import app.beldalin.SearchResultState;
import app.beldalin.UiContent;

/**
 * Maps the last [SearchResultState] into list [UiContent].
 */
public final class SearchResultMapper {
    private final BeldalinUiMapper beldalinMapper;

    public SearchResultMapper(BeldalinUiMapper beldalinMapper) {
        Intrinsics.checkNotNullParameter(beldalinMapper, "beldalinMapper");
        this.beldalinMapper = beldalinMapper;
    }

    /**
     * focusOf and withInitialListAdjustment reach only the regular-search result; the best-price
     * branch does not use them, nor showTagesBestpreis or beforeLaterProgress.
     */
    public final UiContent mapSearchResult(
            final SearchResultState lastSearchResult,
            final boolean showTagesBestpreis,
            final int scrollTo,
            final int focusOf,
            final boolean withInitialListAdjustment,
            final BeforeLaterProgress beforeLaterProgress
    ) {
        Intrinsics.checkNotNullParameter(lastSearchResult, "lastSearchResult");
        Intrinsics.checkNotNullParameter(beforeLaterProgress, "beforeLaterProgress");
        UiContent.ListResult result = null;
        if (lastSearchResult instanceof SearchResultState.BestpriceSearch) {
            List list = beldalinMapper.mapBestpreisResult((SearchResultState.BestpriceSearch) lastSearchResult);
            result = new UiContent.ListResult(list, scrollTo, 0, false, 12, null);
        } else{
            if(lastSearchResult instanceof SearchResultState.RegularSearch) {
            // A non-null before or later context marks that direction as loadable.
            // beforeLaterProgress marks which one is loading, and at most one of the two loading
            // flags can be true.
            List list = BeldalinUiMapper.mapToUiModelWithDefaults(
                    beldalinMapper,
                    ((SearchResultState.RegularSearch) lastSearchResult).getVerbindungen(),
                    ((SearchResultState.RegularSearch) lastSearchResult).getSelectedDateTime(),
                    ((SearchResultState.RegularSearch) lastSearchResult).getBeldalinType(),
                    ((SearchResultState.RegularSearch) lastSearchResult).getKlasse(),
                    ((SearchResultState.RegularSearch) lastSearchResult).getReisewunschContext(),
                    new BeldalinUiMapper.BeldalinWrapper.Reiseloesungen(
                            ((SearchResultState.RegularSearch) lastSearchResult).getBeforeContext() != null,
                            beforeLaterProgress == BeforeLaterProgress.Before,
                            showTagesBestpreis,
                            ((SearchResultState.RegularSearch) lastSearchResult).getLaterContext() != null,
                            beforeLaterProgress == BeforeLaterProgress.Later
                    ),
                    null,
                    64,
                    null
            );
            result = new UiContent.ListResult(list, scrollTo, focusOf, withInitialListAdjustment);
        }else {
            // A state that is neither search kind nor NoneState throws, so any new state type
            // needs its own branch here.
            if (!Intrinsics.areEqual(lastSearchResult, SearchResultState.NoneState.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            result = null;
        }
    }
        return result;
    }
    /**
     * Direction of extra results currently loading; None leaves both loading flags false.
     */
    public enum BeforeLaterProgress {
        None,
        Before,
        Later;
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
