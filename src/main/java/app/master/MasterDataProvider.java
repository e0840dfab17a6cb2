/*
 * Builds three lists of localized master data (academic titles, forms of address and weekdays)
 * from Android string resources through the given Context. The constructor fills all three once,
 * and the getters hand out the current list objects. reload replaces each field with a freshly
 * built list so that current resource strings are read again.
 */
package app.master;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.master.AcademicTitle;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.master.Wochentag;
import db.vendo.android.vendigator.domain.model.master.WochentagKey;

import java.time.DayOfWeek;
import java.util.List;

import app.masterdata2.StringIds;

/**
 * Provides context-dependent localized master data items.
 */
public final class MasterDataProvider {

    /**
     * Kept for the lifetime of the provider so that reload can read the resources again.
     */
    private final Context context;

    /**
     * Reassigned by reload; this class never changes the lists' contents itself.
     */
    private List academicTitles;
    private List formsOfAddress;
    private List weekdays;

    public MasterDataProvider(Context context) {
        // Assigned first because the three build calls below all read it.
        this.context = context;
        this.academicTitles = buildAcademicTitles();
        this.formsOfAddress = buildFormsOfAddress();
        this.weekdays = buildWeekdays();
    }

    private final List buildAcademicTitles() {
        // Five titles in the fixed order DR, PR, DD, PD, PDD, each pairing a code with its
        // localized label.
        return CollectionsKt.listOf(new AcademicTitle("DR", context.getString(StringIds.TITLE_DR)), new AcademicTitle("PR", context.getString(StringIds.TITLE_PR)), new AcademicTitle("DD", context.getString(StringIds.TITLE_DD)), new AcademicTitle("PD", context.getString(StringIds.TITLE_PD)), new AcademicTitle("PDD", context.getString(StringIds.TITLE_PDD)));
    }

    private final List buildFormsOfAddress() {
        // Neutral address has an empty title and carries its text in the third field; Herr and
        // Frau pass their text as title and as picker name (the field's default). Unlike the other
        // lists, this one is mutable, so callers can change the shared list until the next reload.
        return CollectionsKt.mutableListOf(new FormOfAddress(FormOfAddressKey.NEUTRALE_ANREDE, "", context.getString(StringIds.ADDRESS_NEUTRAL)), new FormOfAddress(FormOfAddressKey.HERR, context.getString(StringIds.ADDRESS_HERR), context.getString(StringIds.ADDRESS_HERR)), new FormOfAddress(FormOfAddressKey.FRAU, context.getString(StringIds.ADDRESS_FRAU), context.getString(StringIds.ADDRESS_FRAU)));
    }

    private final List buildWeekdays() {
        // Seven entries in Monday-to-Sunday order, each linking a WochentagKey to the matching
        // java.time DayOfWeek plus a full and a short localized label.
        return CollectionsKt.listOf(new Wochentag(WochentagKey.MO, DayOfWeek.MONDAY, context.getString(StringIds.WEEKDAY_MONDAY), context.getString(StringIds.WEEKDAY_MONDAY_SHORT)), new Wochentag(WochentagKey.DI, DayOfWeek.TUESDAY, context.getString(StringIds.WEEKDAY_TUESDAY), context.getString(StringIds.WEEKDAY_TUESDAY_SHORT)), new Wochentag(WochentagKey.MI, DayOfWeek.WEDNESDAY, context.getString(StringIds.WEEKDAY_WEDNESDAY), context.getString(StringIds.WEEKDAY_WEDNESDAY_SHORT)), new Wochentag(WochentagKey.DO, DayOfWeek.THURSDAY, context.getString(StringIds.WEEKDAY_THURSDAY), context.getString(StringIds.WEEKDAY_THURSDAY_SHORT)), new Wochentag(WochentagKey.FR, DayOfWeek.FRIDAY, context.getString(StringIds.WEEKDAY_FRIDAY), context.getString(StringIds.WEEKDAY_FRIDAY_SHORT)), new Wochentag(WochentagKey.SA, DayOfWeek.SATURDAY, context.getString(StringIds.WEEKDAY_SATURDAY), context.getString(StringIds.WEEKDAY_SATURDAY_SHORT)), new Wochentag(WochentagKey.SO, DayOfWeek.SUNDAY, context.getString(StringIds.WEEKDAY_SUNDAY), context.getString(StringIds.WEEKDAY_SUNDAY_SHORT)));
    }

    public final List getAcademicTitles() {
        // Returns the list object itself, so after a reload this getter returns a different object
        // than before.
        return academicTitles;
    }

    public final List getFormsOfAddress() {
        return formsOfAddress;
    }

    public final List getWeekdays() {
        return weekdays;
    }

    /**
     * Rebuilds all items from the string resources.
     */
    public final void reload() {
        // Each field is replaced rather than updated in place, so a list a caller already holds
        // keeps the old texts and any changes made to it.
        academicTitles = buildAcademicTitles();
        formsOfAddress = buildFormsOfAddress();
        weekdays = buildWeekdays();
    }
}
