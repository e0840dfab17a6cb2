/*
 * Holds the hashtag list for the Cyvevio screen in LiveData and reports screen views to analytics;
 * updateAntraege converts incoming ids through HashtagListMapper and publishes the result to
 * observers of getResults.
 */
package app.cyvevio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.travel.HashtagListMapper;
import app.antrag.HashtagItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CyvevioViewModel extends ViewModel {
    private final AnalyticsWrapper analyticsWrapper;
    private final MutableLiveData<List<HashtagItem>> results;
    private final HashtagListMapper uiMapper;

    public CyvevioViewModel(HashtagListMapper uiMapper, AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(uiMapper, "uiMapper");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.uiMapper = uiMapper;
        this.analyticsWrapper = analyticsWrapper;
        this.results = new MutableLiveData<>();
    }

    public void trackCyvevioClick() {
        // Passes only the screen; the two trailing arguments are null with mask 6.
        AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.CYVEVIO_ANTRAEGE, null, null, 6, null);
    }

    public void updateAntraege(List antragIds) {
        Intrinsics.checkNotNullParameter(antragIds, "antragIds");
        // LiveData.setValue must run on the main thread; each call replaces the whole list rather
        // than appending to it.
        getResults().setValue(this.uiMapper.toHashtags(antragIds));
    }

    public MutableLiveData<List<HashtagItem>> getResults() {
        return this.results;
    }
}
