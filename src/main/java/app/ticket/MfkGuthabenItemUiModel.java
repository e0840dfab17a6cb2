/*
 * Holds fourteen values as an immutable object with field-wise equality: an ImageSource icon,
 * several int ids, display strings, an untyped list and a nested MfkAbschnitteState. The
 * constructor rejects null for eight reference fields and leaves subtitleIconId and
 * anzahlVerfuegbareAbschnitte optional. equals, hashCode and toString run through the fields in
 * constructor order. Comparing two items also compares their abschnitteState, which for an
 * MfkAbschnitteUiModel reaches down to each EinloesungUiModel row.
 */
package app.ticket;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.model2.ImageSource;

public final class MfkGuthabenItemUiModel {
    private final String auftragsnummer;
    private final ImageSource icon;
    private final int ticketIconId;
    private final String ticketName;
    private final int ticketNameColorId;
    private final String subtitle;
    private final Integer subtitleIconId;
    private final int subtitleColorId;
    private final String bookingDateText;
    private final String anzahlVerfuegbareAbschnitte;
    /**
     * Untyped list stored as passed. Equality uses List.equals, so element order and each
     * element's equals decide the result, and later changes to the list by its owner change equals
     * and hashCode.
     */
    private final List einheiten;

    private final String contentDescription;
    /**
     * Either subclass of MfkAbschnitteState may be stored here. A list state and an empty state
     * are never equal, because each subclass's equals demands its own type.
     */
    private final MfkAbschnitteState abschnitteState;
    private final boolean showFootnote;

    public MfkGuthabenItemUiModel(
        String auftragsnummer,
        ImageSource icon,
        int ticketIconId,
        String ticketName,
        int ticketNameColorId,
        String subtitle,
        Integer subtitleIconId,
        int subtitleColorId,
        String bookingDateText,
        String anzahlVerfuegbareAbschnitte,
        List einheiten,
        String contentDescription,
        MfkAbschnitteState abschnitteState,
        boolean showFootnote) {
        // Each of these eight parameters throws if null, so hashCode can call hashCode on them
        // without guards. subtitleIconId and anzahlVerfuegbareAbschnitte skip the check and may be
        // null.
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(ticketName, "ticketName");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(bookingDateText, "bookingDateText");
        Intrinsics.checkNotNullParameter(einheiten, "einheiten");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(abschnitteState, "abschnitteState");
        this.auftragsnummer = auftragsnummer;
        this.icon = icon;
        this.ticketIconId = ticketIconId;
        this.ticketName = ticketName;
        this.ticketNameColorId = ticketNameColorId;
        this.subtitle = subtitle;
        this.subtitleIconId = subtitleIconId;
        this.subtitleColorId = subtitleColorId;
        this.bookingDateText = bookingDateText;
        this.anzahlVerfuegbareAbschnitte = anzahlVerfuegbareAbschnitte;
        this.einheiten = einheiten;
        this.contentDescription = contentDescription;
        this.abschnitteState = abschnitteState;
        this.showFootnote = showFootnote;
    }

    public final MfkAbschnitteState getAbschnitteState() {
        return abschnitteState;
    }

    public final String getAnzahlVerfuegbareAbschnitte() {
        return anzahlVerfuegbareAbschnitte;
    }

    public final String getBookingDateText() {
        return bookingDateText;
    }

    public final String getContentDescription() {
        return contentDescription;
    }

    public final List getEinheiten() {
        return einheiten;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MfkGuthabenItemUiModel)) {
            return false;
        }
        MfkGuthabenItemUiModel other = (MfkGuthabenItemUiModel) o;
        // Reference fields go through Intrinsics.areEqual and primitive ids through !=, checked in
        // constructor order. The first mismatch returns false without reading the remaining
        // fields.
        if (!Intrinsics.areEqual(auftragsnummer, other.auftragsnummer)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (ticketIconId != other.ticketIconId) {
            return false;
        }
        if (!Intrinsics.areEqual(ticketName, other.ticketName)) {
            return false;
        }
        if (ticketNameColorId != other.ticketNameColorId) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        // Intrinsics.areEqual compares the two Integer objects with equals, not by reference.
        // Equal boxed values therefore match even when they are different objects, and two nulls
        // match too.
        if (!Intrinsics.areEqual(subtitleIconId, other.subtitleIconId)) {
            return false;
        }
        if (subtitleColorId != other.subtitleColorId) {
            return false;
        }
        if (!Intrinsics.areEqual(bookingDateText, other.bookingDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(anzahlVerfuegbareAbschnitte, other.anzahlVerfuegbareAbschnitte)) {
            return false;
        }
        if (!Intrinsics.areEqual(einheiten, other.einheiten)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentDescription, other.contentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(abschnitteState, other.abschnitteState)) {
            return false;
        }
        if (showFootnote != other.showFootnote) {
            return false;
        }
        return true;
    }

    public final ImageSource getIcon() {
        return icon;
    }

    public final boolean getShowFootnote() {
        return showFootnote;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, split into three steps so that
        // the two nullable fields can each add 0 when null.
        int hash = (((((auftragsnummer.hashCode() * 31 + icon.hashCode()) * 31 + Integer.hashCode(ticketIconId)) * 31 + ticketName.hashCode()) * 31 + Integer.hashCode(ticketNameColorId)) * 31 + subtitle.hashCode()) * 31;
        Integer num = subtitleIconId;
        int hash2 = (((hash + (num == null ? 0 : num.hashCode())) * 31 + Integer.hashCode(subtitleColorId)) * 31 + bookingDateText.hashCode()) * 31;
        String str = anzahlVerfuegbareAbschnitte;
        // showFootnote is added last without another multiply. Boolean.hashCode yields 1231 for
        // true and 1237 for false, so two items differing only in that flag have hashes exactly 6
        // apart.
        return (((((hash2 + (str != null ? str.hashCode() : 0)) * 31 + einheiten.hashCode()) * 31 + contentDescription.hashCode()) * 31 + abschnitteState.hashCode()) * 31) + Boolean.hashCode(showFootnote);
    }

    public final int getSubtitleColorId() {
        return subtitleColorId;
    }

    public final Integer getSubtitleIconId() {
        return subtitleIconId;
    }

    public final int getTicketIconId() {
        return ticketIconId;
    }

    public final String getTicketName() {
        return ticketName;
    }

    public final int getTicketNameColorId() {
        return ticketNameColorId;
    }

    @Override
    public String toString() {
        return "MfkGuthabenItemUiModel(auftragsnummer=" + auftragsnummer + ", icon=" + icon + ", ticketIconId=" + ticketIconId + ", ticketName=" + ticketName + ", ticketNameColorId=" + ticketNameColorId + ", subtitle=" + subtitle + ", subtitleIconId=" + subtitleIconId + ", subtitleColorId=" + subtitleColorId + ", bookingDateText=" + bookingDateText + ", anzahlVerfuegbareAbschnitte=" + anzahlVerfuegbareAbschnitte + ", einheiten=" + einheiten + ", contentDescription=" + contentDescription + ", abschnitteState=" + abschnitteState + ", showFootnote=" + showFootnote + ")";
    }
}
