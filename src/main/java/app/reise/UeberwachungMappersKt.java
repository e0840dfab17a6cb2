/*
 * Converts the domain description of journey monitoring into the network models sent to the
 * service. Alarm settings, hysteresis and repetition are each mapped by their own function, and
 * toUeberwachungModel combines them. Weekdays are turned into two-letter codes in the order they
 * are given.
 */
package app.reise;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.AlarmeinstellungenModel;
import db.vendo.android.vendigator.data.net.models.HystereseModel;
import db.vendo.android.vendigator.data.net.models.UeberwachungModel;
import db.vendo.android.vendigator.data.net.models.WiederholendModel;
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen;
import db.vendo.android.vendigator.domain.model.reise.Hysterese;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.reise.Wiederholend;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.device.StringUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class UeberwachungMappersKt {

    public static final AlarmeinstellungenModel toAlarmeinstellungenModel(Alarmeinstellungen alarmeinstellungen) {
        Intrinsics.checkNotNullParameter(alarmeinstellungen, "<this>");
        return new AlarmeinstellungenModel(alarmeinstellungen.getAbweichungsAlarm(), alarmeinstellungen.getRegelAlarm());
    }

    public static final HystereseModel toHystereseModel(Hysterese hysterese) {
        Intrinsics.checkNotNullParameter(hysterese, "<this>");
        return new HystereseModel(hysterese.getUeberwachungsVorlauf(), hysterese.getMinimaleVerspaetung());
    }

    public static final UeberwachungModel toUeberwachungModel(Ueberwachung ueberwachung) {
        Intrinsics.checkNotNullParameter(ueberwachung, "<this>");
        String name;
        Hysterese hysterese;
        Wiederholend wiederholend;
        // Alarm settings are always mapped and must be non-null. Name, hysteresis and repetition
        // are optional, and a null value stays null. A present name also goes through nullIfEmpty
        // before it is placed in the model.
        return new UeberwachungModel(toAlarmeinstellungenModel(ueberwachung.getAlarmeinstellungen()), (name = ueberwachung.getName()) != null ? StringUtilsKt.nullIfEmpty(name) : null, (hysterese = ueberwachung.getHysterese()) != null ? toHystereseModel(hysterese) : null, (wiederholend = ueberwachung.getWiederholend()) != null ? toWiederholendModel(wiederholend) : null);
    }

    public static final WiederholendModel toWiederholendModel(Wiederholend wiederholend) {
        Intrinsics.checkNotNullParameter(wiederholend, "<this>");
        Iterable<DayOfWeek> wochentage = wiederholend.getWochentage();
        // collectionSizeOrDefault uses the exact size when the weekdays are a Collection and falls
        // back to 10 otherwise. The value only presizes the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wochentage, 10));
        Iterator it = wochentage.iterator();
        while (it.hasNext()) {
            // Order and duplicates are kept: for example, MONDAY, FRIDAY becomes the list MO, FR.
            arrayList.add(toWeekdayCode((DayOfWeek) it.next()));
        }
        // The pause-until value is copied as is, without conversion.
        return new WiederholendModel(arrayList, wiederholend.getPausiertBis());
    }

    public static final String toWeekdayCode(DayOfWeek dayOfWeek) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
        String string;
        // The codes are German day abbreviations, from MO for Monday through SO for Sunday.
        switch (dayOfWeek) {
            case MONDAY:
                string = "MO";
                break;
            case TUESDAY:
                string = "DI";
                break;
            case WEDNESDAY:
                string = "MI";
                break;
            case THURSDAY:
                string = "DO";
                break;
            case FRIDAY:
                string = "FR";
                break;
            case SATURDAY:
                string = "SA";
                break;
            case SUNDAY:
                string = "SO";
                break;
            default:
                // Every one of the seven DayOfWeek constants has a case, so this throw is reached
                // only by a value that no case matches.
                throw new NoWhenBranchMatchedException();
        }
        return string;
    }
}
