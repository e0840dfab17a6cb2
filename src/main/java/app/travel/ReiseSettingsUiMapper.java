/*
 * Builds the travel-settings screen state and turns the edited state back into an Ueberwachung.
 * createReiseSettingsUiModel splits on the context type: a Lorneno context gets only notification
 * settings, while any other context also gets the repeat section from createRepeatUiModel, a name
 * and a joined description. Weekday items come from createWeekdaySelection and are typed by the
 * TripStatus from resolveRepeatState; createWeekdayUiModel renders them as tiles, and
 * buildUeberwachung reads the same list back. Notification pickers store indices into resource
 * string arrays, which buildHysterese parses back into integers. The remaining methods only build
 * fixed dialog and progress events from resources.
 */
package app.travel;

import android.content.Context;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import app.device.StringUtilsKt;
import app.mivanor.DayOfWeekWithState;
import app.mivanor.OptionAvailability;
import app.mivanor.ReiseViewModel;
import app.mivanor.ReiseViewModel.DialogEvent;
import app.mivanor.ReiseViewModel.DialogEvent.ConfirmAction;
import app.mivanor.ReiseViewModel.ReiseContext;
import app.mivanor.ReiseViewModel.ShowProgressEvent;
import app.beldalin.ui.WeekdayItemStyle;
import app.beldalin.ui.WeekdayTileUiModel;
import app.travel.format.DateFormatter;

import db.vendo.android.vendigator.domain.model.master.Wochentag;
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen;
import db.vendo.android.vendigator.domain.model.reise.Hysterese;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;
import db.vendo.android.vendigator.domain.model.reise.Wiederholend;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceDays;

import de.hafas.android.db.huawei.R;

import ticket.DescriptionText;
import ticket.ReiseEinstellungenUiModel;
import ticket.ReiseNameUiModel;
import ticket.ReiseStatusChecks;
import ticket.RepeatTripUiModel;
import ticket.TripNotificationUiModel;
import ticket.TripStatus;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps the travel settings state (Reise context, weekdays, repeat state) to UI models,
 * dialog and progress events, and maps the edited UI model back to an Ueberwachung.
 */
public final class ReiseSettingsUiMapper {
    /**
     * Master data used only to look up the weekday names shown on the tiles.
     */
    private final MasterDataReader masterDataCache;
    /**
     * Resolves strings and string arrays; every text in the produced models is read from it at
     * call time.
     */
    private final Context context;

    public ReiseSettingsUiMapper(Context context, MasterDataReader masterDataCache){
        this.context = context;
        this.masterDataCache = masterDataCache;
    }

