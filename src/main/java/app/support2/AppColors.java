package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * The default progress animation of the address form
 * (feature.personaldata.view.address.AddressFragment; ProgressDialogFragment.newInstance takes a drawable).
 */
public abstract class AppColors {
    public static final int progressIcon = R.drawable.avd_tortatra_progress;
}
