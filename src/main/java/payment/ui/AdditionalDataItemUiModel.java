/*
 * Immutable value holder for one item of additional data, with a required code and title, an
 * optional value and a validity flag; equality, hashing and text are all built from these four
 * fields.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalDataItemUiModel
{

    private final String code;

    private final String title;

    private final String value;

    private final boolean valid;

    /**
     * Code and title are rejected when null, so equals and hashCode can use them directly; value
     * may be null, and hashCode and equals both allow for that.
     */
    public AdditionalDataItemUiModel(String code, String title, String value, boolean valid)
    {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.title = title;
        this.value = value;
        this.valid = valid;
    }

    public final String getCode()
    {
        return code;
    }

    public final String getTitle()
    {
        return title;
    }

    public final boolean getValid()
    {
        return valid;
    }

    public final String getValue()
    {
        return value;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof AdditionalDataItemUiModel)) {
            return false;
        }
        AdditionalDataItemUiModel zahlungsmittelzusatzdatenitemuimodel = (AdditionalDataItemUiModel)obj;
        // Intrinsics.areEqual compares null-safely, so two items that both have a null value still
        // match at the value step.
        if(!Intrinsics.areEqual(code, zahlungsmittelzusatzdatenitemuimodel.code)) {
            return false;
        }
        if(!Intrinsics.areEqual(title, zahlungsmittelzusatzdatenitemuimodel.title)) {
            return false;
        }
        if(!Intrinsics.areEqual(value, zahlungsmittelzusatzdatenitemuimodel.value)) {
            return false;
        }
        if(valid != zahlungsmittelzusatzdatenitemuimodel.valid) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Uses the factor-31 pattern over the fields in declaration order, and a null value adds
        // 0.
        return ((code.hashCode() * 31 + title.hashCode()) * 31 + (value != null ? value.hashCode() : 0)) * 31 + Boolean.hashCode(valid);
    }

    public String toString()
    {
        // The text starts with RenrevelZusatzdatenItemUiModel and lists the four fields in
        // declaration order.
        return (new StringBuilder()).append("RenrevelZusatzdatenItemUiModel(code=").append(code).append(", title=").append(title).append(", value=").append(value).append(", valid=").append(valid).append(')').toString();
    }
}
