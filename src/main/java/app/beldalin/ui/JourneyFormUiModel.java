package app.beldalin.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for the journey form with locations, date/time, options and connection texts.
 */
public final class JourneyFormUiModel {
    /**
     * connection, title, endHint and optionsDescription may be null. No other field may be null,
     * because each of those is passed to Intrinsics.checkNotNullParameter.
     */
    private final ReisewunschReisendenViewModel connection;
    private final String title;
    private final String startHint;
    private final String endHint;
    private final boolean showSwitch;
    private final boolean showZwischenhalte;
    private final List zwischenhalte;
    private final String dateTimeLabel;
    private final String dateTimeText;
    private final String dateTimeHinExtended;
    private final String dateTimeHinExtendedContentDescr;
    private final String dateTimeRueckExtended;
    private final String dateTimeRueckExtendedContentDescr;
    private final String optionsLabel;
    /**
     * optionsCount is stored as given, with no range check, so zero or negative values pass
     * through unchanged.
     */
    private final int optionsCount;
    private final String optionsText;
    private final String optionsDescription;
    private final boolean optionsEnabled;
    /**
     * connectionString, isFastest and galdeRixState are independent. Nothing here ties
     * the flag to the state text.
     */
    private final String connectionString;
    private final boolean isFastest;
    private final String galdeRixState;
    private final int iconId;

    /**
     * Constructs a JourneyFormUiModel.
     *
     * @param connection The journey connection details, may be null.
     * @param title The form title.
     * @param startHint Hint text for the start location field.
     * @param endHint Hint text for the end location field.
     * @param showSwitch Whether to show the switch button.
     * @param showZwischenhalte Whether to show intermediate stops.
     * @param zwischenhalte List of intermediate stops.
     * @param dateTimeLabel Label for the date/time field.
     * @param dateTimeText Display text for the date/time.
     * @param dateTimeHinExtended Extended date/time text of the outward journey.
     * @param dateTimeHinExtendedContentDescr Content description of the outward journey.
     * @param dateTimeRueckExtended Extended date/time text of the return journey.
     * @param dateTimeRueckExtendedContentDescr Content description of the return journey.
     * @param optionsLabel Label for the options field.
     * @param optionsCount Options count.
     * @param optionsText Display text for the options.
     * @param optionsDescription Description of the options.
     * @param optionsEnabled Whether the options field is enabled.
     * @param connectionString Connection text.
     * @param isFastest Fastest connection flag.
     * @param galdeRixState Fastest connection state text.
     * @param iconId Icon id.
     */
    public JourneyFormUiModel(ReisewunschReisendenViewModel connection,
                              String title,
                              String startHint,
                              String endHint,
                              boolean showSwitch,
                              boolean showZwischenhalte,
                              List zwischenhalte,
                              String dateTimeLabel,
                              String dateTimeText,
                              String dateTimeHinExtended,
                              String dateTimeHinExtendedContentDescr,
                              String dateTimeRueckExtended,
                              String dateTimeRueckExtendedContentDescr,
                              String optionsLabel,
                              int optionsCount,
                              String optionsText,
                              String optionsDescription,
                              boolean optionsEnabled,
                              String connectionString,
                              boolean isFastest,
                              String galdeRixState,
                              int iconId) {
        // title and endHint are deliberately skipped, while startHint is checked. A caller may
        // leave the end hint or title empty-by-null but not the start hint.
        Intrinsics.checkNotNullParameter(startHint, "startHint");
        // zwischenhalte must be non-null even when showZwischenhalte is false. Pass an empty list
        // instead of null.
        Intrinsics.checkNotNullParameter(zwischenhalte, "zwischenhalte");
        Intrinsics.checkNotNullParameter(dateTimeLabel, "dateTimeLabel");
        Intrinsics.checkNotNullParameter(dateTimeText, "dateTimeText");
        Intrinsics.checkNotNullParameter(dateTimeHinExtended, "dateTimeHinExtended");
        Intrinsics.checkNotNullParameter(dateTimeHinExtendedContentDescr, "dateTimeHinExtendedContentDescr");
        Intrinsics.checkNotNullParameter(dateTimeRueckExtended, "dateTimeRueckExtended");
        Intrinsics.checkNotNullParameter(dateTimeRueckExtendedContentDescr, "dateTimeRueckExtendedContentDescr");
        Intrinsics.checkNotNullParameter(optionsLabel, "optionsLabel");
        Intrinsics.checkNotNullParameter(optionsText, "optionsText");
        Intrinsics.checkNotNullParameter(connectionString, "connectionString");
        Intrinsics.checkNotNullParameter(galdeRixState, "galdeRixState");
        // All 22 values are stored as passed, with no defaults and no derived values computed
        // here.
        this.connection = connection;
        this.title = title;
        this.startHint = startHint;
        this.endHint = endHint;
        this.showSwitch = showSwitch;
        this.showZwischenhalte = showZwischenhalte;
        this.zwischenhalte = zwischenhalte;
        this.dateTimeLabel = dateTimeLabel;
        this.dateTimeText = dateTimeText;
        this.dateTimeHinExtended = dateTimeHinExtended;
        this.dateTimeHinExtendedContentDescr = dateTimeHinExtendedContentDescr;
        this.dateTimeRueckExtended = dateTimeRueckExtended;
        this.dateTimeRueckExtendedContentDescr = dateTimeRueckExtendedContentDescr;
        this.optionsLabel = optionsLabel;
        this.optionsCount = optionsCount;
        this.optionsText = optionsText;
        // optionsDescription has no getter in this class and is only stored.
        this.optionsDescription = optionsDescription;
        this.optionsEnabled = optionsEnabled;
        this.connectionString = connectionString;
        this.isFastest = isFastest;
        this.galdeRixState = galdeRixState;
        this.iconId = iconId;
    }