    /**
     * The description strings, gueltigAb and the weekday list are read only outside the Lorneno
     * branch.
     */
    public ReiseEinstellungenUiModel createReiseSettingsUiModel(ReiseViewModel.ReiseContext reiseContext,
                                                                TripStatus reiseWiederholenState,
                                                                List<DayOfWeekWithState> dayOfWeekWithStateList,
                                                                String description1,
                                                                String description2,
                                                                LocalDate gueltigAb) {
        // Special handling for Lorneno context
        if (reiseContext instanceof ReiseViewModel.ReiseContext.LornenoReiseContext){
            // The outer instanceof check already holds, so this cast never yields null; the null
            // guard below only covers a missing Lorneno.
            var kunWunschContext = (reiseContext instanceof ReiseViewModel.ReiseContext.LornenoReiseContext) ?
                    (ReiseViewModel.ReiseContext.LornenoReiseContext) reiseContext : null;
            // Only a manually loaded Lorneno may be deleted
            boolean isManuellGeladen = kunWunschContext != null
                    && kunWunschContext.getLorneno() != null
                    && kunWunschContext.getLorneno().isManuellGeladen();
            // Inside this branch the instanceof test is always true, so the button shows only for
            // a manually loaded Lorneno.
            boolean showDeleteButton = !(reiseContext instanceof ReiseViewModel.ReiseContext.LornenoReiseContext) || isManuellGeladen;
            // Each Hysterese value is passed only when QuameZa, its Ueberwachung and its Hysterese
            // are all present; otherwise null, which makes createNotificationSettingsUiModel fall
            // back to its defaults. Notifications count as enabled unless
            // ReiseStatusChecks.isPaused holds for the repeat state.
            TripNotificationUiModel uiModel = createNotificationSettingsUiModel(
                    reiseContext.getHasAbweichungsAlarm(),
                    reiseContext.getHasRegelAlarm(),
                    !ReiseStatusChecks.isPaused(reiseWiederholenState),
                    reiseContext.getQuameZa() != null && reiseContext.getQuameZa().getUeberwachung() != null && reiseContext.getQuameZa().getUeberwachung().getHysterese() != null ? reiseContext.getQuameZa().getUeberwachung().getHysterese().getUeberwachungsVorlauf() : null,
                    reiseContext.getQuameZa() != null && reiseContext.getQuameZa().getUeberwachung() != null && reiseContext.getQuameZa().getUeberwachung().getHysterese() != null ? reiseContext.getQuameZa().getUeberwachung().getHysterese().getMinimaleVerspaetung() : null
            );
            // A Lorneno gets no repeat section, no name and no description, only notification
            // settings and the delete flag.
            return new ReiseEinstellungenUiModel(null,
                    uiModel,
                    null,
                    null,
                    showDeleteButton,
                    13,
                    null);
        } else {
            // Built from the same status and weekday list that drive the tiles;
            // createRepeatUiModel decides when the tile list stays empty.
            RepeatTripUiModel repeatUiModel = createRepeatUiModel(reiseWiederholenState, dayOfWeekWithStateList, gueltigAb);
            TripNotificationUiModel notificationUiModel = createNotificationSettingsUiModel(
                    reiseContext.getHasAbweichungsAlarm(),
                    reiseContext.getHasRegelAlarm(),
                    !ReiseStatusChecks.isPaused(reiseWiederholenState),
                    reiseContext.getQuameZa() != null && reiseContext.getQuameZa().getUeberwachung() != null && reiseContext.getQuameZa().getUeberwachung().getHysterese() != null ? reiseContext.getQuameZa().getUeberwachung().getHysterese().getUeberwachungsVorlauf() : null,
                    reiseContext.getQuameZa() != null && reiseContext.getQuameZa().getUeberwachung() != null && reiseContext.getQuameZa().getUeberwachung().getHysterese() != null ? reiseContext.getQuameZa().getUeberwachung().getHysterese().getMinimaleVerspaetung() : null
            );
            // A missing QuameZa, Ueberwachung or name leads to an empty string in the name model,
            // never null.
            String reiseName = reiseContext.getQuameZa() != null && reiseContext.getQuameZa().getUeberwachung() != null ? reiseContext.getQuameZa().getUeberwachung().getName() : null;
            ReiseNameUiModel reiseNameUiModel = new ReiseNameUiModel(reiseName != null ? reiseName : "");
            // Both description parts are joined here, so callers may pass raw, null or empty
            // parts.
            DescriptionText descriptionUiModel = buildDescriptionText(description1, description2);
            // The delete flag is always true outside the Lorneno branch, and all four sections are
            // filled.
            return new ReiseEinstellungenUiModel(repeatUiModel,
                    notificationUiModel,
                    reiseNameUiModel,
                    descriptionUiModel,
                    true);
        }
    }

    /**
     * Joins the two parts with one newline, and only when both are non-empty. Examples: A and B
     * give A, a newline, then B; A with an empty second part gives A; null with B gives B; two
     * null or empty parts give an empty text rather than null.
     */
    private DescriptionText buildDescriptionText(String description1, String description2) {
        StringBuilder descriptionBuilder = new StringBuilder();

        if (description1 != null && !description1.isEmpty()) {
            descriptionBuilder.append(description1);
        }

        if (description1 != null && description2 != null && !description1.isEmpty() && !description2.isEmpty()) {
            descriptionBuilder.append('\n');
        }

        if (description2 != null && !description2.isEmpty()) {
            descriptionBuilder.append(description2);
        }

        return new DescriptionText(descriptionBuilder.toString());
    }

