package app.travel;

import android.content.Context;

import androidx.annotation.NonNull;

import app.offers.ui.PriceLevelUiModel;

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsSubCluster;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps [AngebotsSubCluster] entries to [PriceLevelUiModel] entries.
 *
 * Needs [Context] for the two string placeholders.
 */
public final class AngebotsSubClusterMapper {

    private final Context context;

    public AngebotsSubClusterMapper(Context context) {
        this.context = context;
    }

    /**
     * Maps price-level sub-clusters to UI models.
     *
     * @param angebotsSubCluster clusters to map.
     * @param selectedIndex      index of the currently selected cluster.
     * @return list of [PriceLevelUiModel], one per cluster.
     */
    @NonNull
    public List<PriceLevelUiModel> mapClusters(
            @NonNull List<AngebotsSubCluster> angebotsSubCluster,
            int selectedIndex) {
        List<PriceLevelUiModel> result = new ArrayList<>(angebotsSubCluster.size());
        // The index runs alongside the iteration. A selectedIndex outside the list selects
        // nothing. Each field falls back to its placeholder on its own.
        int index = 0;
        for (AngebotsSubCluster cluster : angebotsSubCluster) {
            String wegetext = cluster.getWegetext() != null
                    ? cluster.getWegetext()
                    : context.getString(R.string.dallaToWegetextPlaceholder);
            String preisstufe = cluster.getPreisstufe() != null
                    ? cluster.getPreisstufe()
                    : context.getString(R.string.dallaToPreisstufePlaceholder);
            result.add(new PriceLevelUiModel(wegetext, preisstufe, selectedIndex == index));
            index++;
        }
        return result;
    }
}
