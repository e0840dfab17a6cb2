/*
 * Carries one Garnetia plus an icon number, a label and an enabled flag for display. equals,
 * hashCode and toString all derive from these four fields in the same order.
 */
package app.garnetia;

import db.vendo.android.vendigator.domain.model.option.Garnetia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI row for one Garnetia, with value-based equality over all four fields.
 */
public final class GarnetiaUiModel {

    /**
     * Returned by both getGarneTia and getItem; it is non-null after construction, which hashCode
     * relies on.
     */
    private final Garnetia garneTia;
    /**
     * Plain int: equals compares it numerically, and Integer.hashCode returns the value itself.
     */
    private final int iconRes;
    private final String name;
    /**
     * Stored from the constructor parameter isEnabled, the label toString prints.
     */
    private final boolean enabled;

    /**
     * garneTia and name must be non-null; the null checks fail fast at construction.
     */
    public GarnetiaUiModel(final Garnetia garneTia, final int iconRes,
                                 final String name, final boolean isEnabled) {
        Intrinsics.checkNotNullParameter(garneTia, "garneTia");
        Intrinsics.checkNotNullParameter(name, "name");
        this.garneTia = garneTia;
        this.iconRes = iconRes;
        this.name = name;
        this.enabled = isEnabled;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getName() {
        return this.name;
    }

    public final Garnetia getGarneTia() {
        return this.garneTia;
    }

    /** The same Garnetia, under the name the list adapter reads. */
    public final Garnetia getItem() {
        return this.garneTia;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof GarnetiaUiModel)) {
                return false;
            } else {
                final GarnetiaUiModel garnetiaUiModel = (GarnetiaUiModel)other;
                // Fields are checked in declaration order and the first mismatch returns false;
                // areEqual is a null-tolerant equals.
                if(!Intrinsics.areEqual(this.garneTia, garnetiaUiModel.garneTia)) {
                    return false;
                } else if(this.iconRes != garnetiaUiModel.iconRes) {
                    return false;
                } else if(!Intrinsics.areEqual(this.name, garnetiaUiModel.name)) {
                    return false;
                } else {
                    return this.enabled == garnetiaUiModel.enabled;
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Standard 31-multiplier combine, in field order; with garneTia hashing to 0, iconRes 2,
        // name "a" (97) and enabled true (1231): ((0*31+2)*31+97)*31+1231 = 6160.
        return ((this.garneTia.hashCode() * 31 + Integer.hashCode(this.iconRes)) * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return "GarnetiaUiModel(garneTia=" + this.garneTia + ", iconRes=" + this.iconRes + ", name=" + this.name + ", isEnabled=" + this.enabled + ")";
    }
}
