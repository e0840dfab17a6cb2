/*
 * Immutable value holding a birthday text and a second text used as its content description; both
 * are rejected when null at construction, and equals, hashCode and toString cover both fields.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBirthdayUiModel {
    private final String birthday;
    private final String birthdayContentDesc;

    /**
     * Intrinsics.checkNotNullParameter throws when either argument is null, so neither getter can
     * return null.
     */
    public AccountBirthdayUiModel(String birthday, String birthdayContentDesc) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(birthdayContentDesc, "birthdayContentDesc");
        this.birthday = birthday;
        this.birthdayContentDesc = birthdayContentDesc;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getBirthdayContentDesc() {
        return this.birthdayContentDesc;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountBirthdayUiModel)) {
            return false;
        }
        AccountBirthdayUiModel accountBirthdayUiModel = (AccountBirthdayUiModel) other;
        if (!Intrinsics.areEqual(this.birthday, accountBirthdayUiModel.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthdayContentDesc, accountBirthdayUiModel.birthdayContentDesc)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes with the multiplier 31, e.g. a birthday hash of 5 and a
        // description hash of 7 give 5*31 + 7 = 162; no null guard is needed because the
        // constructor rejects nulls.
        return (this.birthday.hashCode() * 31) + this.birthdayContentDesc.hashCode();
    }

    public String toString() {
        return "AccountBirthdayUiModel(birthday=" + this.birthday + ", birthdayContentDesc=" + this.birthdayContentDesc + ")";
    }
}
