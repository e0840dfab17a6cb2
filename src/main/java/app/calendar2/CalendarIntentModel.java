/*
 * Immutable value holder for a calendar entry: a title, start and end times in seconds, a location
 * and a description. Equality, hashing and the string form are built from all five fields, so two
 * instances with equal fields compare equal and hash alike.
 */
package app.calendar2;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarIntentModel {
    private final String title;
    private final long startTimeInSeconds;
    private final long endTimeInSeconds;
    private final String location;
    private final String description;

    /**
     * Title, location and description are rejected when null, so equals and hashCode can call
     * their methods directly. The two times are taken as given: nothing checks that they are
     * non-negative or that the end comes after the start.
     */
    public CalendarIntentModel(String title, long startTimeInSeconds, long endTimeInSeconds, String location, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.startTimeInSeconds = startTimeInSeconds;
        this.endTimeInSeconds = endTimeInSeconds;
        this.location = location;
        this.description = description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getStartTimeInSeconds() {
        return this.startTimeInSeconds;
    }

    public final long getEndTimeInSeconds() {
        return this.endTimeInSeconds;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getDescription() {
        return this.description;
    }

    public String toString() {
        return "CalendarIntentModel(title=" + this.title + ", startTimeInSeconds=" + this.startTimeInSeconds + ", endTimeInSeconds=" + this.endTimeInSeconds + ", location=" + this.location + ", description=" + this.description + ")";
    }

    public int hashCode() {
        // Folds the five field hashes in declaration order with multiplier 31, so swapping start
        // and end times gives a different hash in most cases.
        return (((((((this.title.hashCode() * 31) + Long.hashCode(this.startTimeInSeconds)) * 31) + Long.hashCode(this.endTimeInSeconds)) * 31) + this.location.hashCode()) * 31) + this.description.hashCode();
    }

    /**
     * Compares the same five fields in the same order as hashCode and returns false at the first
     * mismatch, which keeps it consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarIntentModel)) {
            return false;
        }
        CalendarIntentModel calendarIntentModel = (CalendarIntentModel) other;
        if (!Intrinsics.areEqual(this.title, calendarIntentModel.title)) {
            return false;
        }
        if (this.startTimeInSeconds != calendarIntentModel.startTimeInSeconds) {
            return false;
        }
        if (this.endTimeInSeconds != calendarIntentModel.endTimeInSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, calendarIntentModel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, calendarIntentModel.description)) {
            return false;
        }
        return true;
    }
}