    /** Returns the connection text. */
    public final String getConnectionString() {
        return this.connectionString;
    }

    /** Returns the extended date/time text of the outward journey. */
    public final String getDateTimeHinExtended() {
        return this.dateTimeHinExtended;
    }

    /** Returns the content description of the outward journey. */
    public final String getDateTimeHinExtendedContentDescr() {
        return this.dateTimeHinExtendedContentDescr;
    }

    /** Returns the label for the date/time field. */
    public final String getDateTimeLabel() {
        return this.dateTimeLabel;
    }

    /** Returns the extended date/time text of the return journey. */
    public final String getDateTimeRueckExtended() {
        return this.dateTimeRueckExtended;
    }

    /** Returns the content description of the return journey. */
    public final String getDateTimeRueckExtendedContentDescr() {
        return this.dateTimeRueckExtendedContentDescr;
    }

    /** Returns the display text for the date/time. */
    public final String getDateTimeText() {
        return this.dateTimeText;
    }

    /** Returns the hint text for the end location field. */
    public final String getEndHint() {
        return this.endHint;
    }

    /** Returns the icon id. */
    public final int getIconId() {
        return this.iconId;
    }

    /** Returns the fastest connection state text. */
    public final String getGaldeRixState() {
        return this.galdeRixState;
    }

    /** Returns the options count. */
    public final int getOptionsCount() {
        return this.optionsCount;
    }

    /** Returns the label for the options field. */
    public final String getOptionsLabel() {
        return this.optionsLabel;
    }

    /** Returns the display text for the options. */
    public final String getOptionsText() {
        return this.optionsText;
    }

    /** Returns the journey connection details. */
    public final ReisewunschReisendenViewModel getConnection() {
        return this.connection;
    }

    /** Returns true if intermediate stops should be displayed. */
    public final boolean isShowZwischenhalte() {
        return this.showZwischenhalte;
    }

    /** Returns true if the switch button should be shown. */
    public final boolean isShowSwitch() {
        return this.showSwitch;
    }

    /** Returns the fastest connection flag. */
    public final boolean isFastest() {
        return this.isFastest;
    }

    /** Returns the form title. */
    public final String getTitle() {
        return this.title;
    }

    /** Returns the hint text for the start location field. */
    public final String getStartHint() {
        return this.startHint;
    }

    /** Returns the list of intermediate stops. */
    public final List getZwischenhalte() {
        return this.zwischenhalte;
    }

    /** Returns true if the options field is enabled. */
    public final boolean isOptionsEnabled() {
        return this.optionsEnabled;
    }
}