    /**
     * Each picker is held as an index plus the array it points into, so the model stays tied to
     * the resource values that buildHysterese later parses.
     */
    public TripNotificationUiModel createNotificationSettingsUiModel(boolean abweichungsAlarmEnabled,
                                                                     boolean regelAlarmEnabled,
                                                                     boolean notificationsEnabled,
                                                                     Integer ueberwachungsVorlaufMinuten,
                                                                     Integer minimaleVerspaetungMinuten) {
        // The arrays are read on every call; the selected values are matched against these strings
        // exactly.
        String[] benachrichtigungenAvailableTimes = context.getResources().getStringArray(R.array.reise_einstellungen_benachrichtungen_time_picker_minutes);
        String[] verspaetungsAlarmAvailableTimes = context.getResources().getStringArray(R.array.reise_einstellungen_verspaetungsalarm_time_picker_minutes);

        // A null minute value falls back to a fixed default string. The lookup compares strings,
        // so the value must appear verbatim in the array.
        String selectedTime = ueberwachungsVorlaufMinuten != null ? ueberwachungsVorlaufMinuten.toString() : "105";
        String selectedVerspaetung = minimaleVerspaetungMinuten != null ? minimaleVerspaetungMinuten.toString() : "5";

        // ArraysKt.indexOf returns the first matching position, or -1 when the string is not in
        // the array. The last flag is true only when notifications are enabled and the regel alarm
        // is on; for example, a paused state with the regel alarm on gives false.
        return new TripNotificationUiModel(
                abweichungsAlarmEnabled,
                regelAlarmEnabled,
                kotlin.collections.ArraysKt.indexOf(benachrichtigungenAvailableTimes, selectedTime),
                benachrichtigungenAvailableTimes,
                kotlin.collections.ArraysKt.indexOf(verspaetungsAlarmAvailableTimes, selectedVerspaetung),
                verspaetungsAlarmAvailableTimes,
                notificationsEnabled,
                notificationsEnabled && regelAlarmEnabled
        );
    }

