/*
 * createForm drives the work: it turns the card-number and TortaTra positions into single-entry
 * fields through toFormField, then hands the full list to buildPassengerSection. That method picks
 * one traveler position for the outbound or combined direction and one for the return direction.
 * It builds a group for each through buildReisenderGroup and compares the extra travelers' inputs
 * of the two groups. Titles, validation rules and stored input values are read from each
 * BuchungsParameterPosition, and the Context supplies the localized strings.
 */
package app.travel;

import android.content.Context;

import app.support2.TextNormalizer;
import app.ticketui.BookingParameterUiModel;
import app.ticketui.CardTextEntryUiModel;
import app.ticketui.Traveler;
import app.ticketui.TravelerEntryRoundTripUiModel;
import app.ticketui.TravelerEntryUiModel;
import app.ticketui.ValidationUiModel;

import db.vendo.android.vendigator.domain.model.warenkorb.Bedingung;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameter;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterKt;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParam;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDatenKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDatenKt;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Builds the booking form from the cart's booking parameters: card-number and TortaTra parameters
 * become single-entry fields, and traveler parameters become one traveler section per direction.
 */
public final class BookingFormMapper {

    private final Context context;

    public BookingFormMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final BookingParameterUiModel createForm(
            KundenDaten kunde,
            List buchungsParameterList,
            boolean isHinRueckReise,
            IdentifikationsParam identifikationsParam,
            ReisenderDaten reisender) {
        Intrinsics.checkNotNullParameter(kunde, "kunde");
        Intrinsics.checkNotNullParameter(buchungsParameterList, "buchungsParameterList");
        // The filter keeps input order, so fields appear in the same order as the cart's
        // parameters.
        List cardParams = new ArrayList();
        Iterator iterator = ((Iterable) buchungsParameterList).iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            BuchungsParameterPosition it = (BuchungsParameterPosition) element;
            // Only customer-card-number and TortaTra parameters become form fields here; traveler
            // parameters are handled separately in the passenger section.
            if (BuchungsParameterKt.isKundenKartenNummerParameter(it.getParameter()) || BuchungsParameterKt.isTortatraParameter(it.getParameter())) {
                cardParams.add(element);
            }
        }

