package personaldata.ui;

import java.io.Serializable;

/**
 * The e-mail address shown read-only on the personal data screen (PersonalDataMapper builds it,
 * ProfileNameFormBinder.bindNameError shows its value).
 */
public final class EmailUiModel implements Serializable {
    private final String value;

    public EmailUiModel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
