/*
 * Defines a family of action values, each a final nested subclass of one abstract base, carrying
 * the data needed for the action its type names. Subclasses with data check their required
 * parameters with Intrinsics, store them in final fields set once in the constructor, and expose
 * them through getters. Their equals compares the fields in declaration order, hashCode folds the
 * same fields with a multiplier of 31, and toString prints the type name followed by each field.
 * Field-less variants have a private constructor and one shared INSTANCE, and every object of such
 * a type equals every other.
 */
package app.mivanor;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;

import miveto.TravelPreference;
import app.bottomsheet.BottomSheetOptions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.UUID;

/**
 * Abstract root of the action variants; it declares no fields or methods of its own, only its two
 * constructors, so every piece of data lives in a subclass and callers tell variants apart by
 * their runtime type.
 */
public abstract class BeldalinAction {
    // Entry point for the nested subclasses; the marker argument is ignored.
    public BeldalinAction(DefaultConstructorMarker marker) {
        // Delegates to the private no-argument constructor, which does no further work, so
        // building any subclass sets no state in the base.
        this();
    }

    private BeldalinAction() {
    }

    /**
     * Action carrying verbindungsId, klasse and reisendenProfil; all three are required, and each
     * is checked for null before the object holds any state.
     */
    public static final class TicketBooking extends BeldalinAction {
        @NotNull
        private final String verbindungsId;
        @NotNull
        private final Klasse klasse;
        @NotNull
        private final ReisendenProfil reisendenProfil;

        public TicketBooking(@NotNull String verbindungsId, @NotNull Klasse klasse, @NotNull ReisendenProfil reisendenProfil) {
            // Each checkNotNullParameter throws an exception naming the parameter if a caller
            // passes null, so no field of this type is null once construction succeeds.
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            Intrinsics.checkNotNullParameter(reisendenProfil, "reisendenProfil");
            // The null passed here is the marker the base constructor ignores; because the checks
            // run before it, a null argument fails before any field is assigned.
            super(null);
            this.verbindungsId = verbindungsId;
            this.klasse = klasse;
            this.reisendenProfil = reisendenProfil;
        }

        @NotNull
        public final Klasse getKlasse() {
            return this.klasse;
        }

        @NotNull
        public final ReisendenProfil getReisendenProfil() {
            return this.reisendenProfil;
        }

        @NotNull
        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without a separate
            // null check.
            if (!(other instanceof BeldalinAction.TicketBooking)) {
                return false;
            }
            BeldalinAction.TicketBooking it = (BeldalinAction.TicketBooking) other;
            if (!Intrinsics.areEqual(this.verbindungsId, it.verbindungsId)) {
                return false;
            }
            // klasse is compared by identity with !=, while the two other fields go through
            // areEqual, which falls back to the objects' own equals.
            if (this.klasse != it.klasse) {
                return false;
            }
            // areEqual treats two nulls as equal and otherwise delegates to
            // ReisendenProfil.equals, so the result of this comparison depends on that type.
            if (!Intrinsics.areEqual(this.reisendenProfil, it.reisendenProfil)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The three hashes are folded as ((a * 31) + b) * 31 + c; with field hashes 1, 2 and 3
            // this gives (31 + 2) * 31 + 3 = 1026. int arithmetic wraps silently on overflow,
            // which is harmless for hashing.
            int result = this.verbindungsId.hashCode();
            return (((result * 31) + this.klasse.hashCode()) * 31) + this.reisendenProfil.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.verbindungsId;
            Klasse klasse = this.klasse;
            ReisendenProfil reisendenProfil = this.reisendenProfil;
            // Each field is rendered by string concatenation, so the output depends on the fields'
            // own toString methods.
            return "TicketBooking(verbindungsId=" + str + ", klasse=" + klasse + ", reisendenProfil=" + reisendenProfil + ")";
        }
    }

    /**
     * Action with two required strings and an optional StornoHeader; only headerData may be null,
     * and the constructor passes it through without a check.
     */
    public static final class StornoOptionen extends BeldalinAction {
        @NotNull
        private final String auftragsnummer;
        @NotNull
        private final String lornenoId;
        @Nullable
        private final StornoHeader headerData;

        public StornoOptionen(@NotNull String auftragsnummer, @NotNull String lornenoId, @Nullable StornoHeader headerData) {
            // Only the two strings are checked; headerData has no check because null is a
            // permitted value for it.
            Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
            Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
            super(null);
            this.auftragsnummer = auftragsnummer;
            this.lornenoId = lornenoId;
            this.headerData = headerData;
        }

        @NotNull
        public final String getAuftragsnummer() {
            return this.auftragsnummer;
        }

