/*
 * Defines three concrete states under one abstract base: LoadingState as a single shared instance,
 * ErrorState carrying three int ids and two boolean flags, and ResultState carrying a list of
 * GuthabenItemUiModel rows plus one flag. GuthabenItemUiModel is nested here as the row type but
 * is not itself a state. Every type is immutable and compares field by field, so equals can tell
 * whether a newly built state differs from a previous one. ResultState equality delegates to
 * List.equals, which compares GuthabenItemUiModel rows pairwise in order.
 */
package app.ticket;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.model2.ImageSource;

/**
 * The no-argument constructor is private; ErrorState, LoadingState and ResultState reach it
 * through the public marker constructor.
 */
public abstract class TicketState {
    private TicketState() {
    }

    /**
     * Ignores its argument and runs the private constructor; each subclass here passes null.
     */
    public /* synthetic */ TicketState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Holds only ints and booleans, so it needs no null checks, and equals compares all five by
     * value.
     */
    public static final class ErrorState extends TicketState {
        private final int iconId;
        private final int msgId;
        private final boolean retryAllowed;
        private final boolean showVergangenesGuthabenBtn;
        private final int titleId;

        /**
         * Parameters arrive as iconId, titleId, msgId, which differs from the field declaration
         * order. equals, hashCode and toString follow this parameter order, so reordering the
         * field declarations alone changes none of them.
         */
        public ErrorState(
            int iconId,
            int titleId,
            int msgId,
            boolean retryAllowed,
            boolean showVergangenesGuthabenBtn) {
            super(null);
            this.iconId = iconId;
            this.titleId = titleId;
            this.msgId = msgId;
            this.retryAllowed = retryAllowed;
            this.showVergangenesGuthabenBtn = showVergangenesGuthabenBtn;
        }

        public final int getIconId() {
            return iconId;
        }

        public final int getMsgId() {
            return msgId;
        }

        public final boolean getRetryAllowed() {
            return retryAllowed;
        }

        public final boolean getShowVergangenesGuthabenBtn() {
            return showVergangenesGuthabenBtn;
        }

        public final int getTitleId() {
            return titleId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            ErrorState other = (ErrorState) o;
            if (iconId != other.iconId) {
                return false;
            }
            if (titleId != other.titleId) {
                return false;
            }
            if (msgId != other.msgId) {
                return false;
            }
            if (retryAllowed != other.retryAllowed) {
                return false;
            }
            if (showVergangenesGuthabenBtn != other.showVergangenesGuthabenBtn) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For iconId 1, titleId 2, msgId 3, retryAllowed true and showVergangenesGuthabenBtn
            // false: (1*31+2)*31+3 = 1026, then 1026*31+1231 = 33037, then 33037*31+1237 =
            // 1025384.
            return ((((Integer.hashCode(iconId) * 31 + Integer.hashCode(titleId)) * 31 + Integer.hashCode(msgId)) * 31 + Boolean.hashCode(retryAllowed)) * 31) + Boolean.hashCode(showVergangenesGuthabenBtn);
        }

        @Override
        public String toString() {
            return "ErrorState(iconId=" + iconId + ", titleId=" + titleId + ", msgId=" + msgId + ", retryAllowed=" + retryAllowed + ", showVergangenesGuthabenBtn=" + showVergangenesGuthabenBtn + ")";
        }
    }

    /**
     * Row type for ResultState's list. It has the fields of MfkGuthabenItemUiModel minus
     * bookingDateText, abschnitteState and showFootnote. Neither type extends the other, so an
     * instance here never equals one of those.
     */
    public static final class GuthabenItemUiModel {
        private final String auftragsnummer;
        private final ImageSource icon;
        private final int ticketIconId;
        private final String ticketName;
        private final int ticketNameColorId;
        private final String subtitle;
        private final Integer subtitleIconId;
        private final int subtitleColorId;
        private final String anzahlVerfuegbareAbschnitte;
        private final List einheiten;

        private final String contentDescription;

        public GuthabenItemUiModel(
            String auftragsnummer,
            ImageSource icon,
            int ticketIconId,
            String ticketName,
            int ticketNameColorId,
            String subtitle,
            Integer subtitleIconId,
            int subtitleColorId,
            String anzahlVerfuegbareAbschnitte,
            List einheiten,
            String contentDescription) {
            // These six reference parameters must be non-null or construction throws;
            // subtitleIconId and anzahlVerfuegbareAbschnitte are left unchecked and may be null.
            Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(ticketName, "ticketName");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(einheiten, "einheiten");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.auftragsnummer = auftragsnummer;
            this.icon = icon;
            this.ticketIconId = ticketIconId;
            this.ticketName = ticketName;
            this.ticketNameColorId = ticketNameColorId;
            this.subtitle = subtitle;
            this.subtitleIconId = subtitleIconId;
            this.subtitleColorId = subtitleColorId;
            this.anzahlVerfuegbareAbschnitte = anzahlVerfuegbareAbschnitte;
            this.einheiten = einheiten;
            this.contentDescription = contentDescription;
        }

