/*
 * Holds a required TravelCardData plus a replaceable list of extra data that starts out empty. The
 * class does not override equals or hashCode, so instances compare by identity.
 */
package app.customerprofile;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContractAccountData {

    private TravelCardData zfkkDaten;
    private List zusatzdaten;

    public ContractAccountData(TravelCardData zfkkDaten) {
        Intrinsics.checkNotNullParameter(zfkkDaten, "zfkkDaten");
        this.zfkkDaten = zfkkDaten;
        this.zusatzdaten = CollectionsKt.emptyList();
    }

    public final TravelCardData getZfkkDaten() {
        return this.zfkkDaten;
    }

    public final List getZusatzdaten() {
        return this.zusatzdaten;
    }

    /**
     * The setter rejects null, so zusatzdaten is never null; an empty list stands for no extra
     * data.
     */
    public final void setZusatzdaten(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.zusatzdaten = list;
    }
}
