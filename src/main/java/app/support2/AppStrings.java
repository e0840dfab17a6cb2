/*
 * Holds Android string resource IDs from the generated R class as static int fields, grouped by
 * the screens that read them. The values are IDs, not text, so callers resolve them with
 * Context.getString, as the helpers in ContextActionsKt and NetworkUtils do. Many fields share one
 * resource. Editing that resource's text therefore changes every screen that reads any of its
 * fields, while pointing a single field at a new resource changes only that field's users.
 */
package app.support2;

import de.hafas.android.db.huawei.R;

/**
 * The class is declared abstract and has only static members, so callers read the fields
 * statically and no instance can be created directly.
 */
public abstract class AppStrings {
    /**
     * The stringLowerA to stringLowerZ fields point at para_ resources, the stringLowerA0 to
     * stringLowerZ0 fields at ui_ resources, and the stringLowerA1 to stringLowerH1 fields at cc_
     * resources. The three series are interleaved letter by letter, so a field's letter tells
     * nothing about which resource it reads.
     */
    public static final int stringLowerA = R.string.para_only_accessibility;
    public static final int stringLowerA0 = R.string.ui_a11y_share_journey_intent_title;
    public static final int stringLowerA1 = R.string.cc_regions_state_initiation;
    public static final int stringLowerB = R.string.para_cookie_usage;
    public static final int stringLowerB0 = R.string.ui_a11y_tl_action_next;
    public static final int stringLowerB1 = R.string.cc_common_default_underlined_link;
    public static final int stringLowerC = R.string.para_rd_key_1;
    public static final int stringLowerC0 = R.string.ui_a11y_tl_action_previous;
    public static final int stringLowerC1 = R.string.cc_handlebar_iab_button_consent_on;
    public static final int stringLowerD = R.string.para_rd_key_2;
    public static final int stringLowerD0 = R.string.ui_a11y_tl_action_date;
    public static final int stringLowerD1 = R.string.cc_handlebar_template;
    public static final int stringLowerE = R.string.para_rd_key_3;
    public static final int stringLowerE0 = R.string.ui_a11y_tl_action_button;
    public static final int stringLowerE1 = R.string.cc_handlebar_toggle_consent_off;
    public static final int stringLowerF = R.string.para_rd_key_4;
    public static final int stringLowerF0 = R.string.ui_a11y_tl_switch_day_mode;
    public static final int stringLowerF1 = R.string.cc_handlebar_toggle_consent_on;
    public static final int stringLowerG = R.string.para_rd_key_5;
    public static final int stringLowerG0 = R.string.ui_a11y_no_hyperlink;
    public static final int stringLowerG1 = R.string.cc_handlebar_url_consent_off;
    public static final int stringLowerH = R.string.para_rd_key_6;
    public static final int stringLowerH0 = R.string.ui_a11y_tl_good_stop;
    public static final int stringLowerH1 = R.string.cc_handlebar_url_consent_on;
    /**
     * The para_rd_key resources are spread over several fields: stringLowerC to stringLowerJ hold
     * keys 1 to 8, stringLowerN and stringLowerO hold keys 10 and 12, and stringLowerP and
     * stringLowerQ hold the ok and warn variants of key 1.
     */
    public static final int stringLowerI = R.string.para_rd_key_7;
    public static final int stringLowerI0 = R.string.ui_a11y_hyperlink;
    public static final int stringLowerJ = R.string.para_rd_key_8;
    public static final int stringLowerJ0 = R.string.ui_a11y_tl_no_stop;
    public static final int stringLowerK = R.string.para_flight_index_verz;
    public static final int stringLowerK0 = R.string.ui_a11y_application;
    public static final int stringLowerL = R.string.para_cc_conf_useract;
    public static final int stringLowerL0 = R.string.ui_a11y_tl_no_leaving;
    public static final int stringLowerM = R.string.para_cc_conf_uses;
    public static final int stringLowerM0 = R.string.ui_a11y_tl_no_arrival;
    public static final int stringLowerN = R.string.para_rd_key_10;
    public static final int stringLowerN0 = R.string.ui_a11y_tl_stops_journey;
    public static final int stringLowerO = R.string.para_rd_key_12;
    public static final int stringLowerO0 = R.string.ui_a11y_tl_next_entry;
    public static final int stringLowerP = R.string.para_rd_key_1_ok;
    public static final int stringLowerP0 = R.string.ui_a11y_tl_other_date;
    public static final int stringLowerQ = R.string.para_rd_key_1_warn;
    public static final int stringLowerQ0 = R.string.ui_a11y_share_intro_intent_title;
    public static final int stringLowerR = R.string.para_trip_key_1;
    public static final int stringLowerR0 = R.string.ui_a11y_hyperlink_additional_info;
    public static final int stringLowerS = R.string.para_cc_lcab_text_1;
    public static final int stringLowerS0 = R.string.ui_a11y_new_window;
    public static final int stringLowerT = R.string.para_cc_lcab_text_2;
    public static final int stringLowerT0 = R.string.ui_a11y_tl_and;
    public static final int stringLowerU = R.string.para_cc_lcab_text_3;
    public static final int stringLowerU0 = R.string.ui_action_location_location_perm_permanent_denial_payload_yes;
    /**
     * copyToClipboard shows stringLowerV as its confirmation toast after every copy, whatever
     * label the caller passes, so changing this resource changes that toast everywhere.
     */
    public static final int stringLowerV = R.string.para_agb_all;
    public static final int stringLowerV0 = R.string.ui_action_location_location_perm_rationale_payload_yes;
    public static final int stringLowerW = R.string.para_bahn_comfort_use_1;
    public static final int stringLowerW0 = R.string.ui_action_close;
    public static final int stringLowerX = R.string.para_bahn_comfort_use_2;
    public static final int stringLowerX0 = R.string.ui_action_journey_overview_notification_options_text_payload_yes;
    public static final int stringLowerY = R.string.para_bahn_comfort_use_3;
    public static final int stringLowerY0 = R.string.ui_a11y_tl_platform;
    public static final int stringLowerZ = R.string.para_bahn_comfort_use_5;
    public static final int stringLowerZ0 = R.string.ui_a11y_tl_walk;
    /**
     * The stringA to stringZ fields point at further para_ resources, and stringA0 to stringZ0
     * point at further ui_ resources. The two series are again interleaved letter by letter.
     */
    public static final int stringA = R.string.para_only_text;
    public static final int stringA0 = R.string.ui_tl_match_train;
    public static final int stringB = R.string.para_cookie_title;
    public static final int stringB0 = R.string.ui_tl_cancelled;
    public static final int stringC = R.string.para_rd_title_2;
    public static final int stringC0 = R.string.ui_action_payload_no;
    public static final int stringD = R.string.para_rd_title_3;
    public static final int stringD0 = R.string.ui_tl_occupancy_info;
    public static final int stringE = R.string.para_rd_title_4;
    public static final int stringE0 = R.string.ui_action_payload_yes;
    public static final int stringF = R.string.para_rd_title_9;
    public static final int stringF0 = R.string.ui_cancellation_info_cancelled_journey;
    public static final int stringG = R.string.para_rd_title_10;
    public static final int stringG0 = R.string.ui_action_title_no;
    public static final int stringH = R.string.para_rd_title_11;
    public static final int stringH0 = R.string.ui_action_title_yes;
    public static final int stringI = R.string.para_rd_title_12;
    public static final int stringI0 = R.string.ui_cancellation_info_cancelled_transfer;
    public static final int stringJ = R.string.para_rd_title_13;
    public static final int stringJ0 = R.string.ui_cancellation_info_transfer_change;
    public static final int stringK = R.string.para_flight_index;
    public static final int stringK0 = R.string.ui_cancellation_info_cancelled_origin;
    public static final int stringL = R.string.para_cc_conf_category;
    public static final int stringL0 = R.string.ui_tlb_title_without_additional_info;
    public static final int stringM = R.string.para_cc_conf_intro;
    public static final int stringM0 = R.string.ui_action_key_text_1;
    /**
     * sendEmail puts the text of stringN into the one-element recipient array, so this resource
     * has to hold a single email address.
     */
    public static final int stringN = R.string.para_rd_key_10_title;
    public static final int stringN0 = R.string.ui_action_key_text_2;
    public static final int stringO = R.string.para_rd_key_12_title;
    public static final int stringO0 = R.string.ui_sequence_to;
    /**
     * sendEmail passes the caller's subject to getString as the one format argument for this
     * resource. The subject therefore appears only where the resource text has a format specifier,
     * and a text without one drops the subject.
     */
    public static final int stringP = R.string.para_rd_title_1_ok;
    public static final int stringP0 = R.string.ui_tl_inoperating_station;
    public static final int stringQ = R.string.para_rd_title_1_warn;
    public static final int stringQ0 = R.string.ui_tl_walk;
    public static final int stringR = R.string.para_ext_library_title;
    public static final int stringR0 = R.string.ui_occupancy_label_level_3;
    public static final int stringS = R.string.para_client_intro_card;
    public static final int stringS0 = R.string.ui_occupancy_label_level_0;
    public static final int stringT = R.string.para_bahn_comfort_steps_title;
    public static final int stringT0 = R.string.ui_occupancy_label_level_1;
    public static final int stringU = R.string.para_eula_item_dummy;
    public static final int stringU0 = R.string.ui_occupancy_label_level_2;
    public static final int stringV = R.string.para_agb_title;
    /**
     * selectCustomTabPackage parses this text as a URI and uses it in a VIEW intent to find the
     * default browser and every installed browser. If the text does not parse to a URL that
     * browsers handle, no browser qualifies and no Custom Tabs package gets pinned.
     */
    public static final int stringV0 = R.string.ui_browser_default_url;
    public static final int stringW = R.string.para_lcab_travelers_default;
    public static final int stringW0 = R.string.ui_tl_absolute_date_tomorrow;
    public static final int stringX = R.string.para_lcab_vehicles_default;
    public static final int stringX0 = R.string.ui_tl_rg_travelers_traveler;
    public static final int stringY = R.string.para_travelers_seat_section_title;
    public static final int stringY0 = R.string.ui_tl_rg_travelers_travelers;
    public static final int stringZ = R.string.para_vendo_ui_last_journeys;
    public static final int stringZ0 = R.string.ui_tl_absolute_date_today;
    public static final int durationMinutes = R.string.minutesTemplate;
    public static final int durationHours = R.string.durationHours;
    /**
     * Several fields have names unlike their resource: durationHoursAndMinutes reads
     * R.string.abschnittDurationLabel and durationMinutes reads R.string.minutesTemplate. When
     * tracing a text on screen back to code, search for the R.string name rather than the field
     * name.
     */
    public static final int durationHoursAndMinutes = R.string.abschnittDurationLabel;
    public static final int departureText = R.string.departureText;
    public static final int departureWithPlatformText = R.string.departureWithPlatformText;
    public static final int arrivalText = R.string.arrivalText;
    public static final int arrivalWithPlatformText = R.string.arrivalWithPlatformText;
    public static final int datePattern = R.string.dateTimeFormatDateOnly;
    // content descriptions of the toolbar navigation icons (AppIcons.navIconDefault / navIconAlternate)
    public static final int navDescriptionDefault = R.string.close;
    /**
     * R.string.back is shared by seven fields: navDescriptionAlternate, navigationDescription,
     * backDescription, navIconDescription, NAVIGATION_DESCRIPTION, errorButtonText and back.
     * Changing its text relabels all of them at once.
     */
    public static final int navDescriptionAlternate = R.string.back;
    public static final int navigationDescription = R.string.back;
    /** The bonus-status error dialog: dismiss, and try the change again. */
    public static final int dialogPositiveButton = R.string.ok;
    /**
     * R.string.retry is shared by six fields: dialogNegativeButton, errorAction, reloadButton,
     * negativeButton, retryButton and retry. Two others, confirmDialogPositive and LEAVE, read the
     * separate R.string.errorRetry, so the two retry labels can differ between screens and each
     * must be changed on its own.
     */
    public static final int dialogNegativeButton = R.string.retry;
    /** The bonus-status screen's error layouts (peltelin.ui.PelteLinStatusMapper). */
    public static final int errorTitle = R.string.system_error_title;
    public static final int alternateTitle = R.string.connectivity_error_title;
    /**
     * alternateMsg and errorText both resolve to R.string.connectivity_error_message, so the
     * bonus-status screen and the web view error screen show the same message.
     */
    public static final int alternateMsg = R.string.connectivity_error_message;
    public static final int errorAction = R.string.retry;
    /** The Compose web view's error screen (webview.ConditionsList). */
    public static final int errorText = R.string.connectivity_error_message;
    public static final int reloadButton = R.string.retry;
    public static final int jalnolixListTitle = R.string.jalnolixListTitle;
    // newsletter / e-mail advertising permission texts (app/travel/format/PermissionEmailTexts)
    public static final int newsletterTitle = R.string.newsletterTitle;
    /**
     * The newsletter fields and the permission fields below form parallel sets: a title, confirmed
     * and unconfirmed texts, yes, no and pending status texts, and a redirect. Only the newsletter
     * set adds a booking redirect.
     */
    public static final int newsletterConfirmedText = R.string.newsletterConfirmedText;
    public static final int newsletterUnconfirmedText = R.string.permissionConfirmUnsubscribeMessage;
    public static final int newsletterStatusYesText = R.string.newsletterStatusYesText;
    public static final int newsletterStatusNoText = R.string.newsletterStatusNoText;
    public static final int newsletterStatusPendingText = R.string.newsletterStatusPendingText;
    public static final int newsletterRedirect = R.string.newsletterRedirect;
    public static final int newsletterBookingRedirect = R.string.newsletterBookingRedirect;
    public static final int permissionTitle = R.string.permissionTitle;
    public static final int permissionConfirmedText = R.string.permissionConfirmedText;
    public static final int permissionUnconfirmedText = R.string.permissionEmfvConfirmUnsubscribeMessage;
    public static final int permissionStatusYesText = R.string.permissionStatusYesText;
    public static final int permissionStatusNoText = R.string.permissionStatusNoText;
    public static final int permissionStatusPendingText = R.string.permissionStatusPendingText;
    public static final int permissionRedirect = R.string.permissionRedirect;
    public static final int confirmedButton = R.string.confirmedButton;
    public static final int unconfirmedButton = R.string.unconfirmedButton;
    public static final int statusYesLabel = R.string.statusYesLabel;
    public static final int statusNoLabel = R.string.statusNoLabel;
    public static final int statusPendingLabel = R.string.statusPendingLabel;
    /**
     * Fields that hold URLs, like these, can be passed to NetworkUtils.openUrlFromResource, which
     * resolves the resource and opens its text as is in a browser.
     */
    public static final int storeAppUrl = R.string.storeAppUrl;
    public static final int storeWebUrl = R.string.storeWebUrl;
    public static final int ownStoreAppUrl = R.string.ownStoreAppUrl;
    public static final int ownStoreFallbackUrl = R.string.ownStoreFallbackUrl;
    public static final int updateMessagePlayStore = R.string.updateMessagePlayStore;
    public static final int updateMessageDefault = R.string.updateMessageDefault;
    public static final int dialogTitle = R.string.externalAppDialogTitle;
    public static final int dialogConfirm = R.string.externalAppDialogConfirm;
    /**
     * R.string.cancel is shared by five fields: dialogCancel, cancel, CANCEL,
     * confirmDialogNegative and cancelButton.
     */
    public static final int dialogCancel = R.string.cancel;
    public static final int cancel = R.string.cancel;
    public static final int endpointBlockedTitle = R.string.endpointBlockedTitle;
    public static final int endpointBlockedMessage = R.string.endpointBlockedMessage;
    public static final int endpointBlockedAction = R.string.endpointBlockedAction;
    // Design system (ui.compose.DBComposeKt): the ticket-number field's prefix, the text field's delete button,
    // the text link, and the tab row preview's two tabs.
    public static final int LABEL = R.string.tortatra_prefix;
    public static final int deleteDescription = R.string.delete;
    public static final int textLink = R.string.remove;
    public static final int firstTabLabel = R.string.hinfahrt;
    public static final int secondTabLabel = R.string.rueckfahrt;
    /** Card number input errors (CardNumberValidator). */
    public static final int errorShortInput = R.string.cardNumberErrorShortInput;
    public static final int errorInvalidCardNumber = R.string.cardNumberErrorInvalid;
    public static final int errorCardNumberLength = R.string.cardNumberErrorLength;
    /** Settings screens (app.settings.compose): title and the toolbar's back icon. */
    public static final int settingsTitle = R.string.settingsTitle;
    public static final int backDescription = R.string.back;
    public static final int navIconDescription = R.string.back;
    /** Card screens (feature.tortatra.view): toolbar, load error, offline dialog, dialog buttons. */
    public static final int TITLE = R.string.tortaTraTitle;
    public static final int NAVIGATION_DESCRIPTION = R.string.back;
    public static final int LOAD_ERROR_TITLE = R.string.tortaTraDetailsLoadErrorTitle;
    public static final int LOAD_ERROR_SUBTITLE = R.string.tortaTraDetailsLoadErrorSubtitle;
    public static final int CLOSE = R.string.close;
    public static final int CONFIRM_TITLE = R.string.tortaTraDetailsOfflineTitle;
    public static final int CONFIRM_MESSAGE = R.string.tortaTraDetailsOfflineMessage;
    /**
     * R.string.ok is shared by dialogPositiveButton, OK, positiveButton and ok. R.string.close is
     * shared by navDescriptionDefault, CLOSE and close.
     */
    public static final int OK = R.string.ok;
    /**
     * errorNoNetwork and noNetworkMessage share R.string.no_network. The no-connection dialog
     * titles confirmDialogTitle, retryDialogTitle and cancelDialogTitle share
     * R.string.errorMsgNoConnection instead, so the two wordings change independently.
     */
    public static final int errorNoNetwork = R.string.no_network;
    public static final int LEAVE = R.string.errorRetry;
    public static final int CANCEL = R.string.cancel;
    /** Campaign overview (app.campaign.compose): button of the business-customer error page, leaves the screen. */
    public static final int errorButtonText = R.string.back;
    /** Booking deep link of a campaign's call to action (app.campaign3.DeeplinkQueryBuilder): app link base and path. */
    public static final int deeplink_base_url_de = R.string.urlDeeplinkBaseWww;
    /**
     * Both base-URL fields point at R.string.urlDeeplinkBaseWww, so they yield the same text.
     */
    public static final int deeplink_base_url = R.string.urlDeeplinkBaseWww;
    public static final int deeplink_booking_path = R.string.campaignDeeplinkBookingPath;
    /** Personal data screen (feature.personaldata.view.PersonalDataFragment, app.customer.PersonalDataMapper): save button, toolbar back, dialog texts. */
    public static final int loyaltyPoints = R.string.save;
    public static final int back = R.string.back;
    public static final int positiveButton = R.string.ok;
    public static final int negativeButton = R.string.retry;
    public static final int resetDialogTitle = R.string.system_error_title;
    public static final int resetDialogMessage = R.string.personalData_resetDialogMessage;
    public static final int confirmDialogMessage = R.string.personalData_confirmDialogMessage;
    /** Address screens (feature.personaldata.view.address): dialog buttons and messages. */
    public static final int ok = R.string.ok;
    public static final int delete = R.string.delete;
    /**
     * genericErrorMessage and errorDialogMessage share R.string.errorMsgGeneric, while
     * genericErrorText reads the separate R.string.internalErrorMessage.
     */
    public static final int genericErrorMessage = R.string.errorMsgGeneric;
    public static final int noNetworkMessage = R.string.no_network;
    public static final int data_error = R.string.personalData_dataError;
    public static final int accessibility_announce_uploaded_profile = R.string.personalData_saveFailed;
    // Jalnolix list (JalnolixListFragment): no-connection dialog, progress dialog, abo fallback page.
    public static final int confirmDialogTitle = R.string.errorMsgNoConnection;
    public static final int confirmDialogPositive = R.string.errorRetry;
    public static final int confirmDialogNegative = R.string.cancel;
    public static final int progressMessage = R.string.pleaseWait;
    // Jalnolix shop page dialogs (no connection: retry/cancel; system error)
    public static final int retryDialogTitle = R.string.errorMsgNoConnection;
    public static final int retryDialogMessage = R.string.offlineError;
    public static final int retryButton = R.string.retry;
    public static final int cancelButton = R.string.cancel;
    public static final int errorDialogTitle = R.string.systemError;
    public static final int errorDialogMessage = R.string.errorMsgGeneric;
    public static final int fallbackMessage = R.string.aboFallbackUrl;
    public static final int genericErrorTitle = R.string.systemError;
    public static final int genericErrorText = R.string.internalErrorMessage;
    // Camera permission dialog of the order screen (app.abo3, app.dialog.CameraPermissionDialog).
    public static final int cameraPermissionTitle = R.string.cameraPermissionTitle;
    public static final int cameraPermissionMessage = R.string.cameraPermissionMessage;
    public static final int cameraPermissionPositive = R.string.cameraPermissionSettings;
    /**
     * cameraPermissionPositive and settings both read R.string.cameraPermissionSettings.
     */
    public static final int settings = R.string.cameraPermissionSettings;
    // Share overlay (feature.lorvinor.view.LorviNorOverlayActivity): no-connection and error dialogs.
    public static final int cancelDialogTitle = R.string.errorMsgNoConnection;
    public static final int cancelDialogMessage = R.string.lorviNorOfflineMessage;
    public static final int retry = R.string.retry;
    public static final int close = R.string.close;
    // Web link of a shared connection (app.trip.TripShareTextBuilder): base URL (German, other languages) and path.
    public static final int base_url_german = R.string.shareWebBaseUrlGerman;
    public static final int base_url_localized = R.string.shareWebBaseUrlLocalized;
    public static final int connection_detail_path = R.string.shareWebConnectionPath;
    // A shared connection's vehicle lines (app.travel.format.ConnectionInfoKt): direction, reserved coach and places.
    public static final int directionText = R.string.directionTo;
    public static final int coachLabel = R.string.shareCoachLabel;
    public static final int seatPlacesText = R.string.shareSeatPlaces;
    /**
     * seatPlacesText and spacePlacesText go with the seatCount and spaceCount plurals in
     * PluralStrings, which serve the same vehicle lines of a shared connection.
     */
    public static final int spacePlacesText = R.string.shareSpacePlaces;
    // Share text of a connection (app.share.ConnectionShareFormatter): title and web link (base URLs, path).
    public static final int verbindungV2ShareTitle = R.string.shareConnectionTitle;
    /**
     * These three fields reuse the resources of base_url_german, base_url_localized and
     * connection_detail_path. Both share paths therefore build their web links from identical
     * strings.
     */
    public static final int schemeUndHostWebshopDE = R.string.shareWebBaseUrlGerman;
    public static final int schemeUndHostWebshopInternational = R.string.shareWebBaseUrlLocalized;
    public static final int verbinden = R.string.shareWebConnectionPath;
}