        List formFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardParams, 10));
        iterator = cardParams.iterator();
        while (iterator.hasNext()) {
            BuchungsParameterPosition it = (BuchungsParameterPosition) iterator.next();
            formFields.add(toFormField(it, isHinRueckReise));
        }

        // Gets the whole list, not the filtered one, and searches it for traveler positions
        // itself.
        TravelerEntryRoundTripUiModel passengerSection = buildPassengerSection(kunde, buchungsParameterList, isHinRueckReise, identifikationsParam, reisender);
        return new BookingParameterUiModel(formFields, passengerSection);
    }

    /**
     * Each direction is resolved on its own, so the result may hold an outbound group, a return
     * group, both or neither.
     */
    private final TravelerEntryRoundTripUiModel buildPassengerSection(
            KundenDaten kunde,
            List buchungsParameterList,
            boolean isHinRueckReise,
            IdentifikationsParam identifikationsParam,
            ReisenderDaten reisender) {
        Iterable params = (Iterable) buchungsParameterList;
        Iterator iterator = params.iterator();

        // Only the first matching position is used, and later traveler positions for the same
        // direction are ignored. HINRUECK counts as outbound here.
        BuchungsParameterPosition inParam = null;
        while (iterator.hasNext()) {
            BuchungsParameterPosition it = (BuchungsParameterPosition) iterator.next();
            if (!BuchungsParameterKt.isReisender(it.getParameter()) || it.getParameter().getFahrtrichtung() != Fahrtrichtung.HINFAHRT && it.getParameter().getFahrtrichtung() != Fahrtrichtung.HINRUECK) {
                continue;
            }

            inParam = it;
            break;
        }

        // The list is scanned again from the start for the return direction, so the two searches
        // do not depend on the order of positions.
        iterator = params.iterator();

        BuchungsParameterPosition rueckParam = null;
        while (iterator.hasNext()) {
            BuchungsParameterPosition it = (BuchungsParameterPosition) iterator.next();
            if (!BuchungsParameterKt.isReisender(it.getParameter()) || it.getParameter().getFahrtrichtung() != Fahrtrichtung.RUECKFAHRT) {
                continue;
            }

            rueckParam = it;
            break;
        }

        // Either section is null when its position is missing or asks for one traveler only.
        TravelerEntryUiModel inSection = buildReisenderGroup(kunde, inParam, isHinRueckReise, reisender);
        TravelerEntryUiModel rueckSection = buildReisenderGroup(kunde, rueckParam, isHinRueckReise, reisender);
        List inTravelers = inSection != null ? inSection.getOtherTravelers() : null;
        Integer inCount = inTravelers != null ? inTravelers.size() : null;
        List rueckTravelers = rueckSection != null ? rueckSection.getOtherTravelers() : null;
        Integer rueckCount = rueckTravelers != null ? rueckTravelers.size() : null;

        // only compared when both directions have the same number of travelers
        Boolean sameTravelerInputs = null;
        // Example: outbound inputs ["A", ""] against return inputs ["A", ""] give true, and ["A",
        // ""] against ["A", "B"] give false. Two travelers against three leave null. If both
        // sections are null, both counts are null and compare equal, so the result is true.
        if (Intrinsics.areEqual(inCount, rueckCount)) {
            List inInputs = null;
            if (inTravelers != null) {
                inInputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(inTravelers, 10));
                for (Traveler it : (Iterable<Traveler>) inTravelers) {
                    inInputs.add(it.getInput());
                }
            }

            List rueckInputs = null;
            if (rueckTravelers != null) {
                rueckInputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(rueckTravelers, 10));
                for (Traveler it : (Iterable<Traveler>) rueckTravelers) {
                    rueckInputs.add(it.getInput());
                }
            }

            sameTravelerInputs = Intrinsics.areEqual(inInputs, rueckInputs);
        }

        // True only when an IdentifikationsParam exists and is aenderbar, no reisender is given,
        // and the customer has CyviNor data. The last constructor argument depends on reisender
        // alone.
        boolean isAenderbarPassenger = identifikationsParam != null && identifikationsParam.getAenderbar() && reisender == null && kunde.getCyviNorDaten() != null;
        return new TravelerEntryRoundTripUiModel(inSection, rueckSection, sameTravelerInputs, isAenderbarPassenger, reisender != null);
    }

    /**
     * Returns null for a missing position or an anzahl of one or less, so a direction with a
     * single traveler gets no group. Otherwise the first traveler is shown by name and the
     * remaining travelers become input entries.
     */
    private final TravelerEntryUiModel buildReisenderGroup(
            KundenDaten kunde,
            BuchungsParameterPosition param,
            boolean isHinRueckReise,
            ReisenderDaten reisender) {
        if (param != null && param.getParameter().getAnzahl() > 1) {
            String firstTravelerTitle = context.getString(R.string.buchungsParameterErsterReisender);
            Intrinsics.checkNotNullExpressionValue(firstTravelerTitle, "getString(...)");
            String reisenderName = reisender != null ? ReisenderDatenKt.fullName(reisender) : null;
            // The reisender's name is used when given; the customer's name is used only when there
            // is no reisender.
            String titelToDisplayToReisender = reisenderName;
            if (reisenderName == null) {
                titelToDisplayToReisender = KundenDatenKt.fullName(kunde);
            }

            String welvovelDetails = buyerDetails(kunde, reisender, param.getParameter().getFahrtrichtung());
            // The parameter's hashCode is passed along with the group, as toFormField does for
            // single-entry fields.
            TravelerEntryUiModel group = new TravelerEntryUiModel(
                    parameterTitle(param.getParameter(), isHinRueckReise),
                    firstTravelerTitle,
                    titelToDisplayToReisender,
                    buildReisenderEntries(param),
                    param.getParameter().getGenaueAnzahlErfassen(),
                    param.getParameter().hashCode(),
                    welvovelDetails);
            return group;
        } else {
            return null;
        }
    }

    /**
     * Outside a round trip the plain bezeichnung is used unchanged. On a round trip only HINFAHRT
     * and RUECKFAHRT get a direction-marked format string, and HINRUECK, any other direction or a
     * null direction fall back to the plain bezeichnung.
     */
    private final String parameterTitle(BuchungsParameter parameter, boolean isHinRueckReise) {
        String title;
        if (!isHinRueckReise) {
            title = parameter.getBezeichnung();
        } else {
            Fahrtrichtung fahrtrichtung = parameter.getFahrtrichtung();
            if (fahrtrichtung == Fahrtrichtung.HINFAHRT) {
                title = context.getString(R.string.buchungsParameterTitleWithHinfahrt, parameter.getBezeichnung());
            } else if (fahrtrichtung == Fahrtrichtung.RUECKFAHRT) {
                title = context.getString(R.string.buchungsParameterTitleWithRueckfahrt, parameter.getBezeichnung());
            } else {
                title = parameter.getBezeichnung();
            }

            // On a round trip a null title throws NullPointerException here, while the one-way
            // branch returns the bezeichnung without this check.
            Intrinsics.checkNotNull(title);
        }

        return title;
    }

    /**
     * Yields null when there is no reisender or no direction. Outbound and combined directions
     * name only the customer, and the return direction names both the customer and the reisender.
     * Any other direction value throws NoWhenBranchMatchedException.
     */
    private final String buyerDetails(
            KundenDaten kunde,
            ReisenderDaten reisender,
            Fahrtrichtung fahrtrichtung) {
        if (reisender == null) {
            return null;
        } else if (fahrtrichtung == null) {
            return null;
        } else {
            String details;
            switch (fahrtrichtung) {
                case HINFAHRT:
                case HINRUECK:
                    details = context.getString(R.string.welvovelDetailsBuchender, KundenDatenKt.fullName(kunde));
                    break;
                case RUECKFAHRT:
                    details = context.getString(R.string.welvovelDetailsBuchenderReisender, KundenDatenKt.fullName(kunde), ReisenderDatenKt.fullName(reisender));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return details;
        }
    }

    /**
     * Creates one entry for each additional traveler, numbered from 2 up to anzahl, so an anzahl
     * of 4 gives entries 2, 3 and 4. With anzahl below 2 the range is empty, but
     * buildReisenderGroup calls this only for anzahl above 1.
     */
    private final List buildReisenderEntries(BuchungsParameterPosition param) {
        Iterable range = new IntRange(2, param.getParameter().getAnzahl());
        List entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int number = ((IntIterator) iterator).nextInt();
            // only the second traveler shows the info text
            String titel = number == 2 ? param.getParameter().getInfoText() : null;
            // The label carries the traveler's number and is passed through TextNormalizer only
            // when genaueAnzahlErfassen is set.
            String inputLabel = context.getString(R.string.buchungsParameterXterReisender, Integer.valueOf(number));
            Intrinsics.checkNotNull(inputLabel);
            if (param.getParameter().getGenaueAnzahlErfassen()) {
                inputLabel = TextNormalizer.normalize(inputLabel);
            }

            // Input values are indexed from the first traveler, so traveler 2 reads index 1. A
            // missing value becomes an empty string, not null.
            String input = (String) CollectionsKt.getOrNull(param.getInputValues(), number - 1);
            if (input == null) {
                input = "";
            }

            // A new ValidationUiModel is built for each entry from the same Bedingung.
            ValidationUiModel validation = toValidation(param.getParameter().getBedingung());
            Traveler traveler = new Traveler(titel, inputLabel, input, validation);
            entries.add(traveler);
        }

        return entries;
    }

    /**
     * Turns one position into a single text field, prefilled with its first stored input value, or
     * with an empty string when there is none.
     */
    private final CardTextEntryUiModel toFormField(BuchungsParameterPosition param, boolean isHinRueckReise) {
        String title = parameterTitle(param.getParameter(), isHinRueckReise);
        // The label is normalized only when genaueAnzahlErfassen is set, as the traveler input
        // labels are.
        String body = param.getParameter().getGenaueAnzahlErfassen() ? TextNormalizer.normalize(param.getParameter().getLabel()) : param.getParameter().getLabel();
        ValidationUiModel validation = toValidation(param.getParameter().getBedingung());
        String firstInput = (String) CollectionsKt.firstOrNull(param.getInputValues());
        CardTextEntryUiModel field = new CardTextEntryUiModel(
                title,
                body,
                param.getParameter().getInfoText(),
                param.getParameter().getGenaueAnzahlErfassen(),
                validation,
                firstInput == null ? "" : firstInput,
                param.getParameter().hashCode());
        return field;
    }

    /**
     * No Bedingung means no validation. The content type maps by exact match: "LUHN" and
     * "ZEICHENKETTE" become their enum values, and any other value or null gives a null content
     * type. Pattern, length limits and error text are passed through.
     */
    private final ValidationUiModel toValidation(Bedingung bedingung) {
        ValidationUiModel validation;
        if (bedingung == null) {
            validation = null;
        } else {
            String pattern = bedingung.getPattern();
            String contentTypeName = bedingung.getContentType();
            ValidationUiModel.ContentType contentType = Intrinsics.areEqual(contentTypeName, "LUHN") ? ValidationUiModel.ContentType.LUHN : (Intrinsics.areEqual(contentTypeName, "ZEICHENKETTE") ? ValidationUiModel.ContentType.ZEICHENKETTE : null);
            int minLength = bedingung.getMinLength();
            int maxLength = bedingung.getMaxLength();
            String validierungsFehler = bedingung.getValidierungsFehler();
            validation = new ValidationUiModel(pattern, contentType, minLength, maxLength, validierungsFehler);
        }

        return validation;
    }
}
