package db.vendo.android.vendigator.feature.tortatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.tortatra.ui.ViewIds;

/**
 * Binding of the card selection (layout fragment_tortatra_selection): the list of cards.
 */
public final class FragmentTortatraAuswahlBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private FragmentTortatraAuswahlBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(ViewIds.RECYCLER_VIEW);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the fragment's view (the fragment looks this method up by name). */
    @NonNull
    public static FragmentTortatraAuswahlBinding b(@NonNull View rootView) {
        return new FragmentTortatraAuswahlBinding(rootView);
    }
}
