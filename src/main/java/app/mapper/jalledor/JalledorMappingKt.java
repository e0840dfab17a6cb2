/*
 * Converts departure and arrival board network models into domain objects. The board mappers
 * convert each position in order through its position mapper. Each position mapper resolves the
 * queried place through toOrt, copies times, platforms and texts, and maps optional parts (notes,
 * product class, position, origin place) to null when absent. Enum conversions go by constant
 * name, so the network and domain enums must stay in step.
 */
package app.mapper.jalledor;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAbfahrtModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAbfahrtPositionModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAnkunftModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAnkunftPositionModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.EchtzeitNotizModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.GPSPositionModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.OrtModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.ProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.GarnetiaModel;
import db.vendo.android.vendigator.domain.model.jalledor.JalledorAbfahrt;
import db.vendo.android.vendigator.domain.model.jalledor.JalledorAbfahrtPosition;
import db.vendo.android.vendigator.domain.model.jalledor.JalledorAnkunft;
import db.vendo.android.vendigator.domain.model.jalledor.JalledorAnkunftPosition;
import db.vendo.android.vendigator.domain.model.location.Product;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.GPSPosition;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class JalledorMappingKt {
    /**
     * Converts each Product to the GarnetiaModel constant of the same name, keeping order.
     * Both enums must keep matching constant names: Enum.valueOf throws IllegalArgumentException
     * for a Product with no counterpart.
     */
    public static final List toGarnetiaModels(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<Product> products = list;
        // collectionSizeOrDefault presizes the list to the input's size when it is a Collection
        // and falls back to 10 otherwise; the value only sets the starting capacity.
        ArrayList garnetia = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) products, 10));
        for (Product product : products) {
            garnetia.add(GarnetiaModel.valueOf(product.name()));
        }
        return garnetia;
    }

    /**
     * Keeps position order; an empty position list gives a board with no positions.
     */
    public static final JalledorAbfahrt toJalledorAbfahrt(JalledorAbfahrtModel jalledorAbfahrtModel) {
        Intrinsics.checkNotNullParameter(jalledorAbfahrtModel, "<this>");
        List<JalledorAbfahrtPositionModel> jalledorAbfahrtPositionen = jalledorAbfahrtModel.getJalledorAbfahrtPositionen();
        List positionen = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) jalledorAbfahrtPositionen, 10));
        for (JalledorAbfahrtPositionModel positionModel : jalledorAbfahrtPositionen) {
            positionen.add(toJalledorAbfahrtPosition(positionModel));
        }
        return new JalledorAbfahrt(positionen);
    }

    /**
     * The queried place is required and always goes through toOrt, unlike the optional product
     * class.
     */
    public static final JalledorAbfahrtPosition toJalledorAbfahrtPosition(JalledorAbfahrtPositionModel jalledorAbfahrtPositionModel) {
        Intrinsics.checkNotNullParameter(jalledorAbfahrtPositionModel, "<this>");
        Ort ort = toOrt(jalledorAbfahrtPositionModel.getAbfrageOrt());
        ZonedDateTime abgangsDatum = jalledorAbfahrtPositionModel.getAbgangsDatum();
        ZonedDateTime ezAbgangsDatum = jalledorAbfahrtPositionModel.getEzAbgangsDatum();
        String gleis = jalledorAbfahrtPositionModel.getGleis();
        String ezGleis = jalledorAbfahrtPositionModel.getEzGleis();
        String wellerexId = jalledorAbfahrtPositionModel.getWellerexId();
        List<EchtzeitNotizModel> echtzeitNotizen = jalledorAbfahrtPositionModel.getEchtzeitNotizen();
        // A missing note list stays null rather than becoming an empty list, so the domain object
        // can tell "no notes sent" from "empty notes".
        List list = null;
        if (echtzeitNotizen != null) {
            List notizen = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) echtzeitNotizen, 10));
            for (EchtzeitNotizModel notizModel : echtzeitNotizen) {
                notizen.add(toEchtzeitNotiz(notizModel));
            }
            list = (List) notizen;
        }
        String kurztext = jalledorAbfahrtPositionModel.getKurztext();
        String mitteltext = jalledorAbfahrtPositionModel.getMitteltext();
        String richtung = jalledorAbfahrtPositionModel.getRichtung();
        ProduktGattungModel produktGattung = jalledorAbfahrtPositionModel.getProduktGattung();
        // The constructor order differs from the getter order (wellerexId before the notes, both
        // platforms after the texts), so reordering these arguments must follow the constructor.
        // The product class is optional and maps to null when absent.
        return new JalledorAbfahrtPosition(ort, abgangsDatum, ezAbgangsDatum, wellerexId, (List<EchtzeitNotiz>) list, kurztext, mitteltext, gleis, ezGleis, richtung, produktGattung != null ? toProduktGattung(produktGattung) : null);
    }

    /**
     * Mirrors toJalledorAbfahrt for arrivals, mapping positions one by one in order.
     */
    public static final JalledorAnkunft toJalledorAnkunft(JalledorAnkunftModel jalledorAnkunftModel) {
        Intrinsics.checkNotNullParameter(jalledorAnkunftModel, "<this>");
        List<JalledorAnkunftPositionModel> jalledorAnkunftPositionen = jalledorAnkunftModel.getJalledorAnkunftPositionen();
        List positionen = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) jalledorAnkunftPositionen, 10));
        for (JalledorAnkunftPositionModel positionModel : jalledorAnkunftPositionen) {
            positionen.add(toJalledorAnkunftPosition(positionModel));
        }
        return new JalledorAnkunft(positionen);
    }

    /**
     * Same field handling as the departure position, but carries the place of origin instead of a
     * direction.
     */
    public static final JalledorAnkunftPosition toJalledorAnkunftPosition(JalledorAnkunftPositionModel jalledorAnkunftPositionModel) {
        Intrinsics.checkNotNullParameter(jalledorAnkunftPositionModel, "<this>");
        Ort ort = toOrt(jalledorAnkunftPositionModel.getAbfrageOrt());
        ZonedDateTime ankunftsDatum = jalledorAnkunftPositionModel.getAnkunftsDatum();
        ZonedDateTime ezAnkunftsDatum = jalledorAnkunftPositionModel.getEzAnkunftsDatum();
        String gleis = jalledorAnkunftPositionModel.getGleis();
        String ezGleis = jalledorAnkunftPositionModel.getEzGleis();
        String wellerexId = jalledorAnkunftPositionModel.getWellerexId();
        List<EchtzeitNotizModel> echtzeitNotizen = jalledorAnkunftPositionModel.getEchtzeitNotizen();
        // Null notes stay null here as well; only a present list is converted item by item.
        List list = null;
        if (echtzeitNotizen != null) {
            List notizen = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) echtzeitNotizen, 10));
            for (EchtzeitNotizModel notizModel : echtzeitNotizen) {
                notizen.add(toEchtzeitNotiz(notizModel));
            }
            list = (List) notizen;
        }
        String kurztext = jalledorAnkunftPositionModel.getKurztext();
        String mitteltext = jalledorAnkunftPositionModel.getMitteltext();
        OrtModel abgangsOrt = jalledorAnkunftPositionModel.getAbgangsOrt();
        // The origin place is optional; when the model has none the domain field is null instead
        // of toOrt being called.
        Ort ort2 = abgangsOrt != null ? toOrt(abgangsOrt) : null;
        ProduktGattungModel produktGattung = jalledorAnkunftPositionModel.getProduktGattung();
        // The origin takes the slot the departure position uses for the direction, after both
        // platforms and before the product class.
        return new JalledorAnkunftPosition(ort, ankunftsDatum, ezAnkunftsDatum, wellerexId, (List<EchtzeitNotiz>) list, kurztext, mitteltext, gleis, ezGleis, ort2, produktGattung != null ? toProduktGattung(produktGattung) : null);
    }

    /**
     * Only the note text is carried over.
     */
    private static final EchtzeitNotiz toEchtzeitNotiz(EchtzeitNotizModel echtzeitNotizModel) {
        return new EchtzeitNotiz(echtzeitNotizModel.getText());
    }

    /**
     * Latitude and longitude are copied unchanged, with no range check.
     */
    public static final GPSPosition toGPSPosition(GPSPositionModel gPSPositionModel) {
        Intrinsics.checkNotNullParameter(gPSPositionModel, "<this>");
        return new GPSPosition(gPSPositionModel.getLatitude(), gPSPositionModel.getLongitude());
    }

    /**
     * Used for both the queried place and an arrival's origin; only the GPS position is optional.
     */
    public static final Ort toOrt(OrtModel ortModel) {
        Intrinsics.checkNotNullParameter(ortModel, "<this>");
        GPSPositionModel position = ortModel.getPosition();
        // Arguments follow the Ort constructor order: name, location id, main-mast EVA number, EVA
        // number, position, station id.
        return new Ort(ortModel.getName(), ortModel.getLocationId(), ortModel.getMainMastEvaNr(), ortModel.getEvaNr(), position != null ? toGPSPosition(position) : null, ortModel.getStationId());
    }

    /**
     * Looks up the domain constant with the same name, so a network constant with no match throws
     * IllegalArgumentException.
     */
    private static final ProduktGattung toProduktGattung(ProduktGattungModel produktGattungModel) {
        return ProduktGattung.valueOf(produktGattungModel.name());
    }
}
