/*
 * Maps each BIC check outcome to a string resource id, which callers read through getResId; NONE
 * points at an empty string resource.
 */
package payment.options;

import de.hafas.android.db.huawei.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BicValidationResult {
    NONE(R.string.emptyString),
    INVALID(R.string.bicValidationError),
    REQUIRED(R.string.bicRequiredError);

    private final int resId;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    BicValidationResult(int i) {
        this.resId = i;
    }

    public final int getResId() {
        return this.resId;
    }
}