    /**
     * Builds the repeat section. Weekday tiles appear only for ACTIVE or PAUSED; any other state
     * gets the list from kotlin.collections.CollectionsKt.emptyList().
     */
    public RepeatTripUiModel createRepeatUiModel(TripStatus reiseWiederholenState,
                                                 List<DayOfWeekWithState> dayOfWeekWithStateList,
                                                 LocalDate gueltigAb) {

        // The caller must pass a non-null list even when no tiles are built, because the scans
        // below stream it in every case.
        List<WeekdayTileUiModel> weekdayList = (ReiseStatusChecks.isActive(reiseWiederholenState) || ReiseStatusChecks.isPaused(reiseWiederholenState)) ?
                dayOfWeekWithStateList.stream()
                        .map(item -> createWeekdayUiModel(reiseWiederholenState, item))
                        .collect(Collectors.toList()) :
                kotlin.collections.CollectionsKt.emptyList();

        // Stays null unless a gueltigAb date exists and the status is active or paused.
        String additionalInfoTextFormatted = null;
        // Additional info text
        String additionalInfoText;
        // Both scans read the full list whatever the status. Example: Mon–Fri AVAILABLE and
        // Sat–Sun NOT_AVAILABLE in ACTIVE state gives the days info text. The same list in
        // INACTIVE state gives null, because weekdayList is empty. An all-NOT_AVAILABLE or empty
        // list gives the inactive info text.
        var hasAvailableDays = dayOfWeekWithStateList.stream().anyMatch(day -> day.getState() != OptionAvailability.NOT_AVAILABLE);
        var hasUnavailableDays = dayOfWeekWithStateList.stream().anyMatch(day -> day.getState() == OptionAvailability.NOT_AVAILABLE);
        if (hasAvailableDays){
            if (!weekdayList.isEmpty() && hasUnavailableDays) {
                additionalInfoText = context.getString(R.string.reiseEinstellungenWiederholenInfoTage);
            } else {
                additionalInfoText = null;
            }
        } else {
            additionalInfoText = context.getString(R.string.reiseEinstellungenWiederholenInfoInaktiv);
        }

        // The formatted date goes into a format string and is shown alongside additionalInfoText,
        // not instead of it.
        if (gueltigAb != null && (ReiseStatusChecks.isActive(reiseWiederholenState) || ReiseStatusChecks.isPaused(reiseWiederholenState))) {
            additionalInfoTextFormatted = context.getString(R.string.reiseEinstellungenWiederholenInfoFahrplanwechsel, DateFormatter.format(gueltigAb));
        }

        // The first argument is false only when ReiseStatusChecks.isDisabled holds, which also
        // picks the inactive icon; the fourth argument follows ReiseStatusChecks.isActive.
        return new RepeatTripUiModel(
                !ReiseStatusChecks.isDisabled(reiseWiederholenState),
                ReiseStatusChecks.isDisabled(reiseWiederholenState) ? R.drawable.ic_alarm_refresh_inactive : R.drawable.ic_alarm_refresh,
                switch (reiseWiederholenState) {
                    case ACTIVE -> context.getString(R.string.reiseEinstellungenWiederholenToggleActive);
                    case PAUSED -> context.getString(R.string.reiseEinstellungenWiederholenTogglePaused);
                    // INACTIVE and DISABLED share the same toggle text.
                    case INACTIVE -> context.getString(R.string.reiseEinstellungenWiederholenToggleInactive);
                    case DISABLED -> context.getString(R.string.reiseEinstellungenWiederholenToggleInactive);
                },
                ReiseStatusChecks.isActive(reiseWiederholenState),
                weekdayList,
                additionalInfoText,
                additionalInfoTextFormatted
        );
    }

    /**
     * Holds the DayOfWeek entries in enum order, Monday to Sunday, so createWeekdaySelection
     * always starts from seven items in that order.
     */
    public abstract static class WeekdayHolder {
        public static final kotlin.enums.EnumEntries<DayOfWeek> weekdays = kotlin.enums.EnumEntriesKt.enumEntries(DayOfWeek.values());
    }

