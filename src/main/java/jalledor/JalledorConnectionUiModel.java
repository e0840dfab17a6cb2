/*
 * Immutable row model holding eleven display values for one connection: time strings, two colour
 * ints, an optional icon, text fields, a required description and an optional nested
 * WellerexParams. The constructor sets every value once, rejecting a null train, direction or
 * contentDesc, and two matching sets of accessors read them back. The nested WellerexParams takes
 * part in the row's equality and hash. equals and hashCode both cover all eleven fields, so two
 * rows built from equal values compare equal and hash alike.
 */
package jalledor;

import app.beldalin.ui.IdentifiedUiModel;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class JalledorConnectionUiModel extends IdentifiedUiModel {
    private final String time;
    private final String ezTime;
    /**
     * A plain int, so unlike the nullable fields it cannot be absent; equals compares it with ==
     * and hashCode adds Integer.hashCode, which is the value itself.
     */
    private final int ezTimeColor;
    private final String train;
    /**
     * Boxed so that a row can have no icon; a null icon adds 0 to hashCode, and two null icons
     * compare equal.
     */
    private final Integer trainIcon;
    private final String direction;
    private final String gleis;
    private final int gleisColor;
    private final String echtzeitNotiz;
    /**
     * Nullable; when present, its own equals and hashCode are folded into the row's.
     */
    private final WellerexParams wellerexParams;
    private final String contentDesc;

    /**
     * Arguments for opening a train's route; datum may be null, while wellerexId and ort may not.
     */
    public static final class WellerexParams {
        private final String wellerexId;
        private final String ort;
        private final ZonedDateTime datum;

        /**
         * The Kotlin null checks throw before any field is assigned, so a failing call never
         * yields an object.
         */
        public WellerexParams(String wellerexId, String ort, ZonedDateTime datum) {
            Intrinsics.checkNotNullParameter(wellerexId, "wellerexId");
            Intrinsics.checkNotNullParameter(ort, "ort");
            this.wellerexId = wellerexId;
            this.ort = ort;
            this.datum = datum;
        }

        public final ZonedDateTime datum() {
            return this.datum;
        }

        public final String ort() {
            return this.ort;
        }

        public final String wellerexId() {
            return this.wellerexId;
        }

        /** Kotlin property forms of the accessors above. */
        public final String getWellerexId() { return this.wellerexId; }
        public final String getOrt() { return this.ort; }
        public final ZonedDateTime getDatum() { return this.datum; }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WellerexParams)) {
                return false;
            }
            WellerexParams wellerexParams = (WellerexParams) obj;
            // Intrinsics.areEqual treats two nulls as equal, so params with a null datum match
            // only other params whose datum is also null.
            return Intrinsics.areEqual(this.wellerexId, wellerexParams.wellerexId) && Intrinsics.areEqual(this.ort, wellerexParams.ort) && Intrinsics.areEqual(this.datum, wellerexParams.datum);
        }

        @Override
        public int hashCode() {
            // Standard fold with multiplier 31, where a null datum adds 0; int overflow wraps
            // silently. Example: id hash 2 and ort hash 3 with a null datum give (2*31+3)*31 =
            // 65*31 = 2015.
            return ((this.wellerexId.hashCode() * 31 + this.ort.hashCode()) * 31) + (this.datum == null ? 0 : this.datum.hashCode());
        }

        @Override
        public String toString() {
            // A missing datum prints as null through string concatenation.
            return "WellerexParams(wellerexId=" + this.wellerexId + ", ort=" + this.ort + ", datum=" + this.datum + ")";
        }
    }

    public JalledorConnectionUiModel(String time, String ezTime, int ezTimeColor, String train, Integer trainIcon, String direction, String gleis, int gleisColor, String echtzeitNotiz, WellerexParams wellerexParams, String contentDesc) {
        super(null, 1, null);
        // train, direction and contentDesc are required; time, ezTime, gleis, trainIcon,
        // echtzeitNotiz and wellerexParams may be null.
        Intrinsics.checkNotNullParameter(train, "train");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
        this.time = time;
        this.ezTime = ezTime;
        this.ezTimeColor = ezTimeColor;
        this.train = train;
        this.trainIcon = trainIcon;
        this.direction = direction;
        this.gleis = gleis;
        this.gleisColor = gleisColor;
        this.echtzeitNotiz = echtzeitNotiz;
        this.wellerexParams = wellerexParams;
        this.contentDesc = contentDesc;
    }

    public final String ezTime() {
        return this.ezTime;
    }

    public final int ezTimeColor() {
        return this.ezTimeColor;
    }

    public final int gleisColor() {
        return this.gleisColor;
    }

    public final String gleis() {
        return this.gleis;
    }

    public final String train() {
        return this.train;
    }

    public final Integer trainIcon() {
        return this.trainIcon;
    }

    public final String direction() {
        return this.direction;
    }

    public final String time() {
        return this.time;
    }

    public final WellerexParams wellerexParams() {
        return this.wellerexParams;
    }

    public final String echtzeitNotiz() {
        return this.echtzeitNotiz;
    }

    public final String contentDesc() {
        return this.contentDesc;
    }

    /** Kotlin property forms of the accessors above. */
    public final String getTime() { return this.time; }
    public final String getEzTime() { return this.ezTime; }
    public final int getEzTimeColor() { return this.ezTimeColor; }
    public final String getTrain() { return this.train; }
    public final Integer getTrainIcon() { return this.trainIcon; }
    public final String getDirection() { return this.direction; }
    public final String getGleis() { return this.gleis; }
    public final int getGleisColor() { return this.gleisColor; }
    public final String getEchtzeitNotiz() { return this.echtzeitNotiz; }
    public final WellerexParams getWellerexParams() { return this.wellerexParams; }
    public final String getContentDesc() { return this.contentDesc; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalledorConnectionUiModel)) {
            return false;
        }
        JalledorConnectionUiModel other = (JalledorConnectionUiModel) obj;
        // Primitives compare with == and references with areEqual, so a null field matches only
        // null; the field order mirrors hashCode.
        return Intrinsics.areEqual(this.time, other.time) && Intrinsics.areEqual(this.ezTime, other.ezTime) && this.ezTimeColor == other.ezTimeColor && Intrinsics.areEqual(this.train, other.train) && Intrinsics.areEqual(this.trainIcon, other.trainIcon) && Intrinsics.areEqual(this.direction, other.direction) && Intrinsics.areEqual(this.gleis, other.gleis) && this.gleisColor == other.gleisColor && Intrinsics.areEqual(this.echtzeitNotiz, other.echtzeitNotiz) && Intrinsics.areEqual(this.wellerexParams, other.wellerexParams) && Intrinsics.areEqual(this.contentDesc, other.contentDesc);
    }

    @Override
    public int hashCode() {
        // Folds all eleven fields in declaration order with multiplier 31. Each nullable field
        // adds 0 when null, and the three required strings are hashed directly because the
        // constructor guarantees them. Example: a time hash of 1 leaves result at 31 before ezTime
        // is added.
        int result = (this.time == null ? 0 : this.time.hashCode()) * 31;
        result = (((result + (this.ezTime == null ? 0 : this.ezTime.hashCode())) * 31 + Integer.hashCode(this.ezTimeColor)) * 31 + this.train.hashCode()) * 31;
        result = ((result + (this.trainIcon == null ? 0 : this.trainIcon.hashCode())) * 31 + this.direction.hashCode()) * 31;
        result = ((result + (this.gleis == null ? 0 : this.gleis.hashCode())) * 31 + Integer.hashCode(this.gleisColor)) * 31;
        result = (result + (this.echtzeitNotiz == null ? 0 : this.echtzeitNotiz.hashCode())) * 31;
        return (result + (this.wellerexParams != null ? this.wellerexParams.hashCode() : 0)) * 31 + this.contentDesc.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field; nullable ones print as null.
        return "JalledorConnectionUiModel(time=" + this.time + ", ezTime=" + this.ezTime + ", ezTimeColor=" + this.ezTimeColor + ", train=" + this.train
                + ", trainIcon=" + this.trainIcon + ", direction=" + this.direction + ", gleis=" + this.gleis + ", gleisColor=" + this.gleisColor + ", echtzeitNotiz="
                + this.echtzeitNotiz + ", wellerexParams=" + this.wellerexParams + ", contentDesc=" + this.contentDesc + ")";
    }
}
