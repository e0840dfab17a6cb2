/*
 * Maps a list of strings to HashtagItem values in the same order, prefixing each with "# ", so
 * "rail" becomes "# rail". An empty list gives an empty list.
 */
package app.travel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.antrag.HashtagItem;
import kotlin.jvm.internal.Intrinsics;

public final class HashtagListMapper {

    public final List toHashtags(List type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable iterable = (Iterable) type;
        ArrayList hashtags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            hashtags.add(new HashtagItem("# " + ((String) it.next())));
        }
        return hashtags;
    }
}