    /**
     * Chooses text colour, background and state text for one tile. Only ACTIVE counts as active;
     * every other status gets the paused styles with an empty state text.
     */
    private WeekdayTileUiModel createWeekdayUiModel(TripStatus reiseWiederholenState, DayOfWeekWithState dayOfWeekWithState){

        // May be null when master data has no entry for the day; the names below then fall back to
        // empty strings.
        Wochentag masterDataWochentag = TravelerLookupKt.findWochentag(masterDataCache, dayOfWeekWithState.getDayOfWeek());

        boolean isActive = reiseWiederholenState == TripStatus.ACTIVE;

        // The default branch covers NOT_AVAILABLE and any other state; AVAILABLE tiles carry an
        // empty state text in both modes.
        kotlin.Triple<Integer, WeekdayItemStyle.DrawableRef, String> dialogOptions = switch (dayOfWeekWithState.getState()) {
            default -> isActive ? new kotlin.Triple<Integer, WeekdayItemStyle.DrawableRef, String>(R.color.weekdayActiveTextColor,
                    new WeekdayItemStyle.DrawableRef(R.drawable.background_weekday_unavailable),
                    context.getString(R.string.reiseEinstellungenWiederholenContentDescriptionNotAvalable)) : new kotlin.Triple<Integer, WeekdayItemStyle.DrawableRef, String>(R.color.weekdayPausedTextColor,
                    new WeekdayItemStyle.DrawableRef(R.drawable.background_weekday_paused_unavailable),
                    "");
            case AVAILABLE -> isActive ? new kotlin.Triple<Integer, WeekdayItemStyle.DrawableRef, String>(R.color.weekdayActiveTextColor,
                    new WeekdayItemStyle.DrawableRef(R.drawable.background_weekday),
                    "") : new kotlin.Triple<Integer, WeekdayItemStyle.DrawableRef, String>(R.color.weekdayPausedTextColor,
                    new WeekdayItemStyle.DrawableRef(R.drawable.background_weekday_paused),
                    "");
            case SELECTED -> isActive ? new kotlin.Triple<Integer, WeekdayItemStyle.DrawableRef, String>(R.color.weekdaySelectedTextColor,
                    new WeekdayItemStyle.DrawableRef(R.drawable.background_weekday_selected),
                    context.getString(R.string.reiseEinstellungenWiederholenContentDescriptionSelected)) : new kotlin.Triple<Integer, WeekdayItemStyle.DrawableRef, String>(R.color.weekdaySelectedTextColor,
                    new WeekdayItemStyle.DrawableRef(R.drawable.background_weekday_paused_selected),
                    "");
        };

        Integer color = dialogOptions.component1();
        WeekdayItemStyle.DrawableRef drawable = dialogOptions.component2();
        String contentDescription = dialogOptions.component3();
        // A tile is selectable only in ACTIVE state and only when its day is AVAILABLE or
        // SELECTED, so paused tiles are never selectable.
        boolean selectable = isActive && (dayOfWeekWithState.getState() == OptionAvailability.AVAILABLE || dayOfWeekWithState.getState() == OptionAvailability.SELECTED);
        // The content description is the full weekday name plus the state text, passed through
        // kotlin.text.StringsKt.trimStart before use. An unknown weekday contributes an empty name.
        String contentDesc = kotlin.text.StringsKt.trimStart(new StringBuilder()
                .append(masterDataWochentag != null && masterDataWochentag.getFull() != null ? masterDataWochentag.getFull() : "")
                .append(' ')
                .append(contentDescription).toString()).toString();

        // With an unknown weekday and an empty state text, the description built above is a single
        // space that trimStart reduces to an empty string; the short label is empty in the same
        // case.
        return new WeekdayTileUiModel(masterDataWochentag != null && masterDataWochentag.getShort() != null ? masterDataWochentag.getShort() : "",
                color,
                drawable,
                selectable,
                contentDesc
        );
    }

    /**
     * The checks run in a fixed order: a non-configurable trip overrides everything, and a paused
     * recurrence overrides an existing repeating trip. Examples: (true, true, true) gives PAUSED,
     * (false, true, true) gives DISABLED, (true, false, false) gives INACTIVE.
     */
    public TripStatus resolveRepeatState(boolean configurable, boolean userHasRepeatingTrip, boolean recurrencePaused) {
        if (!configurable) return TripStatus.DISABLED;

        if (recurrencePaused) return TripStatus.PAUSED;
        if (userHasRepeatingTrip) return TripStatus.ACTIVE;
        return TripStatus.INACTIVE;
    }

