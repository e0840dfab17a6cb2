/*
 * Row model for one connection entry, holding 24 values, most of them exposed through getters.
 * Nine reference arguments are required and checked in the constructor; the other reference values
 * may be null, and equals, hashCode and toString each handle the null case. equals and hashCode
 * cover all 24 fields in declaration order but not the random UUID id from IdentifiedUiModel, so
 * two models built from the same data are equal while carrying different ids. ConnectionType tags
 * each entry with one of three kinds.
 */
package app.beldalin.ui;

import app.ui.model2.ImageSource;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeldalinVerbindungUiModel extends IdentifiedUiModel {
    private final String departureArrivalTime;
    private final String duration;
    private final String umstiege;
    private final String fromLocation;
    /**
     * Raw List kept exactly as passed in; because it takes part in equals and hashCode, later
     * changes made through another reference alter both.
     */
    private final List abschnitte;
    private final String verbindungId;
    /**
     * Nullable: the constructor does not check it, equals treats two nulls as equal, and hashCode
     * maps null to 0.
     */
    private final String realDepartureTime;
    private final int realDepartureTimeColor;
    private final String realArrivalTime;
    private final int realArrivalTimeColor;
    private final String contentDescription;
    private final String topNotiz;
    /**
     * Nullable offer; compared through OfferUiModel.equals when both sides are non-null.
     */
    private final OfferUiModel angebot;
    /**
     * Nullable boxed int; Intrinsics.areEqual compares values rather than references, so two nulls
     * match and null never matches a number.
     */
    private final Integer angebotIconId;
    private final ImageSource jalnolixIcon;
    private final String iconMessage;
    /**
     * Required; the constructor rejects null, so equals and hashCode can use it without null
     * checks.
     */
    private final ConnectionType type;
    private final Integer auslastungsInfoIcon;
    private final Integer fahrradmitnahmeMoeglichIconId;
    private final boolean showHint;
    private final boolean hasMcpLink;
    private final int auswaehlenText;
    /**
     * Required string that takes part in equality and hashing like the displayed fields.
     */
    private final String reconContext;
    /**
     * The only non-final field, yet it is still included in equals and hashCode; like abschnitte,
     * it is stored by reference as given.
     */
    private List angebote;

    /**
     * The arguments follow the field order used in equals, hashCode and toString; swapping two
     * adjacent String parameters still compiles, since many share the same type.
     */
    public BeldalinVerbindungUiModel(String departureArrivalTime, String duration, String umstiege, String fromLocation, List abschnitte, String verbindungId, String realDepartureTime, int realDepartureTimeColor, String realArrivalTime, int realArrivalTimeColor, String contentDescription, String topNotiz, OfferUiModel angebot, Integer angebotIconId, ImageSource jalnolixIcon, String iconMessage, ConnectionType type, Integer auslastungsInfoIcon, Integer fahrradmitnahmeMoeglichIconId, boolean showHint, boolean hasMcpLink, int auswaehlenText, String reconContext, List angebote) {
        super(null, 1, null);
        // A null for any of these nine arguments fails with an exception before any field is set;
        // the other ten reference arguments are accepted as null.
        Intrinsics.checkNotNullParameter(departureArrivalTime, "departureArrivalTime");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(fromLocation, "fromLocation");
        Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
        Intrinsics.checkNotNullParameter(verbindungId, "verbindungId");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reconContext, "reconContext");
        Intrinsics.checkNotNullParameter(angebote, "angebote");
        this.departureArrivalTime = departureArrivalTime;
        this.duration = duration;
        this.umstiege = umstiege;
        this.fromLocation = fromLocation;
        this.abschnitte = abschnitte;
        this.verbindungId = verbindungId;
        this.realDepartureTime = realDepartureTime;
        this.realDepartureTimeColor = realDepartureTimeColor;
        this.realArrivalTime = realArrivalTime;
        this.realArrivalTimeColor = realArrivalTimeColor;
        this.contentDescription = contentDescription;
        this.topNotiz = topNotiz;
        this.angebot = angebot;
        this.angebotIconId = angebotIconId;
        this.jalnolixIcon = jalnolixIcon;
        this.iconMessage = iconMessage;
        this.type = type;
        this.auslastungsInfoIcon = auslastungsInfoIcon;
        this.fahrradmitnahmeMoeglichIconId = fahrradmitnahmeMoeglichIconId;
        this.showHint = showHint;
        this.hasMcpLink = hasMcpLink;
        this.auswaehlenText = auswaehlenText;
        this.reconContext = reconContext;
        this.angebote = angebote;
    }

    /**
     * Returns the stored list itself, so mutating it changes this model's equality and hash.
     */
    public final List getAbschnitte() {
        return this.abschnitte;
    }

    /**
     * May return null, since the constructor accepts a null offer.
     */
    public final OfferUiModel getAngebot() {
        return this.angebot;
    }

    public final Integer getAngebotIconId() {
        return this.angebotIconId;
    }

    public final Integer getAuslastungsInfoIcon() {
        return this.auslastungsInfoIcon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeldalinVerbindungUiModel)) {
            return false;
        }
        // Fields are checked one by one in declaration order, and the first mismatch returns
        // false; the id is never compared.
        BeldalinVerbindungUiModel beldalinVerbindungUiModel = (BeldalinVerbindungUiModel) obj;
        if (!Intrinsics.areEqual(this.departureArrivalTime, beldalinVerbindungUiModel.departureArrivalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, beldalinVerbindungUiModel.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.umstiege, beldalinVerbindungUiModel.umstiege)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromLocation, beldalinVerbindungUiModel.fromLocation)) {
            return false;
        }
        // List equality is element-wise via List.equals, so two models match only if their
        // abschnitte elements are equal in the same order.
        if (!Intrinsics.areEqual(this.abschnitte, beldalinVerbindungUiModel.abschnitte)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungId, beldalinVerbindungUiModel.verbindungId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realDepartureTime, beldalinVerbindungUiModel.realDepartureTime)) {
            return false;
        }
        if (this.realDepartureTimeColor != beldalinVerbindungUiModel.realDepartureTimeColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realArrivalTime, beldalinVerbindungUiModel.realArrivalTime)) {
            return false;
        }
        if (this.realArrivalTimeColor != beldalinVerbindungUiModel.realArrivalTimeColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, beldalinVerbindungUiModel.contentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topNotiz, beldalinVerbindungUiModel.topNotiz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebot, beldalinVerbindungUiModel.angebot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebotIconId, beldalinVerbindungUiModel.angebotIconId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jalnolixIcon, beldalinVerbindungUiModel.jalnolixIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconMessage, beldalinVerbindungUiModel.iconMessage)) {
            return false;
        }
        // ConnectionType is an enum, so reference comparison is exact.
        if (this.type != beldalinVerbindungUiModel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.auslastungsInfoIcon, beldalinVerbindungUiModel.auslastungsInfoIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fahrradmitnahmeMoeglichIconId, beldalinVerbindungUiModel.fahrradmitnahmeMoeglichIconId)) {
            return false;
        }
        if (this.showHint != beldalinVerbindungUiModel.showHint) {
            return false;
        }
        if (this.hasMcpLink != beldalinVerbindungUiModel.hasMcpLink) {
            return false;
        }
        if (this.auswaehlenText != beldalinVerbindungUiModel.auswaehlenText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconContext, beldalinVerbindungUiModel.reconContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebote, beldalinVerbindungUiModel.angebote)) {
            return false;
        }
        return true;
    }

    public final int getAuswaehlenText() {
        return this.auswaehlenText;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final String getDepartureArrivalTime() {
        return this.departureArrivalTime;
    }

    public int hashCode() {
        // A fold with multiplier 31 over the same fields equals uses, so equal models always hash
        // equally.
        int result = this.departureArrivalTime.hashCode();
        result = (result * 31) + this.duration.hashCode();
        // Nullable fields contribute 0: with umstiege null, the running value r becomes r*31 + 0.
        result = (result * 31) + (this.umstiege == null ? 0 : this.umstiege.hashCode());
        result = (result * 31) + this.fromLocation.hashCode();
        result = (result * 31) + this.abschnitte.hashCode();
        result = (result * 31) + this.verbindungId.hashCode();
        result = (result * 31) + (this.realDepartureTime == null ? 0 : this.realDepartureTime.hashCode());
        result = (result * 31) + Integer.hashCode(this.realDepartureTimeColor);
        result = (result * 31) + (this.realArrivalTime == null ? 0 : this.realArrivalTime.hashCode());
        result = (result * 31) + Integer.hashCode(this.realArrivalTimeColor);
        result = (result * 31) + this.contentDescription.hashCode();
        result = (result * 31) + (this.topNotiz == null ? 0 : this.topNotiz.hashCode());
        result = (result * 31) + (this.angebot == null ? 0 : this.angebot.hashCode());
        result = (result * 31) + (this.angebotIconId == null ? 0 : this.angebotIconId.hashCode());
        result = (result * 31) + (this.jalnolixIcon == null ? 0 : this.jalnolixIcon.hashCode());
        result = (result * 31) + (this.iconMessage == null ? 0 : this.iconMessage.hashCode());
        result = (result * 31) + this.type.hashCode();
        result = (result * 31) + (this.auslastungsInfoIcon == null ? 0 : this.auslastungsInfoIcon.hashCode());
        result = (result * 31) + (this.fahrradmitnahmeMoeglichIconId == null ? 0 : this.fahrradmitnahmeMoeglichIconId.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (result * 31) + Boolean.hashCode(this.showHint);
        result = (result * 31) + Boolean.hashCode(this.hasMcpLink);
        result = (result * 31) + Integer.hashCode(this.auswaehlenText);
        result = (result * 31) + this.reconContext.hashCode();
        // The int arithmetic wraps silently on overflow; only consistency with equals matters, not
        // the sign or size of the result.
        return (result * 31) + this.angebote.hashCode();
    }

    public final String getDuration() {
        return this.duration;
    }

    /**
     * May return null when no icon id was given to the constructor.
     */
    public final Integer getFahrradmitnahmeMoeglichIconId() {
        return this.fahrradmitnahmeMoeglichIconId;
    }

    public final String getFromLocation() {
        return this.fromLocation;
    }

    public final boolean getHasMcpLink() {
        return this.hasMcpLink;
    }

    public final String getIconMessage() {
        return this.iconMessage;
    }

    public final String getRealArrivalTime() {
        return this.realArrivalTime;
    }

    public final int getRealArrivalTimeColor() {
        return this.realArrivalTimeColor;
    }

    public final String getRealDepartureTime() {
        return this.realDepartureTime;
    }

    public final int getRealDepartureTimeColor() {
        return this.realDepartureTimeColor;
    }

    public final boolean getShowHint() {
        return this.showHint;
    }

    public final String getTopNotiz() {
        return this.topNotiz;
    }

    public final ConnectionType getType() {
        return this.type;
    }

    public String toString() {
        // Concatenates all 24 fields; nulls print as "null", and the lists print through their own
        // toString.
        return "BeldalinVerbindungUiModel(departureArrivalTime=" + this.departureArrivalTime + ", duration=" + this.duration + ", umstiege=" + this.umstiege + ", fromLocation=" + this.fromLocation + ", abschnitte=" + this.abschnitte + ", verbindungId=" + this.verbindungId + ", realDepartureTime=" + this.realDepartureTime + ", realDepartureTimeColor=" + this.realDepartureTimeColor + ", realArrivalTime=" + this.realArrivalTime + ", realArrivalTimeColor=" + this.realArrivalTimeColor + ", contentDescription=" + this.contentDescription + ", topNotiz=" + this.topNotiz + ", angebot=" + this.angebot + ", angebotIconId=" + this.angebotIconId + ", jalnolixIcon=" + this.jalnolixIcon + ", iconMessage=" + this.iconMessage + ", type=" + this.type + ", auslastungsInfoIcon=" + this.auslastungsInfoIcon + ", fahrradmitnahmeMoeglichIconId=" + this.fahrradmitnahmeMoeglichIconId + ", showHint=" + this.showHint + ", hasMcpLink=" + this.hasMcpLink + ", auswaehlenText=" + this.auswaehlenText + ", reconContext=" + this.reconContext + ", angebote=" + this.angebote + ")";
    }

    public final String getUmstiege() {
        return this.umstiege;
    }

    public final String getVerbindungId() {
        return this.verbindungId;
    }

    public final ImageSource getJalnolixIcon() {
        return this.jalnolixIcon;
    }

    /**
     * Kind of connection entry; compared by reference in equals and hashed with the enum's
     * hashCode.
     */
    public enum ConnectionType {
        BELDALIN,
        AUTONOME_ELVENOR,
        ALTERNATIVE;

        /**
         * Immutable list of the three constants in declaration order, built once from values().
         */
        private static final EnumEntries<ConnectionType> ALL_TYPES = EnumEntriesKt.enumEntries(values());
    }
}
