/*
 * Immutable value holder for a start, a destination and a load information text, with equality,
 * hash and string forms built from all three fields, any of which may be null.
 */
package app.reservation3;

import kotlin.jvm.internal.Intrinsics;

public final class ReiseInfo {
    private final String auslastungsInfo;
    private final String start;
    private final String ziel;


    /**
     * No null checks are made, so each field can hold null.
     */
    public ReiseInfo(String start, String ziel, String auslastungsInfo) {

        this.start = start;
        this.ziel = ziel;
        this.auslastungsInfo = auslastungsInfo;
    }


    public final String getAuslastungsInfo() {
        return this.auslastungsInfo;
    }


    public final String getStart() {
        return this.start;
    }


    public final String getZiel() {
        return this.ziel;
    }


    /**
     * Two instances are equal when start, ziel and auslastungsInfo each match, with two nulls
     * counting as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReiseInfo)) {
            return false;
        } else {
            ReiseInfo reiseInfo = (ReiseInfo) other;
            if (!Intrinsics.areEqual(this.start, reiseInfo.start)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ziel, reiseInfo.ziel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.auslastungsInfo, reiseInfo.auslastungsInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Combines the three hashes in field order with factor 31, null counting as 0; e.g. all three
     * null give 0, and instances equal under equals give equal hashes.
     */
    @Override
    public int hashCode() {
        String start = this.start;
        int result = (start == null ? 0 : start.hashCode()) * 31;
        String ziel = this.ziel;
        result = (result + (ziel == null ? 0 : ziel.hashCode())) * 31;
        String auslastungsInfo = this.auslastungsInfo;
        return result + (auslastungsInfo != null ? auslastungsInfo.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "ReiseInfo(start=" + this.start + ", ziel=" + this.ziel + ", auslastungsInfo=" + this.auslastungsInfo + ")";
    }
}
