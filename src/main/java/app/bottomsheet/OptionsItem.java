/*
 * Immutable option entry holding a string key, an int title and an int text color, which compares
 * by value and can travel through a Parcel. writeToParcel writes key, title and textColor in that
 * order, and the Creator reads them back in that same order into the three-argument constructor.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsItem implements Parcelable {
    public static final Parcelable.Creator<OptionsItem> CREATOR = new Creator();
    private final String key;
    private final int textColor;
    private final int title;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final OptionsItem createFromParcel(
                Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, matching the write order; a null string
            // read here makes the key null check throw.
            return new OptionsItem(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final OptionsItem[] newArray(int size) {
            return new OptionsItem[size];
        }
    }

    public OptionsItem(String key, int title, int textColor) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.title = title;
        this.textColor = textColor;
    }

    // Falls back to the default text color when bit 4 of the mask is set
    public OptionsItem(String key, int title, int textColor, int mask, DefaultConstructorMarker marker) {
        // (mask & 4) is nonzero for masks such as 4 or 6, which replace textColor with
        // R.color.defaultTextColor; masks such as 0 or 3 keep the passed color. The marker
        // argument is never read.
        this(key, title, (mask & 4) != 0 ? R.color.defaultTextColor : textColor);
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OptionsItem)) {
            return false;
        } else {
            OptionsItem otherItem = (OptionsItem) other;
            if (!Intrinsics.areEqual(this.key, otherItem.key)) {
                return false;
            } else if (this.title != otherItem.title) {
                return false;
            } else {
                return this.textColor == otherItem.textColor;
            }
        }
    }

    @Override
    public int hashCode() {
        // With title 2 and textColor 3 this gives (k * 31 + 2) * 31 + 3 = 961k + 65, where k is
        // the key's hash; Integer.hashCode returns the int itself.
        return ((this.key.hashCode() * 31 + Integer.hashCode(this.title)) * 31) + Integer.hashCode(this.textColor);
    }

    @Override
    public String toString() {
        return "OptionsItem(key=" + this.key + ", title=" + this.title + ", textColor=" + this.textColor + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.key);
        out.writeInt(this.title);
        out.writeInt(this.textColor);
    }
}
