/*
 * Holds the views of the country list layout, each found by id once in bind and kept in a final
 * field.
 */
package db.vendo.android.vendigator.feature.personaldata.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hafas.android.db.huawei.R;

/**
 * Views of res/layout/fragment_country_list.xml (feature.personaldata.view.address.CountryListFragment):
 * the country list and the index column beside it.
 */
public final class FragmentCountryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final TextView emptyText;

    private FragmentCountryListBinding(LinearLayout rootView, RecyclerView list, TextView emptyText) {
        this.rootView = rootView;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountryListBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException; list and
        // emptyText are looked up by id inside it.
        return new FragmentCountryListBinding((LinearLayout) rootView, rootView.findViewById(R.id.list), rootView.findViewById(R.id.emptyText));
    }
}
