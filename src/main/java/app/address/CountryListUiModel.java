/*
 * Represents one country list entry with a required name and code, a top-country flag and an
 * optional index character, and is Serializable so it can travel where Java serialization is used.
 * Besides the plain constructor it offers a mask-driven constructor and copy$default, which let
 * callers leave out trailing arguments or keep chosen current fields. In the int mask each bit
 * stands for one parameter in declaration order.
 */
package app.address;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountryListUiModel implements Serializable {
    private final String name;
    private final String code;
    private final boolean isTopCountry;
    private final String indexCharachter;

    public CountryListUiModel(String name, String code, boolean isTopCountry, String indexCharachter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
        this.isTopCountry = isTopCountry;
        this.indexCharachter = indexCharachter;
    }

    // Bits 4 and 8 of the mask select the defaults for isTopCountry and indexCharachter.
    public CountryListUiModel(String str, String str2, boolean z, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 4 and 8 are read, so name and code always come from the arguments; a mask of
        // 12 yields isTopCountry false and a null index character.
        this(str, str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : str3);
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean isTopCountry() {
        return this.isTopCountry;
    }

    public final String getIndexCharacter() {
        return this.indexCharachter;
    }

    /**
     * Each set bit keeps the receiver's current value instead of the passed argument: 1 name, 2
     * code, 4 isTopCountry, 8 indexCharachter. With mask 13 only code is taken from the arguments,
     * so the copy differs from the original in its code alone.
     */
    public static CountryListUiModel copy$default(CountryListUiModel countryListUiModel, String str, String str2, boolean z, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = countryListUiModel.name;
        }
        if ((i & 2) != 0) {
            str2 = countryListUiModel.code;
        }
        if ((i & 4) != 0) {
            z = countryListUiModel.isTopCountry;
        }
        if ((i & 8) != 0) {
            str3 = countryListUiModel.indexCharachter;
        }
        return countryListUiModel.copy(str, str2, z, str3);
    }

    public final CountryListUiModel copy(String name, String code, boolean isTopCountry, String indexCharachter) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        // Always builds a new instance and leaves the receiver unchanged.
        return new CountryListUiModel(name, code, isTopCountry, indexCharachter);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryListUiModel)) {
            return false;
        }
        CountryListUiModel countryListUiModel = (CountryListUiModel) other;
        if (!Intrinsics.areEqual(this.name, countryListUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, countryListUiModel.code)) {
            return false;
        }
        if (this.isTopCountry != countryListUiModel.isTopCountry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexCharachter, countryListUiModel.indexCharachter)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // indexCharachter is the only nullable field, so it alone needs the null branch, which
        // contributes 0.
        int iHashCode = ((((this.name.hashCode() * 31) + this.code.hashCode()) * 31) + Boolean.hashCode(this.isTopCountry)) * 31;
        String str = this.indexCharachter;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "CountryListUiModel(name=" + this.name + ", code=" + this.code + ", isTopCountry=" + this.isTopCountry + ", indexCharachter=" + this.indexCharachter + ')';
    }
}
