/*
 * Names the three texts the address validation screen shows while saving and after a failed save,
 * each constant holding one R.string id.
 */
package resources;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the address validation screen (feature.personaldata.view.address.AddressValidationFragment).
 */
public abstract class Strings {
    public static final int saveErrorTitle = R.string.addressValidation_saveErrorTitle;
    public static final int optimisticLockMessage = R.string.addressValidation_optimisticLock;
    public static final int savingProgressText = R.string.addressValidation_saving;
}
