/*
 * Serializable message model with a required headline and text plus an optional icon id, timestamp
 * and url and an umreservierung flag. A second constructor takes a bit mask and fills defaults for
 * the four optional values before delegating to the full constructor, which null-checks only the
 * two required strings. equals, hashCode and toString use all six fields in headline, text,
 * iconId, timestamp, umreservierung, url order.
 */
package app.beldalin.ui;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeldungUiModel implements Serializable {
    private Integer iconId;
    private String headline;
    private String text;
    private String timestamp;
    private final boolean umreservierung;
    private final String url;

    /**
     * Bit 4 nulls iconId, 8 nulls timestamp, 16 forces umreservierung to false and 32 nulls url;
     * bits 1 and 2 have no effect because headline and text have no default. E.g. mask 40 (8 + 32)
     * keeps the given iconId and flag but passes null for timestamp and url. The marker argument
     * is never read.
     */
    public MeldungUiModel(String notizHeadline, String notizText, Integer iconId, String timestamp, boolean isUmreservierungMeldung, String url, int mask, DefaultConstructorMarker marker) {
        this(notizHeadline, notizText, (mask & 4) != 0 ? null : iconId, (mask & 8) != 0 ? null : timestamp, (mask & 16) != 0 ? false : isUmreservierungMeldung, (mask & 32) != 0 ? null : url);
    }

    /**
     * Non-null checks run before any assignment, so a null headline or text throws before the
     * object has any state.
     */
    public MeldungUiModel(String notizHeadline, String notizText, Integer iconId, String timestamp, boolean isUmreservierungMeldung, String url) {
        Intrinsics.checkNotNullParameter(notizHeadline, "notizHeadline");
        Intrinsics.checkNotNullParameter(notizText, "notizText");
        this.headline = notizHeadline;
        this.text = notizText;
        this.iconId = iconId;
        this.timestamp = timestamp;
        this.umreservierung = isUmreservierungMeldung;
        this.url = url;
    }

    public final Integer getIconId() {
        return this.iconId;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeldungUiModel)) {
            return false;
        }
        MeldungUiModel meldungUiModel = (MeldungUiModel) other;
        if (!Intrinsics.areEqual(this.headline, meldungUiModel.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, meldungUiModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconId, meldungUiModel.iconId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, meldungUiModel.timestamp)) {
            return false;
        }
        if (this.umreservierung != meldungUiModel.umreservierung) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, meldungUiModel.url)) {
            return false;
        }
        return true;
    }

    public final boolean isUmreservierung() {
        return this.umreservierung;
    }

    public int hashCode() {
        int hashCode = ((this.headline.hashCode() * 31) + this.text.hashCode()) * 31;
        Integer num = this.iconId;
        int iHashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.timestamp;
        int iHashCode2 = (((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.umreservierung)) * 31;
        String str2 = this.url;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Labels use the constructor parameter names (notizHeadline, isUmreservierungMeldung) rather
     * than the field names, so log output reads differently from the getters.
     */
    public String toString() {
        return "MeldungUiModel(notizHeadline=" + this.headline + ", notizText=" + this.text + ", iconId=" + this.iconId + ", timestamp=" + this.timestamp + ", isUmreservierungMeldung=" + this.umreservierung + ", url=" + this.url + ")";
    }
}
