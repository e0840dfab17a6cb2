/*
 * Builds display strings for customer addresses and names from Adresse, Hauptadresse, CyviNor and
 * KundenDaten objects. Country keys, forms of address and academic titles are resolved against the
 * lists that a MasterDataReader supplies. formatAddress is the widest entry point: it calls
 * formatAddressLines, which places an optional person name ahead of the post box or street, the
 * supplement, postcode-and-town and the country description, and then it may prefix a company and
 * an account name. Each formatter drops null and empty parts, joins the rest with a newline or a
 * comma separator, and returns null instead of an empty string. No state is kept between calls.
 */
package app.customer;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse;
import db.vendo.android.vendigator.domain.model.kunde.CyviNor;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilArt;
import db.vendo.android.vendigator.domain.model.master.AcademicTitle;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKt;
import db.vendo.android.vendigator.domain.model.master.Land;
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;

import app.api.MasterDataReader;

import app.device.StringUtilsKt;

import app.support2.TextNormalizer;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import resources.ProfileConstants;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static functions; being abstract, the class itself is never instantiated.
 */
public abstract class AddressFormatKt {

    /**
     * Returns null when neither formatAddressLines nor the company produce text. Example,
     * single-line with includeFirma true: firma "X Ltd" and address lines "Main St 1, 12345 Town"
     * give "X Ltd, Main St 1, 12345 Town". A GE profile type adds the company even when
     * includeFirma is false.
     */
    public static final String formatAddress(Adresse adresse, Context context, MasterDataReader masterDataRepositoryCache, CyviNor cyviNor, KundenProfilArt kundenProfilArt, boolean includeKonto, boolean multiline, boolean includeFirma, boolean prefixKonto, boolean withAnrede) {
        String separator;
        Intrinsics.checkNotNullParameter(adresse, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        // The same separator is reused for the company and account prefixes, so every part of the
        // result shares one delimiter.
        if (multiline) {
            separator = "\n";
        } else {
            separator = ", ";
        }
        String addressLines = formatAddressLines(adresse, context, masterDataRepositoryCache, multiline, withAnrede);
        if (includeFirma || kundenProfilArt == KundenProfilArt.GE) {
            String firma = adresse.getFirma();
            if (firma != null && firma.length() != 0) {
                // When formatAddressLines returned null, the company alone becomes the result,
                // which then also allows the account-name prefix below.
                addressLines = addressLines != null ? adresse.getFirma() + separator + addressLines : adresse.getFirma();
            }
        }
        // The account holder's name is only prefixed when the address itself carries no person name.
        boolean prefixWithKontoName = false;
        if (includeKonto && !hasPersonName(adresse) && prefixKonto) {
            prefixWithKontoName = true;
        }
        // The account name is only added when the company or formatAddressLines gave something; an
        // address with no content yields null even when the account has a name.
        if (cyviNor != null && addressLines != null && prefixWithKontoName) {
            // The $default call passes mask 2, so the account name always includes the form of
            // address, whatever withAnrede this call received.
            addressLines = formatKontoName$default(cyviNor, masterDataRepositoryCache, false, 2, null) + separator + addressLines;
        }
        return addressLines;
    }

    // Applies the Kotlin default arguments selected by the bit mask.
    public static String formatAddress$default(Adresse adresse, Context context, MasterDataReader masterDataReader, CyviNor cyviNor, KundenProfilArt kundenProfilArt, boolean includeKonto, boolean multiline, boolean includeFirma, boolean prefixKonto, boolean withAnrede, int mask, Object marker) {
        // Mask bits follow parameter positions: 4 is cyviNor, 8 kundenProfilArt, 0x20
        // multiline, 0x40 includeFirma, 0x80 prefixKonto, 0x100 withAnrede. Bit 0x10
        // (includeKonto) is never read, so includeKonto has no default and is always taken as
        // passed.
        return formatAddress(adresse, context, masterDataReader, (mask & 4) != 0 ? null : cyviNor, (mask & 8) != 0 ? null : kundenProfilArt, includeKonto,
                (mask & 0x20) != 0 ? true : multiline, (mask & 0x40) != 0 ? false : includeFirma, (mask & 0x80) != 0 ? true : prefixKonto,
                (mask & 0x100) != 0 ? true : withAnrede);
    }

    /**
     * Returns null for a null main address or when every part is null or empty. The parts are
     * street, supplement, postcode plus town, and country description. The country key is matched
     * to the first Land in getLaender() with an equal key, and a key with no match contributes
     * nothing.
     */
    public static final String formatHauptadresse(Hauptadresse hauptadresse, MasterDataReader masterDataRepositoryCache, boolean multiline) {
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        String result = null;
        if (hauptadresse != null) {
            String strasse = hauptadresse.getStrasse();
            String adresszusatz = hauptadresse.getAdresszusatz();
            String plz = hauptadresse.getPlz();
            String ort = hauptadresse.getOrt();
            String land = hauptadresse.getLand();
            String beschreibung = null;
            if (land != null) {
                Iterator<Land> it = masterDataRepositoryCache.getLaender().iterator();
                Land land2;
                while (true) {
                    if (!it.hasNext()) {
                        land2 = null;
                        break;
                    }
                    Land next = it.next();
                    if (Intrinsics.areEqual(next.getKey(), land)) {
                        land2 = next;
                        break;
                    }
                }
                if (land2 != null) {
                    beschreibung = land2.getBeschreibung();
                }
            }
            // Joins postcode and town with a space, skipping nulls. For example, plz "12345" with
            // ort null gives "12345", and both null give "", which the blank check below turns
            // into null.
            String plzOrt = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(plz, ort), " ", "", "", -1, "...", null);
            if (StringsKt.isBlank(plzOrt)) {
                plzOrt = null;
            }
            String separator = multiline ? "\n" : ", ";
            Iterable<String> parts = CollectionsKt.listOfNotNull(strasse, adresszusatz, plzOrt, beschreibung);
            Collection<String> nonEmptyParts = new ArrayList<>();
            for (String part : parts) {
                // Only zero-length parts are dropped, so a whitespace-only street or supplement
                // still appears in the output.
                if (part.length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String joined = CollectionsKt.joinToString(nonEmptyParts, separator, "", "", -1, "...", null);
            // An empty join leaves result null, so callers never receive an empty string.
            if (joined.length() != 0) {
                result = joined;
            }
        }
        return result;
    }

    public static String formatHauptadresse$default(Hauptadresse hauptadresse, MasterDataReader masterDataReader, boolean multiline, int mask, Object marker) {
        // Bit 2 selects the default for multiline, which is true.
        return formatHauptadresse(hauptadresse, masterDataReader, (mask & 2) != 0 ? true : multiline);
    }

    /**
     * All four fields (street, town, postcode and country key) must be non-null and non-blank. The
     * supplement is not checked, and the country key is not looked up in master data.
     */
    public static final boolean isHauptadresseComplete(Hauptadresse hauptadresse) {
        if (hauptadresse == null) {
            return false;
        }
        String strasse = hauptadresse.getStrasse();
        if (strasse != null && !StringsKt.isBlank(strasse)) {
            String ort = hauptadresse.getOrt();
            if (ort != null && !StringsKt.isBlank(ort)) {
                String plz = hauptadresse.getPlz();
                if (plz != null && !StringsKt.isBlank(plz)) {
                    String land = hauptadresse.getLand();
                    if (land != null && !StringsKt.isBlank(land)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Follows the same steps as formatHauptadresse, but uses stadt for the town and requires a
     * non-null receiver instead of returning null for it.
     */
    public static final String formatKundenDaten(KundenDaten kundenDaten, MasterDataReader masterDataRepositoryCache, boolean multiline) {
        Intrinsics.checkNotNullParameter(kundenDaten, "<this>");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        String strasse = kundenDaten.getStrasse();
        String adresszusatz = kundenDaten.getAdresszusatz();
        String plz = kundenDaten.getPlz();
        String stadt = kundenDaten.getStadt();
        String land = kundenDaten.getLand();
        String beschreibung = null;
        if (land != null) {
            Iterator<Land> it = masterDataRepositoryCache.getLaender().iterator();
            Land land2;
            while (true) {
                if (!it.hasNext()) {
                    land2 = null;
                    break;
                }
                Land next = it.next();
                if (Intrinsics.areEqual(next.getKey(), land)) {
                    land2 = next;
                    break;
                }
            }
            if (land2 != null) {
                beschreibung = land2.getBeschreibung();
            }
        }
        String plzStadt = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(plz, stadt), " ", "", "", -1, "...", null);
        if (StringsKt.isBlank(plzStadt)) {
            plzStadt = null;
        }
        String separator = multiline ? "\n" : ", ";
        Iterable<String> parts = CollectionsKt.listOfNotNull(strasse, adresszusatz, plzStadt, beschreibung);
        Collection<String> nonEmptyParts = new ArrayList<>();
        for (String part : parts) {
            if (part.length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        String joined = CollectionsKt.joinToString(nonEmptyParts, separator, "", "", -1, "...", null);
        // An empty join becomes null here as well.
        return joined.length() != 0 ? joined : null;
    }

    public static String formatKundenDaten$default(KundenDaten kundenDaten, MasterDataReader masterDataReader, boolean multiline, int mask, Object marker) {
        return formatKundenDaten(kundenDaten, masterDataReader, (mask & 2) != 0 ? true : multiline);
    }

    /**
     * Joins the form-of-address display text, the title description, the first name and the last
     * name with single spaces, then trims the result and passes it through TextNormalizer. The
     * form of address is matched by reference on its key, the title by equals. Example: display
     * "Ms", title description "Dr.", vorname "Anna", nachname "Smith" give "Ms Dr. Anna Smith"
     * before normalizing.
     */
    public static final String formatPersonName(Adresse adresse, MasterDataReader masterDataRepositoryCache, boolean withAnrede) {
        Intrinsics.checkNotNullParameter(adresse, "<this>");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        Iterator<FormOfAddress> it = masterDataRepositoryCache.getFormsOfAddress().iterator();
        FormOfAddress formOfAddress;
        while (true) {
            if (!it.hasNext()) {
                formOfAddress = null;
                break;
            }
            FormOfAddress next = it.next();
            if (next.getKey() == adresse.getAnrede()) {
                formOfAddress = next;
                break;
            }
        }
        String displayInName = formOfAddress != null ? formOfAddress.getDisplayInName() : null;
        // The lookup always runs, but withAnrede false or blank display text drops the form of
        // address from the name.
        if (displayInName == null || StringsKt.isBlank(displayInName) || !withAnrede) {
            displayInName = null;
        }
        Iterator<AcademicTitle> it2 = masterDataRepositoryCache.getAcademicTitles().iterator();
        AcademicTitle academicTitle;
        while (true) {
            if (!it2.hasNext()) {
                academicTitle = null;
                break;
            }
            AcademicTitle next2 = it2.next();
            if (Intrinsics.areEqual(next2.getKey(), adresse.getTitel())) {
                academicTitle = next2;
                break;
            }
        }
        String beschreibung = academicTitle != null ? academicTitle.getBeschreibung() : null;
        // A title whose description is missing or blank is left out instead of adding an empty
        // word.
        String titel = (beschreibung != null && !StringsKt.isBlank(beschreibung)) ? beschreibung : null;
        String name = TextNormalizer.normalize(StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(displayInName, titel, adresse.getVorname(), adresse.getNachname()), " ", "", "", -1, "...", null)).toString());
        // Returns null when nothing remains after trimming and normalizing.
        return name.length() > 0 ? name : null;
    }

    public static String formatPersonName$default(Adresse adresse, MasterDataReader masterDataReader, boolean withAnrede, int mask, Object marker) {
        return formatPersonName(adresse, masterDataReader, (mask & 2) != 0 ? true : withAnrede);
    }

    /**
     * Delegates to formatName with the account's own salutation, title and name fields.
     */
    public static final String formatKontoName(CyviNor cyviNor, MasterDataReader masterDataRepositoryCache, boolean withAnrede) {
        Intrinsics.checkNotNullParameter(cyviNor, "<this>");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        return formatName(cyviNor.getAnrede(), cyviNor.getTitel(), cyviNor.getVorname(), cyviNor.getNachname(), masterDataRepositoryCache, withAnrede);
    }

    /**
     * Bit 2 selects the default for withAnrede, which is true.
     */
    public static String formatKontoName$default(CyviNor cyviNor, MasterDataReader masterDataReader, boolean withAnrede, int mask, Object marker) {
        return formatKontoName(cyviNor, masterDataReader, (mask & 2) != 0 ? true : withAnrede);
    }

    /**
     * Same as formatKontoName, but reads the fields from KundenDaten.
     */
    public static final String formatDatenName(KundenDaten kundenDaten, MasterDataReader masterDataRepositoryCache, boolean withAnrede) {
        Intrinsics.checkNotNullParameter(kundenDaten, "<this>");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        return formatName(kundenDaten.getAnrede(), kundenDaten.getTitel(), kundenDaten.getVorname(), kundenDaten.getNachname(), masterDataRepositoryCache, withAnrede);
    }

    public static String formatDatenName$default(KundenDaten kundenDaten, MasterDataReader masterDataReader, boolean withAnrede, int mask, Object marker) {
        return formatDatenName(kundenDaten, masterDataReader, (mask & 2) != 0 ? true : withAnrede);
    }

    /**
     * Repeats the formatPersonName logic on loose fields, so CyviNor and KundenDaten produce names
     * in the same way. Returns null when the joined, trimmed and normalized text is empty.
     */
    private static final String formatName(FormOfAddressKey formOfAddressKey, String titelKey, String vorname, String nachname, MasterDataReader masterDataReader, boolean withAnrede) {
        Iterator<FormOfAddress> it = masterDataReader.getFormsOfAddress().iterator();
        FormOfAddress formOfAddress;
        while (true) {
            if (!it.hasNext()) {
                formOfAddress = null;
                break;
            }
            FormOfAddress next = it.next();
            if (next.getKey() == formOfAddressKey) {
                formOfAddress = next;
                break;
            }
        }
        String displayInName = formOfAddress != null ? formOfAddress.getDisplayInName() : null;
        if (displayInName == null || StringsKt.isBlank(displayInName) || !withAnrede) {
            displayInName = null;
        }
        Iterator<AcademicTitle> it2 = masterDataReader.getAcademicTitles().iterator();
        AcademicTitle academicTitle;
        while (true) {
            if (!it2.hasNext()) {
                academicTitle = null;
                break;
            }
            AcademicTitle next2 = it2.next();
            if (Intrinsics.areEqual(next2.getKey(), titelKey)) {
                academicTitle = next2;
                break;
            }
        }
        String beschreibung = academicTitle != null ? academicTitle.getBeschreibung() : null;
        String titel = (beschreibung != null && !StringsKt.isBlank(beschreibung)) ? beschreibung : null;
        String name = TextNormalizer.normalize(StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(displayInName, titel, vorname, nachname), " ", "", "", -1, "...", null)).toString());
        if (name.length() <= 0) {
            return null;
        }
        return name;
    }

    /**
     * A null address yields null. The person name is only computed when hasPersonName is true, so
     * an address with neither names nor a defined form of address starts directly with its street
     * line.
     */
    private static final String formatAddressLines(Adresse adresse, Context context, MasterDataReader masterDataReader, boolean multiline, boolean withAnrede) {
        String personName;
        String result = null;
        if (adresse != null) {
            if (hasPersonName(adresse)) {
                personName = formatPersonName(adresse, masterDataReader, withAnrede);
            } else {
                personName = null;
            }
            String postfach = adresse.getPostfach();
            // A non-blank post box takes priority over the street. It becomes the localized label,
            // a space and the post box value. Otherwise the street is used, and it may be null, in
            // which case it is skipped.
            String streetLine = (postfach == null || StringsKt.isBlank(postfach)) ? adresse.getStrasse() : context.getString(ProfileConstants.postfach) + " " + adresse.getPostfach();
            String adresszusatz = adresse.getAdresszusatz();
            String plz = adresse.getPlz();
            String ort = adresse.getOrt();
            String land = adresse.getLand();
            String beschreibung = null;
            if (land != null) {
                Iterator<Land> it = masterDataReader.getLaender().iterator();
                Land land2;
                while (true) {
                    if (!it.hasNext()) {
                        land2 = null;
                        break;
                    }
                    Land next = it.next();
                    if (Intrinsics.areEqual(next.getKey(), land)) {
                        land2 = next;
                        break;
                    }
                }
                if (land2 != null) {
                    beschreibung = land2.getBeschreibung();
                }
            }
            String plzOrt = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(plz, ort), " ", "", "", -1, "...", null);
            if (StringsKt.isBlank(plzOrt)) {
                plzOrt = null;
            }
            String separator = multiline ? "\n" : ", ";
            // Fixed order of the output: name, street or post box, supplement, postcode and town,
            // country description.
            Iterable<String> parts = CollectionsKt.listOfNotNull(personName, streetLine, adresszusatz, plzOrt, beschreibung);
            Collection<String> nonEmptyParts = new ArrayList<>();
            for (String part : parts) {
                if (part.length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String joined = CollectionsKt.joinToString(nonEmptyParts, separator, "", "", -1, "...", null);
            if (joined.length() != 0) {
                result = joined;
            }
        }
        return result;
    }

    /** Whether an (optional) address is there with at least a street, postcode, town or post box (the account's extra addresses). */
    public static final boolean isFilled(Adresse adresse) {
        return adresse != null && (adresse.getStrasse() != null || adresse.getPlz() != null || adresse.getOrt() != null || adresse.getPostfach() != null);
    }

    /**
     * A null address gives false. A non-empty first or last name gives true, and so does a defined
     * form of address when both names are empty. Whitespace-only names count as present because
     * only the length is checked.
     */
    public static final boolean hasPersonName(Adresse adresse) {
        if (adresse != null) {
            CharSequence vorname = adresse.getVorname();
            if (vorname == null || vorname.length() == 0) {
                CharSequence nachname = adresse.getNachname();
                if ((nachname == null || nachname.length() == 0) && FormOfAddressKt.isUndefined(adresse.getAnrede())) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Requires non-blank first and last names and a defined form of address. The title is not
     * required.
     */
    public static final boolean isKontoComplete(CyviNor cyviNor) {
        Intrinsics.checkNotNullParameter(cyviNor, "<this>");
        String vorname = cyviNor.getVorname();
        return (vorname == null || StringsKt.isBlank(vorname) || (cyviNor.getNachname() == null || StringsKt.isBlank(cyviNor.getNachname())) || FormOfAddressKt.isUndefined(cyviNor.getAnrede())) ? false : true;
    }

    /**
     * Applies the same rule as isKontoComplete to the customer data: both names non-blank and a
     * defined form of address.
     */
    public static final boolean isDatenComplete(KundenDaten kundenDaten) {
        Intrinsics.checkNotNullParameter(kundenDaten, "<this>");
        return (StringsKt.isBlank(kundenDaten.getVorname()) || StringsKt.isBlank(kundenDaten.getNachname()) || FormOfAddressKt.isUndefined(kundenDaten.getAnrede())) ? false : true;
    }

    /**
     * Needs either a non-blank post box or a non-blank street, plus non-blank town, postcode and
     * country key. Example: a post box with an empty street passes if the other three fields are
     * filled.
     */
    public static final boolean hasCompleteAddress(KundenDaten kundenDaten) {
        Intrinsics.checkNotNullParameter(kundenDaten, "<this>");
        String postfach = kundenDaten.getPostfach();
        if (postfach == null || StringsKt.isBlank(postfach)) {
            String strasse = kundenDaten.getStrasse();
            if (strasse == null || StringsKt.isBlank(strasse)) {
                return false;
            }
        }
        String stadt = kundenDaten.getStadt();
        if (stadt != null && !StringsKt.isBlank(stadt)) {
            String plz = kundenDaten.getPlz();
            if (plz != null && !StringsKt.isBlank(plz)) {
                String land = kundenDaten.getLand();
                if (land != null && !StringsKt.isBlank(land)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finds the first form whose key is the same reference as key. Returns its position, or 0 when
     * none matches, so 0 means either the first entry or no match.
     */
    public static final int indexOfFormOfAddress(List<FormOfAddress> formsOfAddress, FormOfAddressKey key) {
        FormOfAddress found;
        Intrinsics.checkNotNullParameter(formsOfAddress, "formsOfAddress");
        Iterator<FormOfAddress> it = formsOfAddress.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            FormOfAddress next = it.next();
            if (next.getKey() == key) {
                found = next;
                break;
            }
        }
        // indexOf scans the list again by equals and returns the first equal element's position.
        return found != null ? formsOfAddress.indexOf(found) : 0;
    }

    /**
     * Same contract as indexOfFormOfAddress, but keys are compared with equals; a null key matches
     * an entry whose key is null.
     */
    public static final int indexOfAcademicTitle(List<AcademicTitle> academicTitles, String key) {
        AcademicTitle found;
        Intrinsics.checkNotNullParameter(academicTitles, "academicTitles");
        Iterator<AcademicTitle> it = academicTitles.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            // found holds each element in turn; it is reset to null only when the list runs out
            // without a match.
            found = it.next();
            if (Intrinsics.areEqual(found.getKey(), key)) {
                break;
            }
        }
        return found != null ? academicTitles.indexOf(found) : 0;
    }

    // The flag is true when the key was given but no matching description was found in the master data.
    public static final Pair resolveLandDescription(MasterDataReader masterDataRepositoryCache, String key, Land fallbackLand) {
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        String description = null;
        boolean usedFallback = false;
        // A null key skips the lookup entirely and yields ("", false).
        if (key != null) {
            Iterator<Land> it = masterDataRepositoryCache.getLaender().iterator();
            Land land2;
            while (true) {
                if (!it.hasNext()) {
                    land2 = null;
                    break;
                }
                Land next = it.next();
                if (Intrinsics.areEqual(next.getKey(), key)) {
                    land2 = next;
                    break;
                }
            }
            String beschreibung;
            // A matching Land with a null description is handled like no match: the fallback is
            // used and the flag is set.
            if (land2 != null && (beschreibung = land2.getBeschreibung()) != null) {
                description = beschreibung;
            } else {
                if (fallbackLand != null) {
                    description = fallbackLand.getBeschreibung();
                }
                usedFallback = true;
            }
        }
        // A null description becomes an empty string, so the first element of the pair is never
        // null.
        String result = description == null ? "" : description;
        return new Pair(result, usedFallback);
    }

    /**
     * Returns the first Land whose key equals "DEU", or null when the list has none.
     */
    public static final Land findGermanLand(MasterDataReader masterDataRepositoryCache) {
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        Iterator<Land> it = masterDataRepositoryCache.getLaender().iterator();
        while (true) {
            if (it.hasNext()) {
                Land next = it.next();
                if (Intrinsics.areEqual(next.getKey(), "DEU")) {
                    return next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Address fields are trimmed to null through trimToNull, so blank input becomes null. The
     * name, salutation and title fields are copied unchanged. Identifiers are empty strings, the
     * version is 0 and the last flag is false; the eleventh argument is an empty string.
     */
    public static final Adresse toAdresse(KundenDaten kundenDaten) {
        Intrinsics.checkNotNullParameter(kundenDaten, "<this>");
        String strasse = kundenDaten.getStrasse();
        String plz = kundenDaten.getPlz();
        String stadt = kundenDaten.getStadt();
        String land = kundenDaten.getLand();
        String adresszusatz = kundenDaten.getAdresszusatz();
        String postfach = kundenDaten.getPostfach();
        String firma = kundenDaten.getFirma();
        return new Adresse("", "", 0, kundenDaten.getAnrede(), kundenDaten.getTitel(), kundenDaten.getNachname(), kundenDaten.getVorname(), strasse != null ? StringUtilsKt.trimToNull(strasse) : null, plz != null ? StringUtilsKt.trimToNull(plz) : null, stadt != null ? StringUtilsKt.trimToNull(stadt) : null, "", land != null ? StringUtilsKt.trimToNull(land) : null, adresszusatz != null ? StringUtilsKt.trimToNull(adresszusatz) : null, postfach != null ? StringUtilsKt.trimToNull(postfach) : null, firma != null ? StringUtilsKt.trimToNull(firma) : null, false);
    }

    /**
     * Like toAdresse, but without names, post box or company. Empty identifiers, version 0 and an
     * empty eleventh argument are used.
     */
    public static final Hauptadresse toHauptadresse(KundenDaten kundenDaten) {
        Intrinsics.checkNotNullParameter(kundenDaten, "<this>");
        String strasse = kundenDaten.getStrasse();
        String plz = kundenDaten.getPlz();
        String stadt = kundenDaten.getStadt();
        String land = kundenDaten.getLand();
        String adresszusatz = kundenDaten.getAdresszusatz();
        return new Hauptadresse("", "", 0, strasse != null ? StringUtilsKt.trimToNull(strasse) : null, plz != null ? StringUtilsKt.trimToNull(plz) : null, stadt != null ? StringUtilsKt.trimToNull(stadt) : null, "", land != null ? StringUtilsKt.trimToNull(land) : null, adresszusatz != null ? StringUtilsKt.trimToNull(adresszusatz) : null);
    }

    /**
     * A null addressData returns the given adresse unchanged, even if it is null. Otherwise a new
     * Adresse takes all content from addressData without trimming. It keeps the existing id,
     * record id, version and loeschbar flag, and when there is no existing address it uses "", "",
     * 0 and true.
     */
    public static final Adresse updateAddress(Adresse adresse, AddressData addressData) {
        String adresseId;
        String kundendatensatzId;
        int version;
        boolean loeschbar;
        if (addressData != null) {
            if (adresse == null || (adresseId = adresse.getAdresseId()) == null) {
                adresseId = "";
            }
            if (adresse == null || (kundendatensatzId = adresse.getKundendatensatzId()) == null) {
                kundendatensatzId = "";
            }
            if (adresse != null) {
                version = adresse.getVersion();
            } else {
                version = 0;
            }
            if (adresse != null) {
                loeschbar = adresse.getLoeschbar();
            } else {
                loeschbar = true;
            }
            // The last name comes before the first name in the constructor order, the same as in
            // toAdresse. The eleventh argument is null here.
            return new Adresse(adresseId, kundendatensatzId, version, addressData.getAnrede(), addressData.getTitel(), addressData.getNachname(), addressData.getVorname(), addressData.getStrasse(), addressData.getPlz(), addressData.getStadt(), null, addressData.getLand(), addressData.getAdresszusatz(), addressData.getPostfach(), addressData.getFirma(), loeschbar);
        }
        return adresse;
    }
}
