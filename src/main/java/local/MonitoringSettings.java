/*
 * Holds a set of monitoring options as a value object: two boolean flags plus five optional
 * values, all fixed at construction. The constructor does no checks, so every reference field
 * accepts null, and equals, hashCode and toString account for null in each of them. Two instances
 * are equal only when all seven fields match.
 */
package local;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonitoringSettings {
    private final boolean abweichungsAlarm;
    private final boolean regelAlarm;
    private final String name;
    private final Integer ueberwachungsVorlauf;
    private final Integer minimaleVerspaetung;
    private final List wochentage;
    private final LocalDate pausiertBis;

    /**
     * The wochentage list is stored by reference, not copied. If the passed list is changed later,
     * the change shows through getWochentage and alters equals and hashCode.
     */
    public MonitoringSettings(boolean abweichungsAlarm, boolean regelAlarm, String name, Integer ueberwachungsVorlauf, Integer minimaleVerspaetung, List wochentage, LocalDate pausiertBis) {
        this.abweichungsAlarm = abweichungsAlarm;
        this.regelAlarm = regelAlarm;
        this.name = name;
        this.ueberwachungsVorlauf = ueberwachungsVorlauf;
        this.minimaleVerspaetung = minimaleVerspaetung;
        this.wochentage = wochentage;
        this.pausiertBis = pausiertBis;
    }

    public final boolean getAbweichungsAlarm() {
        return this.abweichungsAlarm;
    }

    public final Integer getMinimaleVerspaetung() {
        return this.minimaleVerspaetung;
    }

    public final String getName() {
        return this.name;
    }

    public final LocalDate getPausiertBis() {
        return this.pausiertBis;
    }

    public final boolean getRegelAlarm() {
        return this.regelAlarm;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitoringSettings)) {
            return false;
        }
        MonitoringSettings localUeberwachung = (MonitoringSettings) obj;
        if (this.abweichungsAlarm != localUeberwachung.abweichungsAlarm) {
            return false;
        }
        if (this.regelAlarm != localUeberwachung.regelAlarm) {
            return false;
        }
        // Intrinsics.areEqual is the equality check for fields that may be null, so neither side has to be
        // non-null.
        if (!Intrinsics.areEqual(this.name, localUeberwachung.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ueberwachungsVorlauf, localUeberwachung.ueberwachungsVorlauf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimaleVerspaetung, localUeberwachung.minimaleVerspaetung)) {
            return false;
        }
        // Lists compare element by element in order, so the same entries in a different order make
        // two settings unequal.
        if (!Intrinsics.areEqual(this.wochentage, localUeberwachung.wochentage)) {
            return false;
        }
        // LocalDate equality compares the date value, not object identity.
        if (!Intrinsics.areEqual(this.pausiertBis, localUeberwachung.pausiertBis)) {
            return false;
        }
        return true;
    }

    public final Integer getUeberwachungsVorlauf() {
        return this.ueberwachungsVorlauf;
    }

    public final List getWochentage() {
        return this.wochentage;
    }

    @Override
    public int hashCode() {
        // With both flags false this seeds 1237 * 31 + 1237 = 39584, then times 31 gives 1227104
        // before name is added.
        int hashCode = ((Boolean.hashCode(this.abweichungsAlarm) * 31) + Boolean.hashCode(this.regelAlarm)) * 31;
        String name = this.name;
        // i holds the pausiertBis term and stays 0 when that date is null.
        int i = 0;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        Integer vorlauf = this.ueberwachungsVorlauf;
        int hashCode3 = (hashCode2 + (vorlauf == null ? 0 : vorlauf.hashCode())) * 31;
        Integer verspaetung = this.minimaleVerspaetung;
        int hashCode4 = (hashCode3 + (verspaetung == null ? 0 : verspaetung.hashCode())) * 31;
        List list = this.wochentage;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        LocalDate localDate = this.pausiertBis;
        if (localDate != null) {
            i = localDate.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // Null optional fields print as the text null.
        return "LocalUeberwachung(abweichungsAlarm=" + this.abweichungsAlarm + ", regelAlarm=" + this.regelAlarm + ", name=" + this.name + ", ueberwachungsVorlauf=" + this.ueberwachungsVorlauf + ", minimaleVerspaetung=" + this.minimaleVerspaetung + ", wochentage=" + this.wochentage + ", pausiertBis=" + this.pausiertBis + ')';
    }
}
