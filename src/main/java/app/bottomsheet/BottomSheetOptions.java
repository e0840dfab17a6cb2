/*
 * Carries a list of OptionsItem values through a Parcel, for example inside a Bundle.
 * writeToParcel writes the list size and then each item's own record, and the Creator reads the
 * size back and rebuilds that many items in the same order, so the two sides must stay in step.
 * Equality, hashing and toString all go through the list.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetOptions implements Parcelable {
    public static final Parcelable.Creator<BottomSheetOptions> CREATOR = new Creator();
    /**
     * The list passed to the constructor is stored as is, not copied, so later changes to that
     * list show up here.
     */
    private final List optionItems;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final BottomSheetOptions createFromParcel(
                Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            List list = new ArrayList(count);

            // Each call consumes exactly the fields OptionsItem.writeToParcel wrote, which leaves
            // the parcel at the start of the next item; a count of 2 reads two item records.
            for (int i = 0; i != count; ++i) {
                list.add(OptionsItem.CREATOR.createFromParcel(parcel));
            }

            return new BottomSheetOptions(list);
        }

        @Override
        public final BottomSheetOptions[] newArray(int size) {
            return new BottomSheetOptions[size];
        }
    }

    public BottomSheetOptions(List<OptionsItem> optionItems) {
        Intrinsics.checkNotNullParameter(optionItems, "optionItems");
        this.optionItems = optionItems;
    }

    public final List<OptionsItem> getOptionItems() {
        return this.optionItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BottomSheetOptions)) {
            return false;
        } else {
            BottomSheetOptions otherOptions = (BottomSheetOptions) other;
            // Equality delegates to the list, so two options holding equal items in the same order
            // are equal, and hashCode follows the same rule.
            if (!Intrinsics.areEqual(this.optionItems, otherOptions.optionItems)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.optionItems.hashCode();
    }

    @Override
    public String toString() {
        return "BottomSheetOptions(optionItems=" + this.optionItems + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List items = this.optionItems;
        out.writeInt(items.size());
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ((OptionsItem) iterator.next()).writeToParcel(out, flags);
        }
    }
}