        public final String getAnzahlVerfuegbareAbschnitte() {
            return anzahlVerfuegbareAbschnitte;
        }

        public final String getAuftragsnummer() {
            return auftragsnummer;
        }

        public final String getContentDescription() {
            return contentDescription;
        }

        public final List getEinheiten() {
            return einheiten;
        }

        public final ImageSource getIcon() {
            return icon;
        }

        public final String getSubtitle() {
            return subtitle;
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
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GuthabenItemUiModel)) {
                return false;
            }
            GuthabenItemUiModel other = (GuthabenItemUiModel) o;
            // Strings, the ImageSource and the Integer go through Intrinsics.areEqual and ints
            // through !=, checked in constructor order. The first mismatch returns false.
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
            if (!Intrinsics.areEqual(subtitleIconId, other.subtitleIconId)) {
                return false;
            }
            if (subtitleColorId != other.subtitleColorId) {
                return false;
            }
            if (!Intrinsics.areEqual(anzahlVerfuegbareAbschnitte, other.anzahlVerfuegbareAbschnitte)) {
                return false;
            }
            // einheiten is an untyped list compared with List.equals, so order and each element's
            // equals decide the result, and a list changed by its owner after construction changes
            // the outcome.
            if (!Intrinsics.areEqual(einheiten, other.einheiten)) {
                return false;
            }
            if (!Intrinsics.areEqual(contentDescription, other.contentDescription)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order with multiplier 31, in three steps so each
            // nullable field can be guarded separately.
            int hash = (((((auftragsnummer.hashCode() * 31 + icon.hashCode()) * 31 + Integer.hashCode(ticketIconId)) * 31 + ticketName.hashCode()) * 31 + Integer.hashCode(ticketNameColorId)) * 31 + subtitle.hashCode()) * 31;
            Integer num = subtitleIconId;
            // The two nullable fields each contribute 0 when null. This keeps hashCode consistent
            // with equals, which treats two nulls as equal through Intrinsics.areEqual.
            int hash2 = (((hash + (num == null ? 0 : num.hashCode())) * 31) + Integer.hashCode(subtitleColorId)) * 31;
            String str = anzahlVerfuegbareAbschnitte;
            return ((((hash2 + (str != null ? str.hashCode() : 0)) * 31) + einheiten.hashCode()) * 31) + contentDescription.hashCode();
        }

        @Override
        public String toString() {
            return "MfkGuthabenItemUiModel(auftragsnummer=" + auftragsnummer + ", icon=" + icon + ", ticketIconId=" + ticketIconId + ", ticketName=" + ticketName + ", ticketNameColorId=" + ticketNameColorId + ", subtitle=" + subtitle + ", subtitleIconId=" + subtitleIconId + ", subtitleColorId=" + subtitleColorId + ", anzahlVerfuegbareAbschnitte=" + anzahlVerfuegbareAbschnitte + ", einheiten=" + einheiten + ", contentDescription=" + contentDescription + ")";
        }
    }

    /**
     * Stateless singleton: because the constructor is private, INSTANCE is the only object this
     * code creates, and callers share it.
     */
    public static final class LoadingState extends TicketState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadingState)) {
                return false;
            }
            // Any two LoadingState objects are equal, because the type has no fields to compare.
            LoadingState other = (LoadingState) o;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every LoadingState hashes alike, as equals requires.
            return 1046168548;
        }

        @Override
        public String toString() {
            return "LoadingState";
        }
    }

    /**
     * The loaded state: a non-null list of rows and the showVergangenesGuthabenBtn flag, which
     * ErrorState also carries.
     */
    public static final class ResultState extends TicketState {
        private final List<GuthabenItemUiModel> list;
        private final boolean showVergangenesGuthabenBtn;

        public ResultState(
            List<GuthabenItemUiModel> list,
            boolean showVergangenesGuthabenBtn) {
            super(null);
            // Only null is rejected; an empty list is stored as is and yields a valid state.
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
            this.showVergangenesGuthabenBtn = showVergangenesGuthabenBtn;
        }

        public final List<GuthabenItemUiModel> getList() {
            return list;
        }

        public final boolean getShowVergangenesGuthabenBtn() {
            return showVergangenesGuthabenBtn;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultState)) {
                return false;
            }
            ResultState other = (ResultState) o;
            if (!Intrinsics.areEqual(list, other.list)) {
                return false;
            }
            if (showVergangenesGuthabenBtn != other.showVergangenesGuthabenBtn) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // An empty list has List hash 1, so an empty ResultState hashes to 1*31+1231 = 1262
            // with the flag true and 1*31+1237 = 1268 with it false.
            return (list.hashCode() * 31) + Boolean.hashCode(showVergangenesGuthabenBtn);
        }

        @Override
        public String toString() {
            return "ResultState(list=" + list + ", showVergangenesGuthabenBtn=" + showVergangenesGuthabenBtn + ")";
        }
    }
}
