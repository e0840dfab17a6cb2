/*
 * Decides whether a birthday lies inside an optional date window, either for plain dates or for
 * the birthday and bounds held in a BirthdayUiModel.
 */
package app.customer;

import java.time.LocalDate;

import personaldata.ui.BirthdayUiModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BirthdayRangeKt {
    // Bounds are inclusive; a missing bound does not restrict the range.
    public static final boolean isWithinRange(LocalDate birthday, LocalDate validFrom, LocalDate validUntil) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        // Example: a birthday equal to validUntil passes, and one day later fails.
        return (Intrinsics.areEqual(birthday, validFrom) || validFrom == null || validFrom.isBefore(birthday))
                && (Intrinsics.areEqual(birthday, validUntil) || validUntil == null || validUntil.isAfter(birthday));
    }

    /**
     * A missing birthday counts as out of range; von and bis serve as the lower and upper bounds.
     */
    public static final boolean isWithinRangeOf(BirthdayUiModel birthdayUiModel) {
        Intrinsics.checkNotNullParameter(birthdayUiModel, "<this>");
        LocalDate birthday = birthdayUiModel.getBirthday();
        return birthday != null ? isWithinRange(birthday, birthdayUiModel.getVon(), birthdayUiModel.getBis()) : false;
    }
}
