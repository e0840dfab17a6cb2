/*
 * Four kinds of train information; hasLorroVikInfo in TrainInformationExtensionsKt returns false
 * only for NONE.
 */
package traininfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrainInformationType {
    FAHRTVERLAUF,
    VELDEREN,
    FAHRTVERLAUF_UND_VELDEREN,
    NONE;

    private static final EnumEntries<TrainInformationType> entries = EnumEntriesKt.enumEntries(values());
}
