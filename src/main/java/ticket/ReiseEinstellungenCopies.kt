package ticket

// The travel settings' view model (app/mivanor/ReiseViewModel) changes these two models as Kotlin data classes, by
// copy with named arguments; they stand here as Java classes, whose copy takes every field. These give that call.

fun ReiseEinstellungenUiModel.copy(
    reiseWiederholen: RepeatTripUiModel? = this.reiseWiederholen,
    benachrichtigungen: TripNotificationUiModel = this.benachrichtigungen,
    reiseName: ReiseNameUiModel? = this.reiseName,
    verkehrstage: DescriptionText? = this.verkehrstage,
    showReiseLoeschenBtn: Boolean = this.showReiseLoeschenBtn,
): ReiseEinstellungenUiModel = copy(reiseWiederholen, benachrichtigungen, reiseName, verkehrstage, showReiseLoeschenBtn)

fun TripNotificationUiModel.copy(
    aenderungenEnabled: Boolean = this.aenderungenEnabled,
    erinnerungenEnabled: Boolean = this.erinnerungenEnabled,
    benachrichtigungenSelectedTime: Int = this.benachrichtigungenSelectedTime,
    benachrichtigungenAvailableTimes: Array<String> = this.benachrichtigungenAvailableTimes,
    verspaetungsAlarmSelectedTime: Int = this.verspaetungsAlarmSelectedTime,
    verspaetungsAlarmAvailableTimes: Array<String> = this.verspaetungsAlarmAvailableTimes,
    benachrichtigungBoxEnabled: Boolean = this.benachrichtigungBoxEnabled,
    timePickerEnabled: Boolean = this.timePickerEnabled,
): TripNotificationUiModel = copy(
    aenderungenEnabled, erinnerungenEnabled, benachrichtigungenSelectedTime, benachrichtigungenAvailableTimes,
    verspaetungsAlarmSelectedTime, verspaetungsAlarmAvailableTimes, benachrichtigungBoxEnabled, timePickerEnabled,
)