    /**
     * Starts from seven NOT_AVAILABLE days. SELECTED is then set in place on items of the list
     * returned by ItemStateUpdater.applyStateToItems, and that same list is returned.
     */
    public List<DayOfWeekWithState> createWeekdaySelection(ServiceDays serviceDays,
                                                           DayOfWeek verbindungDayOfWeek,
                                                           List<DayOfWeek> selectedDays,
                                                           ReisekettenTyp reisekettenTyp) {
        List<DayOfWeekWithState> itemlist = WeekdayHolder.weekdays
                .stream()
                .map(ojectItem -> new DayOfWeekWithState(ojectItem, OptionAvailability.NOT_AVAILABLE))
                .collect(Collectors.toList());

        // Days offered by the service calendar become available; repeating trips then mark their stored days as selected,
        // otherwise the connection's own weekday is preselected if it is available.
        List<DayOfWeekWithState> selectableDays = ItemStateUpdater.applyStateToItems(
                itemlist, serviceDays != null ? serviceDays.getWochentage() : null, OptionAvailability.AVAILABLE);

        // For a WIEDERHOLEND chain, each stored day found in the list is marked SELECTED without
        // checking its availability, and the connection's weekday is ignored. A WIEDERHOLEND chain
        // with null selectedDays falls through to the connection weekday rule.
        if (reisekettenTyp == ReisekettenTyp.WIEDERHOLEND && selectedDays != null) {
            for (DayOfWeek day : selectedDays) {
                var item = selectableDays.stream().filter(d -> d.getDayOfWeek() == day).findFirst().orElse(null);
                if (item != null) {
                    item.setState(OptionAvailability.SELECTED);
                }
            }
        } else if (verbindungDayOfWeek != null) {
            // The connection weekday is preselected only if it is AVAILABLE.
            var verbindungDay = selectableDays.stream().filter(day -> day.getDayOfWeek() == verbindungDayOfWeek && day.getState() == OptionAvailability.AVAILABLE).findFirst().orElse(null);
            if (verbindungDay != null) {
                verbindungDay.setState(OptionAvailability.SELECTED);
            } else {
                // No day is selected in this case; the list is returned unchanged from
                // applyStateToItems.
                return selectableDays;
            }
        }

        return selectableDays;
    }

    /**
     * DalreNex and Lorneno get different texts. Multipart orders ask to delete all parts,
     * and any other context type throws.
     */
    public DialogEvent deleteReiseDialog(ReiseViewModel.ReiseContext reiseContext) {
        // Message and button resources depend on the context type; the title and confirm action
        // are the same for every dialog built here.
        int messageRes;
        int okTextRes;
        Integer cancelTextRes;
        // A ReiseketteReiseContext gets yes/no buttons, while the Lorneno case uses cancel.
        if (reiseContext instanceof ReiseContext.ReiseketteReiseContext) {
            messageRes = R.string.reiseLoeschenDialogText;
            okTextRes = R.string.yes;
            cancelTextRes = R.string.no;
        } else if (reiseContext instanceof ReiseContext.LornenoReiseContext) {
            // For a multipart order the confirm button uses deleteAll instead of delete, along
            // with its own message.
            if (((ReiseContext.LornenoReiseContext) reiseContext).isMultipartAuftrag()) {
                messageRes = R.string.reiseKundenwuenscheLoeschenDialogText;
                okTextRes = R.string.deleteAll;
            } else {
                messageRes = R.string.reiseLornenoLoeschenDialogText;
                okTextRes = R.string.delete;
            }
            cancelTextRes = R.string.cancel;
        } else {
            // Any context other than these two throws instead of returning a dialog.
            throw new NoWhenBranchMatchedException();
        }
        return new DialogEvent(
                Integer.valueOf(R.string.reiseLoeschenDialogTitle),
                messageRes,
                okTextRes,
                cancelTextRes,
                ConfirmAction.DELETE_REISE
        );
    }

    /**
     * Pairs the purchase progress animation with the delete text.
     */
    public ShowProgressEvent deleteReiseProgress() {
        return new ShowProgressEvent(R.drawable.avd_purchase_progress, R.string.reiseLoeschenProgressText);
    }

    /**
     * Carries a system error title and no cancel button, with ConfirmAction.NONE.
     */
    public DialogEvent saveErrorDialog() {
        return new DialogEvent(Integer.valueOf(R.string.systemError), R.string.reiseEinstellungenSaveGenericError, R.string.ok, null, ConfirmAction.NONE);
    }

    public ShowProgressEvent saveProgress() {
        return new ShowProgressEvent(R.drawable.avd_glocke, R.string.reiseEinstellungenSaveProgressText);
    }

    /**
     * Has no title, unlike the system error dialogs.
     */
    public DialogEvent unexpectedErrorDialog() {
        return new DialogEvent(null, R.string.reiseLoeschenUnexpectedError, R.string.ok, null, ConfirmAction.NONE);
    }

    /**
     * Same title as saveErrorDialog, but with the generic system error message.
     */
    public DialogEvent systemErrorDialog() {
        return new DialogEvent(Integer.valueOf(R.string.systemError), R.string.systemErrorMessage, R.string.ok, null, ConfirmAction.NONE);
    }

