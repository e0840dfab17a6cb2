/*
 * Converts a journey's sections into a SectionListUiModel for display. toSections classifies each
 * section in a fixed order (vehicle, then walk, transfer and change) and hands it to the matching
 * builder. The context is kept only to resolve string resources and to format walk text. Every
 * built model carries the section's AbschnittIds.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;

import app.util.ConnectionTextUtils;
import ticket.SectionListUiModel;
import ticket.SectionUiModel.FahrzeugSectionUiModel;
import ticket.SectionUiModel.GenericSectionUiModel;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerbindungsabschnittMapper {
    private final Context context;

    public VerbindungsabschnittMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final FahrzeugSectionUiModel toVehicleSection(Verbindungsabschnitt verbindungsabschnitt) {
        return new FahrzeugSectionUiModel(VerbindungsabschnittKt.getAbschnittIds(verbindungsabschnitt), verbindungsabschnitt.getAbgangsOrt().getName(), verbindungsabschnitt.getAnkunftsOrt().getName());
    }

    /**
     * Walk sections take their text from ConnectionTextUtils.formatChangeText, which needs the
     * stored context.
     */
    private final GenericSectionUiModel toWalkSection(Verbindungsabschnitt verbindungsabschnitt) {
        return new GenericSectionUiModel(VerbindungsabschnittKt.getAbschnittIds(verbindungsabschnitt), R.drawable.ic_walk, ConnectionTextUtils.formatChangeText(verbindungsabschnitt, this.context));
    }

    /**
     * Transfer and change sections differ only in their drawable and fixed string resource.
     */
    private final GenericSectionUiModel toTransferSection(Verbindungsabschnitt verbindungsabschnitt) {
        AbschnittIds abschnittIds = VerbindungsabschnittKt.getAbschnittIds(verbindungsabschnitt);
        String string = this.context.getString(R.string.verbindungTransfer);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new GenericSectionUiModel(abschnittIds, R.drawable.ic_transfer, string);
    }

    private final GenericSectionUiModel toChangeSection(Verbindungsabschnitt verbindungsabschnitt) {
        AbschnittIds abschnittIds = VerbindungsabschnittKt.getAbschnittIds(verbindungsabschnitt);
        String string = this.context.getString(R.string.change);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new GenericSectionUiModel(abschnittIds, R.drawable.ic_change, string);
    }

    /**
     * The result keeps input order but may be shorter: a section matching none of the four checks
     * becomes null and is removed by filterNotNull. A section matching several checks is built by
     * the first one in the order vehicle, walk, transfer, change. Example: four sections where the
     * third matches nothing yield three models.
     */
    public final SectionListUiModel toSections(List verbindungsAbschnitte) {
        Intrinsics.checkNotNullParameter(verbindungsAbschnitte, "verbindungsAbschnitte");
        Iterable<Verbindungsabschnitt> iterable = verbindungsAbschnitte;
        // Pre-sized to the input size when it is known, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Verbindungsabschnitt verbindungsabschnitt : iterable) {
            arrayList.add(VerbindungsabschnittKt.isFahrzeug(verbindungsabschnitt) ? toVehicleSection(verbindungsabschnitt) : VerbindungsabschnittKt.isFussweg(verbindungsabschnitt) ? toWalkSection(verbindungsabschnitt) : VerbindungsabschnittKt.isTransfer(verbindungsabschnitt) ? toTransferSection(verbindungsabschnitt) : VerbindungsabschnittKt.isUmstieg(verbindungsabschnitt) ? toChangeSection(verbindungsabschnitt) : null);
        }
        return new SectionListUiModel(CollectionsKt.filterNotNull(arrayList));
    }
}
