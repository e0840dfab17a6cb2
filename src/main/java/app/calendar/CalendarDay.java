/*
 * Wraps a LocalDate as an immutable calendar day. Each factory that receives values builds a day;
 * from(LocalDate) returns null for null input. Equality and hashing go only by the wrapped date.
 * isAfter, isBefore and isInRange delegate to LocalDate comparisons. For Parcelable support,
 * writeToParcel writes year, month and day as three ints, and the Parcel constructor reads them
 * back in that same order.
 */
package app.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

/**
 * Represent a simple Day in a Calendar
 */
public final class  CalendarDay implements Parcelable {

    /**
     * Never null: each constructor sets it from LocalDate.of or from a value that from(LocalDate)
     * has already checked for null.
     */
    private final LocalDate date;

    private CalendarDay(int year, int month, int day) {
        // Month counts from 1. LocalDate.of throws DateTimeException on an impossible value, such
        // as month 13 or day 31 in a 30-day month.
        this.date = LocalDate.of(year, month, day);
    }

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay of(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    /** Same as {@link #of(int, int, int)}; month counts from 1. */
    public static CalendarDay from(int year, int month, int day) {
        return of(year, month, day);
    }

    public static CalendarDay from(final LocalDate date) {
        if (date == null) {
            return null;
        }
        return new CalendarDay(date);
    }

    /**
     * Packs year, month and day into a single int.
     */
    private static int encodeDate(int year, int month, int day) {
        // Month is at most 12 and day at most 31, so the parts never overlap. For example, month
        // 11 and day 2 add 1102 to the year times 10000.
        return year * 10000 + month * 100 + day;
    }

    public static CalendarDay today() {
        return CalendarDay.from(LocalDate.now());
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).getDate());
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getYear() {
        return date.getYear();
    }

    @Override
    public int hashCode() {
        // Equal dates encode to the same int, so this stays consistent with equals.
        return encodeDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public boolean isAfter(CalendarDay other) {
        return this.date.isAfter(other.getDate());
    }

    public boolean isBefore(CalendarDay other) {
        return this.date.isBefore(other.getDate());
    }

    public boolean isInRange(CalendarDay minDate, CalendarDay maxDate) {
        // Both bounds are inclusive, because a day equal to minDate makes minDate.isAfter(this)
        // false. A null bound leaves that side open.
        return (minDate == null || !minDate.isAfter(this)) &&
                (maxDate == null || !maxDate.isBefore(this));
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth() + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is year, month, day, and it must match the order the Parcel constructor reads.
        parcel.writeInt(this.date.getYear());
        parcel.writeInt(this.date.getMonthValue());
        parcel.writeInt(this.date.getDayOfMonth());
    }

    public static final Parcelable.Creator<CalendarDay> CREATOR = new Parcelable.Creator<CalendarDay>() {

        @Override
        public CalendarDay createFromParcel(final Parcel parcel) {
            return new CalendarDay(parcel);
        }

        @Override
        public CalendarDay[] newArray(final int size) {
            return new CalendarDay[size];
        }
    };

    public CalendarDay(Parcel in) {
        // Java evaluates the arguments left to right, so the three reads match the three writes in
        // writeToParcel.
        this(in.readInt(), in.readInt(), in.readInt());
    }
}
