/*
 * Converts an MfkEinheitenUiModel into an MfkUiModel tile by choosing a text color and background
 * from its status; the text passes through unchanged.
 */
package app.beldalin.ui;

import de.hafas.android.db.huawei.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class MfkMappingKt {
    public static final MfkUiModel toMfkUiModel(MfkEinheitenUiModel mfkEinheitenUiModel) {
        Pair<Integer, WeekdayItemStyle> ref;
        Intrinsics.checkNotNullParameter(mfkEinheitenUiModel, "<this>");
        MfkStatus status = mfkEinheitenUiModel.getStatus();
        // AlreadyUsed and Expired both get the grey text color and differ only in their drawable
        // background; Available and UsedNow each get their own text color and a color background.
        if (status instanceof MfkStatus.AlreadyUsed) {
            ref = new Pair<>(Integer.valueOf(R.color.defaultTextColorGrey), new WeekdayItemStyle.DrawableRef(R.drawable.background_mfk_used));
        } else if (Intrinsics.areEqual(status, MfkStatus.Available.INSTANCE)) {
            ref = new Pair<>(Integer.valueOf(R.color.angebotMfkAvailableText), new WeekdayItemStyle.ColorRef(R.color.angebotMfkAvailable));
        } else if (Intrinsics.areEqual(status, MfkStatus.Expired.INSTANCE)) {
            ref = new Pair<>(Integer.valueOf(R.color.defaultTextColorGrey), new WeekdayItemStyle.DrawableRef(R.drawable.background_mfk_expired));
        } else if (Intrinsics.areEqual(status, MfkStatus.UsedNow.INSTANCE)) {
            ref = new Pair<>(Integer.valueOf(R.color.angebotMfkUsedNowAvailableText), new WeekdayItemStyle.ColorRef(R.color.angebotMfkUsedNow));
        } else {
            // Reached only by an MfkStatus kind other than the four checked, in which case the
            // mapping throws instead of returning.
            throw new NoWhenBranchMatchedException();
        }
        // Mask 24 is 8 + 16, so the tile is built non-clickable with an empty contentDescription
        // regardless of the false and null passed here.
        return new MfkUiModel(mfkEinheitenUiModel.getText(), ref.component1().intValue(), ref.component2(), false, null, 24, null);
    }
}