    /**
     * Also has no title, only the message and the OK button.
     */
    public DialogEvent connectionErrorDialog() {
        return new DialogEvent(null, R.string.connectionErrorMessage, R.string.ok, null, ConfirmAction.NONE);
    }

    /**
     * Titled dialog for a trip that lies in the past.
     */
    public DialogEvent pastReiseErrorDialog() {
        return new DialogEvent(Integer.valueOf(R.string.errorTitleReiseInVergangenheit), R.string.errorDescriptionReiseInVergangenheit, R.string.ok, null, ConfirmAction.NONE);
    }

    /**
     * Titled dialog shown when the repeating-trip limit is reached; confirming uses
     * ConfirmAction.NONE.
     */
    public DialogEvent limitReachedDialog() {
        return new DialogEvent(
                Integer.valueOf(R.string.wiederholendeReiseLimitErreichtErrorDialogTitle),
                R.string.wiederholendeReiseLimitErreichtErrorDialogMsg,
                R.string.ok,
                null,
                ConfirmAction.NONE
        );
    }

    /**
     * The notification model supplies the hysteresis and both alarm flags, and the name goes
     * through StringUtilsKt.nullIfEmpty. A Wiederholend is built only for ACTIVE or PAUSED.
     */
    public Ueberwachung buildUeberwachung(ReiseEinstellungenUiModel model,
                                          List<DayOfWeekWithState> weekdays,
                                          TripStatus tripStatus,
                                          LocalDate selectedValidDate) {

        // Must come from a model built by createNotificationSettingsUiModel, because it indexes
        // into that model's arrays.
        var hysteresis = buildHysterese(model.getBenachrichtigungen());

        var alarmeinstellungen = Alarmeinstellungen.Companion.fromValues(
                model.getBenachrichtigungen().getAenderungenEnabled(),
                model.getBenachrichtigungen().getErinnerungenEnabled()
        );

        var name = model.getReiseName() != null && model.getReiseName().getName() != null ?
                StringUtilsKt.nullIfEmpty(model.getReiseName().getName()) : null;

        // Selected days keep the weekday list order, and the chosen valid date is kept only for
        // PAUSED; ACTIVE always stores null. Example: PAUSED with Monday and Wednesday SELECTED
        // gives Wiederholend([MONDAY, WEDNESDAY], selectedValidDate); INACTIVE gives no
        // Wiederholend.
        var wiederholend = tripStatus == TripStatus.ACTIVE || tripStatus == TripStatus.PAUSED ?
                new Wiederholend(
                        weekdays.stream()
                                .filter(d -> d.getState() == OptionAvailability.SELECTED)
                                .map(DayOfWeekWithState::getDayOfWeek)
                                .collect(Collectors.toList()),
                        tripStatus == TripStatus.ACTIVE ? null : selectedValidDate
                ) : null;

        return new Ueberwachung(alarmeinstellungen, name, hysteresis, wiederholend);
    }

    /**
     * Returns null when Erinnerungen are disabled. Otherwise each selected index is looked up in
     * its array and parsed, so the index must be in range and the entry numeric, or the call
     * throws. Example: index 1 in {"15", "30"} gives 30. The first value fills the slot that
     * getUeberwachungsVorlauf feeds in createReiseSettingsUiModel.
     */
    public Hysterese buildHysterese(TripNotificationUiModel tripNotificationUiModel) {
        return tripNotificationUiModel.getErinnerungenEnabled() ? new Hysterese(
                Integer.parseInt(tripNotificationUiModel.getBenachrichtigungenAvailableTimes()[tripNotificationUiModel.getBenachrichtigungenSelectedTime()]),
                Integer.parseInt(tripNotificationUiModel.getVerspaetungsAlarmAvailableTimes()[tripNotificationUiModel.getVerspaetungsAlarmSelectedTime()])
        ) : null;
    }
}
