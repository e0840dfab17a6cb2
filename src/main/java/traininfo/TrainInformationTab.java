/*
 * Tabs of the train-information view, each carrying an explicit index: FAHRTVERLAUF is 0 and
 * VELDEREN is 1.
 */
package traininfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrainInformationTab {
    FAHRTVERLAUF(0),
    VELDEREN(1);

    private static final EnumEntries<TrainInformationTab> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Explicit, so reordering the constants does not shift the indexes.
     */
    private final int index;

    TrainInformationTab(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
