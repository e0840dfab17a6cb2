/*
 * Gives typed access to the views of an already inflated layout. bind wraps the root view, and the
 * private constructor looks up each view once by its resource id and keeps it in a final field.
 * Callers inflate the layout themselves, pass its root to bind, then read the public fields, while
 * getRoot hands the same root back for the ViewBinding contract.
 */
package db.vendo.android.vendigator.feature.personaldata.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import de.hafas.android.db.huawei.R;

/**
 * Views of res/layout/fragment_profile_address_selection.xml (view.address.AddressSelectionFragment): the account address, the billing and delivery address rows and the row that opens the address search.
 */
public final class FragmentProfileAddressSelectionBinding implements ViewBinding {
    /**
     * The view given to bind: every lookup in the constructor searches its subtree, and getRoot
     * returns it unchanged.
     */
    @NonNull private final View rootView;
    @NonNull public final TextView noteText;
    @NonNull public final TextView addressSelectionAdditionalInfo;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final TextView priceText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView addressSelectionBillingMoreBtn;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final TextView timeText;
    @NonNull public final TextView dateText;
    @NonNull public final ImageView addressSelectionDeliveryMoreBtn;
    @NonNull public final LinearLayout detailLayout;

    /**
     * Private, so bind is the only way to build one. Each lookup runs once here, so reading a
     * field later costs nothing, but a view swapped into the hierarchy afterwards is not picked
     * up.
     */
    private FragmentProfileAddressSelectionBinding(View rootView) {
        this.rootView = rootView;
        this.noteText = rootView.findViewById(R.id.noteText);
        this.addressSelectionAdditionalInfo = rootView.findViewById(R.id.addressSelectionAdditionalInfo);
        this.headerLayout = rootView.findViewById(R.id.headerLayout);
        this.priceText = rootView.findViewById(R.id.priceText);
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.addressSelectionBillingMoreBtn = rootView.findViewById(R.id.addressSelectionBillingMoreBtn);
        this.footerLayout = rootView.findViewById(R.id.footerLayout);
        this.timeText = rootView.findViewById(R.id.timeText);
        this.dateText = rootView.findViewById(R.id.dateText);
        this.addressSelectionDeliveryMoreBtn = rootView.findViewById(R.id.addressSelectionDeliveryMoreBtn);
        this.detailLayout = rootView.findViewById(R.id.detailLayout);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each call creates a new instance and repeats every lookup, so keeping one instance per
     * inflated view avoids that repeated work.
     */
    @NonNull
    public static FragmentProfileAddressSelectionBinding bind(@NonNull View rootView) {
        return new FragmentProfileAddressSelectionBinding(rootView);
    }

}
