/*
 * Exposes the id of the animated progress drawable as a static constant.
 */
package common;

import de.hafas.android.db.huawei.R;

/**
 * The default progress animation (feature.personaldata.view.address.AddressValidationFragment).
 */
public abstract class CommonAnimations {
    public static final int defaultProgress = R.drawable.avd_tortatra_progress;
}
