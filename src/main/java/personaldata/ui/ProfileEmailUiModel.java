/*
 * Holds one email input: required and header flags, a hint id and the email text, which may be
 * null. equals, hashCode and toString cover all four fields. copyWithDefaults$default uses a mask
 * to take chosen arguments from an existing instance before calling copy.
 */
package personaldata.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEmailUiModel implements Serializable {
    private String email;
    private final int hintId;
    private final boolean required;
    private final boolean showHeader;

    /**
     * The flags come before the hint id and the email, unlike ProfileCompanyUiModel, where the
     * title leads. No argument is checked.
     */
    public ProfileEmailUiModel(boolean required, boolean showHeader, int hintId, String email) {
        this.required = required;
        this.showHeader = showHeader;
        this.hintId = hintId;
        this.email = email;
    }

    // Each set bit in mask takes that argument from the given instance instead.
    public static ProfileEmailUiModel copyWithDefaults$default(ProfileEmailUiModel profileEmailUiModel, boolean required, boolean showHeader, int hintId, String email, int mask, Object obj) {
        // Bits map 1 to required, 2 to showHeader, 4 to the hint id and 8 to the email. Mask 15
        // reproduces the source as a new, equal object.
        if ((mask & 1) != 0) {
            required = profileEmailUiModel.required;
        }
        if ((mask & 2) != 0) {
            showHeader = profileEmailUiModel.showHeader;
        }
        if ((mask & 4) != 0) {
            hintId = profileEmailUiModel.hintId;
        }
        if ((mask & 8) != 0) {
            email = profileEmailUiModel.email;
        }
        return profileEmailUiModel.copy(required, showHeader, hintId, email);
    }

    public final ProfileEmailUiModel copy(boolean required, boolean showHeader, int hintId, String email) {
        return new ProfileEmailUiModel(required, showHeader, hintId, email);
    }

    public final int getHintId() {
        return this.hintId;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final boolean isShowHeader() {
        return this.showHeader;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileEmailUiModel)) {
            return false;
        }
        ProfileEmailUiModel profileEmailUiModel = (ProfileEmailUiModel) obj;
        // The email uses null-tolerant equality, so two models with a null email and matching
        // other fields are equal.
        return this.required == profileEmailUiModel.required && this.showHeader == profileEmailUiModel.showHeader && this.hintId == profileEmailUiModel.hintId && Intrinsics.areEqual(this.email, profileEmailUiModel.email);
    }

    public final String getEmail() {
        return this.email;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For example, required true, showHeader false, hint 0 and a null email give ((1231*31 +
        // 1237)*31 + 0)*31 + 0, which is 37861478.
        int result = ((Boolean.hashCode(this.required) * 31 + Boolean.hashCode(this.showHeader)) * 31 + Integer.hashCode(this.hintId)) * 31;
        return result + (this.email == null ? 0 : this.email.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "ProfileEmailUiModel(required=" + this.required + ", showHeader=" + this.showHeader + ", hintId=" + this.hintId + ", email=" + this.email + ')';
    }
}