        @Nullable
        public final StornoHeader getHeaderData() {
            return this.headerData;
        }

        @NotNull
        public final String getLornenoId() {
            return this.lornenoId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.StornoOptionen)) {
                return false;
            }
            BeldalinAction.StornoOptionen it = (BeldalinAction.StornoOptionen) other;
            if (!Intrinsics.areEqual(this.auftragsnummer, it.auftragsnummer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lornenoId, it.lornenoId)) {
                return false;
            }
            // headerData may be null on either side; areEqual counts two nulls as equal and null
            // against a non-null header as different.
            if (!Intrinsics.areEqual(this.headerData, it.headerData)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Worked example: auftragsnummer "a" (hash 97), lornenoId "b" (hash 98) and a null
            // header give (97 * 31 + 98) * 31 + 0 = 3105 * 31 = 96255.
            int result = this.auftragsnummer.hashCode();
            int result2 = ((result * 31) + this.lornenoId.hashCode()) * 31;
            StornoHeader stornoHeader = this.headerData;
            // A null header adds 0, matching equals, where two null headers are equal.
            return result2 + (stornoHeader == null ? 0 : stornoHeader.hashCode());
        }

        @NotNull
        public String toString() {
            String str = this.auftragsnummer;
            String str2 = this.lornenoId;
            StornoHeader stornoHeader = this.headerData;
            // A null header is printed as the text "null" by string concatenation, so toString
            // never throws for that field.
            return "StornoOptionen(auftragsnummer=" + str + ", lornenoId=" + str2 + ", headerData=" + stornoHeader + ")";
        }
    }

    /**
     * Action carrying one required string, stored exactly as given; nothing here checks its
     * content or format.
     */
    public static final class AuftragBearbeiten extends BeldalinAction {
        @NotNull
        private final String aftersalesUrl;

        public AuftragBearbeiten(@NotNull String aftersalesUrl) {
            Intrinsics.checkNotNullParameter(aftersalesUrl, "aftersalesUrl");
            super(null);
            this.aftersalesUrl = aftersalesUrl;
        }

        @NotNull
        public final String getAftersalesUrl() {
            return this.aftersalesUrl;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.AuftragBearbeiten)) {
                return false;
            }
            BeldalinAction.AuftragBearbeiten it = (BeldalinAction.AuftragBearbeiten) other;
            if (!Intrinsics.areEqual(this.aftersalesUrl, it.aftersalesUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is just the string's hash, which agrees with equals because that string is
            // the only field compared.
            return this.aftersalesUrl.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.aftersalesUrl;
            return "AuftragBearbeiten(aftersalesUrl=" + str + ")";
        }
    }

    /**
     * Field-less action exposed as a singleton; the private constructor keeps code outside the
     * enclosing class from making more instances.
     */
    public static final class GewaehltesAngebot extends BeldalinAction {
        @NotNull
        public static final BeldalinAction.GewaehltesAngebot INSTANCE = new BeldalinAction.GewaehltesAngebot();

        private GewaehltesAngebot() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.GewaehltesAngebot)) {
                return false;
            }
            BeldalinAction.GewaehltesAngebot it = (BeldalinAction.GewaehltesAngebot) other;
            // With no fields to compare, any object of this type counts as equal once the
            // instanceof test passes.
            return true;
        }

        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all objects of this
            // type are equal.
            return 23604740;
        }

        @NotNull
        public String toString() {
            // Only the type name is returned, without parentheses, because there are no fields to
            // list.
            return "GewaehltesAngebot";
        }
    }

    /**
     * Another field-less singleton; equality is decided by type alone and the hash is a fixed
     * constant, as for GewaehltesAngebot.
     */
    public static final class BackToMeineReisenAfterReturningFromAfterSales extends BeldalinAction {
        @NotNull
        public static final BeldalinAction.BackToMeineReisenAfterReturningFromAfterSales INSTANCE = new BeldalinAction.BackToMeineReisenAfterReturningFromAfterSales();

        private BackToMeineReisenAfterReturningFromAfterSales() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.BackToMeineReisenAfterReturningFromAfterSales)) {
                return false;
            }
            BeldalinAction.BackToMeineReisenAfterReturningFromAfterSales it = (BeldalinAction.BackToMeineReisenAfterReturningFromAfterSales) other;
            return true;
        }

        public int hashCode() {
            // Constant hash, matching the type-only equals above.
            return 1466507077;
        }

        @NotNull
        public String toString() {
            return "BackToMeineReisenAfterReturningFromAfterSales";
        }
    }

    /**
     * Field-less singleton with the same pattern: private constructor, one INSTANCE, type-based
     * equals and a constant hash.
     */
    public static final class BackToMeineReisenAfterReisenDeleted extends BeldalinAction {
        @NotNull
        public static final BeldalinAction.BackToMeineReisenAfterReisenDeleted INSTANCE = new BeldalinAction.BackToMeineReisenAfterReisenDeleted();

        private BackToMeineReisenAfterReisenDeleted() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.BackToMeineReisenAfterReisenDeleted)) {
                return false;
            }
            BeldalinAction.BackToMeineReisenAfterReisenDeleted it = (BeldalinAction.BackToMeineReisenAfterReisenDeleted) other;
            return true;
        }

        public int hashCode() {
            return 551165580;
        }

        @NotNull
        public String toString() {
            return "BackToMeineReisenAfterReisenDeleted";
        }
    }

    /**
     * Action with a required string, an int, a boolean and an optional checkinId; the int and
     * boolean are primitives, so they can never be null.
     */
    public static final class KomfortCheckin extends BeldalinAction {
        @NotNull
        private final String lornenoId;
        private final int verbindungsAbschnittsNummer;
        private final boolean isRecheckin;
        /**
         * May be null, so equals and hashCode below handle it through areEqual and a null-to-zero
         * branch.
         */
        @Nullable
        private final String checkinId;

        /**
         * Only lornenoId is null-checked; the section number is taken as given, with no range
         * check, and checkinId may be null.
         */
        public KomfortCheckin(@NotNull String lornenoId, int verbindungsAbschnittsNummer, boolean isRecheckin, @Nullable String checkinId) {
            Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
            super(null);
            this.lornenoId = lornenoId;
            this.verbindungsAbschnittsNummer = verbindungsAbschnittsNummer;
            this.isRecheckin = isRecheckin;
            this.checkinId = checkinId;
        }

        @Nullable
        public final String getCheckinId() {
            return this.checkinId;
        }

        @NotNull
        public final String getLornenoId() {
            return this.lornenoId;
        }

        public final int getVerbindungsAbschnittsNummer() {
            return this.verbindungsAbschnittsNummer;
        }

        public final boolean isRecheckin() {
            return this.isRecheckin;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.KomfortCheckin)) {
                return false;
            }
            BeldalinAction.KomfortCheckin it = (BeldalinAction.KomfortCheckin) other;
            if (!Intrinsics.areEqual(this.lornenoId, it.lornenoId)) {
                return false;
            }
            // The primitive fields are compared with == directly; only the two string fields need
            // the null-safe areEqual.
            if (this.verbindungsAbschnittsNummer != it.verbindungsAbschnittsNummer) {
                return false;
            }
            if (this.isRecheckin != it.isRecheckin) {
                return false;
            }
            if (!Intrinsics.areEqual(this.checkinId, it.checkinId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.lornenoId.hashCode();
            // Example of the order: the lornenoId hash, times 31, plus the section number,
            // times 31, plus the boolean hash, times 31, then the checkinId hash or 0 is added.
            int result2 = ((((result * 31) + Integer.hashCode(this.verbindungsAbschnittsNummer)) * 31) + Boolean.hashCode(this.isRecheckin)) * 31;
            String str = this.checkinId;
            // Worked example: lornenoId "a" (97), section 2, isRecheckin false (Boolean.hashCode
            // gives 1237) and checkinId null: (97 * 31 + 2) = 3009, times 31 is 93279, plus 1237
            // is 94516, times 31 is 2929996, plus 0 stays 2929996.
            return result2 + (str == null ? 0 : str.hashCode());
        }

        @NotNull
        public String toString() {
            String str = this.lornenoId;
            int i = this.verbindungsAbschnittsNummer;
            boolean z = this.isRecheckin;
            String str2 = this.checkinId;
            // The int and boolean are appended as their decimal and true/false text; a null
            // checkinId prints as null.
            return "KomfortCheckin(lornenoId=" + str + ", verbindungsAbschnittsNummer=" + i + ", isRecheckin=" + z + ", checkinId=" + str2 + ")";
        }
    }

    /**
     * Action carrying a required verbindungsId and a required Klasse, both null-checked in the
     * constructor.
     */
    public static final class Meldungen extends BeldalinAction {
        @NotNull
        private final String verbindungsId;
        @NotNull
        private final Klasse klasse;

        public Meldungen(@NotNull String verbindungsId, @NotNull Klasse klasse) {
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            super(null);
            this.verbindungsId = verbindungsId;
            this.klasse = klasse;
        }

        @NotNull
        public final Klasse getKlasse() {
            return this.klasse;
        }

        @NotNull
        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.Meldungen)) {
                return false;
            }
            BeldalinAction.Meldungen it = (BeldalinAction.Meldungen) other;
            if (!Intrinsics.areEqual(this.verbindungsId, it.verbindungsId)) {
                return false;
            }
            // klasse is compared by identity, the same way as in TicketBooking.
            if (this.klasse != it.klasse) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.verbindungsId.hashCode();
            // Worked example: a verbindungsId hash of 1 and a klasse hash of 2 give 1 * 31 + 2 =
            // 33.
            return (result * 31) + this.klasse.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.verbindungsId;
            Klasse klasse = this.klasse;
            return "Meldungen(verbindungsId=" + str + ", klasse=" + klasse + ")";
        }
    }

    /**
     * Action with a required verbindungsId and an optional lornenoId; only the first is
     * null-checked.
     */
    public static final class SaveToCalendar extends BeldalinAction {
        @NotNull
        private final String verbindungsId;
        @Nullable
        private final String lornenoId;

        public SaveToCalendar(@NotNull String verbindungsId, @Nullable String lornenoId) {
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            super(null);
            this.verbindungsId = verbindungsId;
            this.lornenoId = lornenoId;
        }

        @Nullable
        public final String getLornenoId() {
            return this.lornenoId;
        }

        @NotNull
        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.SaveToCalendar)) {
                return false;
            }
            BeldalinAction.SaveToCalendar it = (BeldalinAction.SaveToCalendar) other;
            if (!Intrinsics.areEqual(this.verbindungsId, it.verbindungsId)) {
                return false;
            }
            // areEqual lets two objects with null lornenoId compare equal when their verbindungsId
            // values match.
            if (!Intrinsics.areEqual(this.lornenoId, it.lornenoId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.verbindungsId.hashCode();
            // Worked example: verbindungsId "a" (97) with a null lornenoId gives 97 * 31 + 0 =
            // 3007.
            int result2 = result * 31;
            String str = this.lornenoId;
            // A null lornenoId contributes 0 to the hash.
            return result2 + (str == null ? 0 : str.hashCode());
        }

        @NotNull
        public String toString() {
            String str = this.verbindungsId;
            String str2 = this.lornenoId;
            return "SaveToCalendar(verbindungsId=" + str + ", lornenoId=" + str2 + ")";
        }
    }

    /**
     * Action carrying a single required verbindungsId; equality and hash both rest on that one
     * string.
     */
    public static final class ShareVerbindungViaMessage extends BeldalinAction {
        @NotNull
        private final String verbindungsId;

        public ShareVerbindungViaMessage(@NotNull String verbindungsId) {
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            super(null);
            this.verbindungsId = verbindungsId;
        }

        @NotNull
        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.ShareVerbindungViaMessage)) {
                return false;
            }
            BeldalinAction.ShareVerbindungViaMessage it = (BeldalinAction.ShareVerbindungViaMessage) other;
            if (!Intrinsics.areEqual(this.verbindungsId, it.verbindungsId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.verbindungsId.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.verbindungsId;
            return "ShareVerbindungViaMessage(verbindungsId=" + str + ")";
        }
    }

    /**
     * Action wrapping a required BottomSheetOptions value.
     */
    public static final class OpenBottomSheet extends BeldalinAction {
        @NotNull
        private final BottomSheetOptions options;

        public OpenBottomSheet(@NotNull BottomSheetOptions options) {
            Intrinsics.checkNotNullParameter(options, "options");
            super(null);
            this.options = options;
        }

        @NotNull
        public final BottomSheetOptions getOptions() {
            return this.options;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.OpenBottomSheet)) {
                return false;
            }
            BeldalinAction.OpenBottomSheet it = (BeldalinAction.OpenBottomSheet) other;
            // Equality is delegated to BottomSheetOptions.equals through areEqual, and the hash
            // below to its hashCode, so the two stay consistent only as far as that type keeps
            // them consistent.
            if (!Intrinsics.areEqual(this.options, it.options)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.options.hashCode();
        }

        @NotNull
        public String toString() {
            BottomSheetOptions options = this.options;
            return "OpenBottomSheet(options=" + options + ")";
        }
    }

    /**
     * Action with a required verbindungsId and a primitive boolean flag.
     */
    public static final class PreviousJourney extends BeldalinAction {
        @NotNull
        private final String verbindungsId;
        private final boolean bribelorAufgehoben;

        public PreviousJourney(@NotNull String verbindungsId, boolean bribelorAufgehoben) {
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            super(null);
            this.verbindungsId = verbindungsId;
            this.bribelorAufgehoben = bribelorAufgehoben;
        }

        @NotNull
        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        public final boolean isBribelorAufgehoben() {
            return this.bribelorAufgehoben;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.PreviousJourney)) {
                return false;
            }
            BeldalinAction.PreviousJourney it = (BeldalinAction.PreviousJourney) other;
            if (!Intrinsics.areEqual(this.verbindungsId, it.verbindungsId)) {
                return false;
            }
            // The boolean comparison is returned directly once the strings match, so objects
            // differing only in the flag are not equal.
            return this.bribelorAufgehoben == it.bribelorAufgehoben;
        }

        public int hashCode() {
            int result = this.verbindungsId.hashCode();
            // Worked example: verbindungsId "a" (97) and a true flag (Boolean.hashCode gives 1231)
            // produce 97 * 31 + 1231 = 4238.
            return (result * 31) + Boolean.hashCode(this.bribelorAufgehoben);
        }

        @NotNull
        public String toString() {
            String str = this.verbindungsId;
            return "PreviousJourney(verbindungsId=" + str + ", bribelorAufgehoben=" + this.bribelorAufgehoben + ")";
        }
    }

    /**
     * Action whose two fields are both optional; the constructor performs no null checks at all,
     * so an object with both fields null is valid.
     */
    public static final class OpenFeedbackAbschnittsAuswahl extends BeldalinAction {
        @Nullable
        private final String lornenoId;
        @Nullable
        private final UUID reisekettenUuid;

        public OpenFeedbackAbschnittsAuswahl(@Nullable String lornenoId, @Nullable UUID reisekettenUuid) {
            super(null);
            this.lornenoId = lornenoId;
            this.reisekettenUuid = reisekettenUuid;
        }

        @Nullable
        public final String getLornenoId() {
            return this.lornenoId;
        }

        @Nullable
        public final UUID getReisekettenUuid() {
            return this.reisekettenUuid;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.OpenFeedbackAbschnittsAuswahl)) {
                return false;
            }
            BeldalinAction.OpenFeedbackAbschnittsAuswahl it = (BeldalinAction.OpenFeedbackAbschnittsAuswahl) other;
            if (!Intrinsics.areEqual(this.lornenoId, it.lornenoId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reisekettenUuid, it.reisekettenUuid)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.lornenoId;
            // The nullable first field contributes 0 when null before being multiplied, so two
            // objects with both fields null hash to 0 * 31 + 0 = 0 and are equal.
            int result = (str == null ? 0 : str.hashCode()) * 31;
            UUID reisekettenUuid = this.reisekettenUuid;
            return result + (reisekettenUuid == null ? 0 : reisekettenUuid.hashCode());
        }

        @NotNull
        public String toString() {
            String str = this.lornenoId;
            UUID reisekettenUuid = this.reisekettenUuid;
            // The label printed for the UUID is spelled reisekettenUUID, which differs in case
            // from the field name, so text searches in logs must use that spelling.
            return "OpenFeedbackAbschnittsAuswahl(lornenoId=" + str + ", reisekettenUUID=" + reisekettenUuid + ")";
        }
    }

    /**
     * Action with three required values: a UUID, a TravelPreference and a Klasse, each
     * null-checked before being stored.
     */
    public static final class AlternativenSuche extends BeldalinAction {
        @NotNull
        private final UUID rkUuid;
        @NotNull
        private final TravelPreference alternativenContext;
        @NotNull
        private final Klasse klasse;

        public AlternativenSuche(@NotNull UUID rkUuid, @NotNull TravelPreference alternativenContext, @NotNull Klasse klasse) {
            Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
            Intrinsics.checkNotNullParameter(alternativenContext, "alternativenContext");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            super(null);
            this.rkUuid = rkUuid;
            this.alternativenContext = alternativenContext;
            this.klasse = klasse;
        }

        @NotNull
        public final TravelPreference getAlternativenContext() {
            return this.alternativenContext;
        }

        @NotNull
        public final Klasse getKlasse() {
            return this.klasse;
        }

        @NotNull
        public final UUID getRkUuid() {
            return this.rkUuid;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.AlternativenSuche)) {
                return false;
            }
            BeldalinAction.AlternativenSuche it = (BeldalinAction.AlternativenSuche) other;
            // The UUID is compared by value through areEqual, so two separately created UUIDs with
            // the same bits match.
            if (!Intrinsics.areEqual(this.rkUuid, it.rkUuid)) {
                return false;
            }
            // alternativenContext and klasse are both compared by identity with !=.
            if (this.alternativenContext != it.alternativenContext) {
                return false;
            }
            if (this.klasse != it.klasse) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.rkUuid.hashCode();
            // Same three-field fold as TicketBooking: ((rkUuid hash * 31) + context hash) * 31 +
            // klasse hash.
            return (((result * 31) + this.alternativenContext.hashCode()) * 31) + this.klasse.hashCode();
        }

        @NotNull
        public String toString() {
            UUID uuid = this.rkUuid;
            TravelPreference travelPreference = this.alternativenContext;
            Klasse klasse = this.klasse;
            return "AlternativenSuche(rkUuid=" + uuid + ", alternativenContext=" + travelPreference + ", klasse=" + klasse + ")";
        }
    }

    /**
     * Field-less singleton: private constructor, one INSTANCE, equality by type and a fixed hash.
     */
    public static final class RequesteOpenRechnungWithUiStrategy extends BeldalinAction {
        @NotNull
        public static final BeldalinAction.RequesteOpenRechnungWithUiStrategy INSTANCE = new BeldalinAction.RequesteOpenRechnungWithUiStrategy();

        private RequesteOpenRechnungWithUiStrategy() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.RequesteOpenRechnungWithUiStrategy)) {
                return false;
            }
            BeldalinAction.RequesteOpenRechnungWithUiStrategy it = (BeldalinAction.RequesteOpenRechnungWithUiStrategy) other;
            return true;
        }

        public int hashCode() {
            // A negative constant is a valid hash; only its consistency with the type-only equals
            // matters.
            return -2119319300;
        }

        @NotNull
        public String toString() {
            return "RequesteOpenRechnungWithUiStrategy";
        }
    }

    /**
     * Field-less singleton following the same INSTANCE, type-based equals and constant hash
     * pattern.
     */
    public static final class ConfirmPasswordLoadTicket extends BeldalinAction {
        @NotNull
        public static final BeldalinAction.ConfirmPasswordLoadTicket INSTANCE = new BeldalinAction.ConfirmPasswordLoadTicket();

        private ConfirmPasswordLoadTicket() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.ConfirmPasswordLoadTicket)) {
                return false;
            }
            BeldalinAction.ConfirmPasswordLoadTicket it = (BeldalinAction.ConfirmPasswordLoadTicket) other;
            return true;
        }

        public int hashCode() {
            return 2005504278;
        }

        @NotNull
        public String toString() {
            return "ConfirmPasswordLoadTicket";
        }
    }

    /**
     * Field-less singleton; its fixed hash and type-only equals mirror the other singleton
     * variants.
     */
    public static final class ConfirmPasswordReiseLoeschen extends BeldalinAction {
        @NotNull
        public static final BeldalinAction.ConfirmPasswordReiseLoeschen INSTANCE = new BeldalinAction.ConfirmPasswordReiseLoeschen();

        private ConfirmPasswordReiseLoeschen() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.ConfirmPasswordReiseLoeschen)) {
                return false;
            }
            BeldalinAction.ConfirmPasswordReiseLoeschen it = (BeldalinAction.ConfirmPasswordReiseLoeschen) other;
            return true;
        }

        public int hashCode() {
            return 2025182787;
        }

        @NotNull
        public String toString() {
            return "ConfirmPasswordReiseLoeschen";
        }
    }

    /**
     * Field-less singleton with the same structure as the other singletons in this class.
     */
    public static final class ConfirmPasswordSyncQuameZa extends BeldalinAction {
        @NotNull
        public static final BeldalinAction.ConfirmPasswordSyncQuameZa INSTANCE = new BeldalinAction.ConfirmPasswordSyncQuameZa();

        private ConfirmPasswordSyncQuameZa() {
            super(null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.ConfirmPasswordSyncQuameZa)) {
                return false;
            }
            BeldalinAction.ConfirmPasswordSyncQuameZa it = (BeldalinAction.ConfirmPasswordSyncQuameZa) other;
            return true;
        }

        public int hashCode() {
            return -669642631;
        }

        @NotNull
        public String toString() {
            return "ConfirmPasswordSyncQuameZa";
        }
    }

    /**
     * Action with two required strings, a primitive flag and a required list of position ids.
     */
    public static final class FgrFormular extends BeldalinAction {
        @NotNull
        private final String lornenoId;
        @NotNull
        private final String auftragsnummer;
        private final boolean mehrfacheinreichungPossible;
        @NotNull
        private final List<String> positionsIds;

        public FgrFormular(@NotNull String lornenoId, @NotNull String auftragsnummer, boolean mehrfacheinreichungPossible, @NotNull List<String> positionsIds) {
            Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
            Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
            Intrinsics.checkNotNullParameter(positionsIds, "positionsIds");
            super(null);
            this.lornenoId = lornenoId;
            this.auftragsnummer = auftragsnummer;
            this.mehrfacheinreichungPossible = mehrfacheinreichungPossible;
            // The list is kept as passed, without copying, so equals, hashCode and toString
            // reflect whatever it contains when they are called.
            this.positionsIds = positionsIds;
        }

        @NotNull
        public final String getAuftragsnummer() {
            return this.auftragsnummer;
        }

        @NotNull
        public final String getLornenoId() {
            return this.lornenoId;
        }

        public final boolean isMehrfacheinreichungPossible() {
            return this.mehrfacheinreichungPossible;
        }

        @NotNull
        public final List<String> getPositionsIds() {
            return this.positionsIds;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.FgrFormular)) {
                return false;
            }
            BeldalinAction.FgrFormular it = (BeldalinAction.FgrFormular) other;
            if (!Intrinsics.areEqual(this.lornenoId, it.lornenoId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.auftragsnummer, it.auftragsnummer)) {
                return false;
            }
            if (this.mehrfacheinreichungPossible != it.mehrfacheinreichungPossible) {
                return false;
            }
            // List equality compares elements pairwise in order, so the same ids in a different
            // order make the objects unequal.
            if (!Intrinsics.areEqual(this.positionsIds, it.positionsIds)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.lornenoId.hashCode();
            int result2 = result * 31;
            String str = this.auftragsnummer;
            // Worked example: lornenoId "a" (97), auftragsnummer "b" (98), flag false (1237) and
            // an empty list (List.hashCode gives 1): 3105 * 31 = 96255, plus 1237 is 97492, times
            // 31 is 3022252, plus 1 is 3022253.
            return ((((result2 + str.hashCode()) * 31) + Boolean.hashCode(this.mehrfacheinreichungPossible)) * 31) + this.positionsIds.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.lornenoId;
            String str2 = this.auftragsnummer;
            boolean z = this.mehrfacheinreichungPossible;
            List<String> list = this.positionsIds;
            return "FgrFormular(lornenoId=" + str + ", auftragsnummer=" + str2 + ", mehrfacheinreichungPossible=" + z + ", positionsIds=" + list + ")";
        }
    }

    /**
     * Action carrying a required list of antragIds; an empty list passes the null check and is
     * stored like any other.
     */
    public static final class FgrAntraegeInfo extends BeldalinAction {
        @NotNull
        private final List<String> antragIds;

        public FgrAntraegeInfo(@NotNull List<String> antragIds) {
            Intrinsics.checkNotNullParameter(antragIds, "antragIds");
            super(null);
            this.antragIds = antragIds;
        }

        @NotNull
        public final List<String> getAntragIds() {
            return this.antragIds;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.FgrAntraegeInfo)) {
                return false;
            }
            BeldalinAction.FgrAntraegeInfo it = (BeldalinAction.FgrAntraegeInfo) other;
            // Element-wise, order-sensitive list comparison, as for positionsIds in FgrFormular.
            if (!Intrinsics.areEqual(this.antragIds, it.antragIds)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The list's own hash, which for an empty list is 1 by the List contract.
            return this.antragIds.hashCode();
        }

        @NotNull
        public String toString() {
            List<String> list = this.antragIds;
            return "FgrAntraegeInfo(antragIds=" + list + ")";
        }
    }

    /**
     * Action carrying one required subject string, stored without any change to its content.
     */
    public static final class OpenSupportMail extends BeldalinAction {
        @NotNull
        private final String subject;

        public OpenSupportMail(@NotNull String subject) {
            Intrinsics.checkNotNullParameter(subject, "subject");
            super(null);
            this.subject = subject;
        }

        @NotNull
        public final String getSubject() {
            return this.subject;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.OpenSupportMail)) {
                return false;
            }
            BeldalinAction.OpenSupportMail it = (BeldalinAction.OpenSupportMail) other;
            if (!Intrinsics.areEqual(this.subject, it.subject)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.subject.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.subject;
            return "OpenSupportMail(subject=" + str + ")";
        }
    }

    /**
     * Action carrying one required correlationId; equals, hashCode and toString all use only that
     * string.
     */
    public static final class OpenFeedbackFormular extends BeldalinAction {
        @NotNull
        private final String correlationId;

        public OpenFeedbackFormular(@NotNull String correlationId) {
            Intrinsics.checkNotNullParameter(correlationId, "correlationId");
            super(null);
            this.correlationId = correlationId;
        }

        @NotNull
        public final String getCorrelationId() {
            return this.correlationId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.OpenFeedbackFormular)) {
                return false;
            }
            BeldalinAction.OpenFeedbackFormular it = (BeldalinAction.OpenFeedbackFormular) other;
            if (!Intrinsics.areEqual(this.correlationId, it.correlationId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.correlationId.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.correlationId;
            return "OpenFeedbackFormular(correlationId=" + str + ")";
        }
    }

    /**
     * Action with an optional string and an optional UUID, neither null-checked, following the
     * same shape as OpenFeedbackAbschnittsAuswahl.
     */
    public static final class ReiseEinstellungen extends BeldalinAction {
        @Nullable
        private final String kuwuId;
        @Nullable
        private final UUID reisekettenId;

        public ReiseEinstellungen(@Nullable String kuwuId, @Nullable UUID reisekettenId) {
            super(null);
            this.kuwuId = kuwuId;
            this.reisekettenId = reisekettenId;
        }

        @Nullable
        public final String getKuwuId() {
            return this.kuwuId;
        }

        @Nullable
        public final UUID getReisekettenId() {
            return this.reisekettenId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.ReiseEinstellungen)) {
                return false;
            }
            BeldalinAction.ReiseEinstellungen it = (BeldalinAction.ReiseEinstellungen) other;
            if (!Intrinsics.areEqual(this.kuwuId, it.kuwuId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reisekettenId, it.reisekettenId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.kuwuId;
            // Worked example: kuwuId "a" (97) with a null reisekettenId gives 97 * 31 + 0 = 3007.
            int result = (str == null ? 0 : str.hashCode()) * 31;
            UUID uuid = this.reisekettenId;
            return result + (uuid == null ? 0 : uuid.hashCode());
        }

        @NotNull
        public String toString() {
            String str = this.kuwuId;
            UUID uuid = this.reisekettenId;
            return "ReiseEinstellungen(kuwuId=" + str + ", reisekettenId=" + uuid + ")";
        }
    }

    /**
     * Action with a required verbindungsId, two optional strings and a primitive int; only
     * verbindungsId is null-checked.
     */
    public static final class UpdateReiseplanAfterCheckin extends BeldalinAction {
        @NotNull
        private final String verbindungsId;
        @Nullable
        private final String tripUuid;
        @Nullable
        private final String kciTicketRefId;
        private final int checkedInAbschnitt;

        public UpdateReiseplanAfterCheckin(@NotNull String verbindungsId, @Nullable String tripUuid, @Nullable String kciTicketRefId, int checkedInAbschnitt) {
            Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
            super(null);
            this.verbindungsId = verbindungsId;
            this.tripUuid = tripUuid;
            this.kciTicketRefId = kciTicketRefId;
            this.checkedInAbschnitt = checkedInAbschnitt;
        }

        public final int getCheckedInAbschnitt() {
            return this.checkedInAbschnitt;
        }

        @Nullable
        public final String getKciTicketRefId() {
            return this.kciTicketRefId;
        }

        @Nullable
        public final String getTripUuid() {
            return this.tripUuid;
        }

        @NotNull
        public final String getVerbindungsId() {
            return this.verbindungsId;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BeldalinAction.UpdateReiseplanAfterCheckin)) {
                return false;
            }
            BeldalinAction.UpdateReiseplanAfterCheckin it = (BeldalinAction.UpdateReiseplanAfterCheckin) other;
            if (!Intrinsics.areEqual(this.verbindungsId, it.verbindungsId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tripUuid, it.tripUuid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kciTicketRefId, it.kciTicketRefId)) {
                return false;
            }
            // The int is compared last with ==, after the three string fields have matched.
            if (this.checkedInAbschnitt != it.checkedInAbschnitt) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.verbindungsId.hashCode();
            int result2 = result * 31;
            String str = this.tripUuid;
            int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.kciTicketRefId;
            // The reversed ternary here still maps null to 0, the same as the line above. Worked
            // example: verbindungsId "a" (97), both optional strings null, checkedInAbschnitt 3:
            // 97 * 31 = 3007, times 31 is 93217, times 31 is 2889727, plus 3 is 2889730.
            return ((result3 + (str2 != null ? str2.hashCode() : 0)) * 31) + Integer.hashCode(this.checkedInAbschnitt);
        }

        @NotNull
        public String toString() {
            String str = this.verbindungsId;
            String str2 = this.tripUuid;
            String str3 = this.kciTicketRefId;
            int i = this.checkedInAbschnitt;
            // Null optional strings are printed as null, and the int is printed in decimal.
            return "UpdateReiseplanAfterCheckin(verbindungsId=" + str + ", tripUuid=" + str2 + ", kciTicketRefId=" + str3 + ", checkedInAbschnitt=" + i + ")";
        }
    }
}
