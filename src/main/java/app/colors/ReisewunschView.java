/*
 * Binds a journey request form inside an Android layout to a shared request state and keeps the
 * two in sync. Reads go through repository.getState().getValue(), the mapper turns that state into
 * a JourneyFormUiModel, and updateViews pushes the model's texts, icons and visibility into views
 * found by id, skipping most ids the layout lacks. Taps either start a picker or options screen
 * through the Delegate, or change the state directly. Results from those screens come back through
 * the handle…Result methods, which dispatch a ReisewunschAction, redraw the views and then call
 * delegate.refreshResults. attachTo must run before any other method, because it sets the root
 * view, delegate and request context that every other method reads.
 */
package app.colors;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caldatix.StationDetailMode;

import kotlin.collections.CollectionsKt;

import app.datetime.HinRueckTab;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;
import db.vendo.android.vendigator.view.datetime.DateTimePickerActivity;
import db.vendo.android.vendigator.view.options.OptionsActivity;
import db.vendo.android.vendigator.view.welvovel.WelvovelOptionsActivity;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Objects;

import app.api.JourneyType;
import app.api.ViewStateHolder;

import kotlin.NoWhenBranchMatchedException;

import app.travel.ReisewunschSummaryBuilder;

import app.journey2.ReisewunschAction;
import app.journey2.ReisewunschState;

import app.support2.TextNormalizer;

import app.timeselection.CallContext2;

import app.beldalin.ui.JourneyFormUiModel;
import app.beldalin.ui.ReisewunschReisendenViewModel;

/**
 * Owns no Android lifecycle of its own: the host passes in a root view and a Delegate and forwards
 * activity results to the handle…Result methods.
 */
public class ReisewunschView {

    //
    // Vars
    //

    private final ViewStateHolder repository;
    /**
     * Builds the labels, counts and flags for updateViews from the state, the active tab and the
     * request context, and formats picked location names.
     */
    private final ReisewunschSummaryBuilder mapper;
    /**
     * Null until attachTo runs; it selects the date/time tab in onDateTimeClick and is passed to
     * the mapper on every redraw.
     */
    protected ReisewunschContext requestContext;

    /**
     * Null until attachTo runs; every lookup by view id goes through this view.
     */
    protected View rootView;

    /**
     * Null until attachTo runs; it receives every launch request and the refreshResults call after
     * each state change.
     */
    protected Delegate delegate;

    //
    // Construction
    //

    public ReisewunschView(
            @NonNull ViewStateHolder reisewunschRepository,
            @NonNull ReisewunschSummaryBuilder mapper
    ) {
        // The constructor only stores its collaborators and touches no view, so it is safe to call
        // before a layout exists.
        this.repository = reisewunschRepository;
        this.mapper = mapper;
    }

    /** Sets the root view and binds click listeners. */
    public final void attachTo(
            @NonNull View rootView,
            @NonNull Delegate delegate,
            @NonNull ReisewunschContext requestContext,
            @NonNull StationDetailMode callContext
    ) {
        // The three setters must run before binding and redrawing, because the listeners,
        // updateViews and the mapper call all read rootView, delegate and requestContext.
        setRootView(rootView);
        setDelegate(delegate);
        setRequestContext(requestContext);
        // callContext only controls whether the start location text gets a click listener; the
        // secondary listeners are bound the same way for every mode.
        bindClickListeners(callContext);
        bindSecondaryClickListeners();
        updateViews();
    }

    /** Refreshes all views from the current state. */
    public void updateViews() {
        // The state is read fresh on each call, so updateViews always reflects the latest
        // dispatched action. The delegate's active tab is part of the label input.
        JourneyFormUiModel h = mapper.buildLabels(repository.getState().getValue(),
                delegate.isHinRueckTabActive(), requestContext);

        final Button ibnr = (Button)rootView.findViewById(R.id.beldalinDateTime);
        // A missing date/time button is skipped silently, as are most other ids this method looks
        // up.
        if (ibnr != null) ibnr.setText(h.getDateTimeText());
        TextView tvVon  = (TextView)rootView.findViewById(R.id.reisewunschStartLocation);
        TextView tvNach = (TextView)rootView.findViewById(R.id.reisewunschDestinationLocation);
        if (tvVon != null)  tvVon.setText(h.getTitle());
        if (tvNach != null) tvNach.setText(h.getEndHint());

        // The destination text and the start/destination switch are visible unless the journey
        // type is JALLEDOR, in which case they are set to GONE. The optionsEnabled branch further
        // down can hide them again.
        setViewsVisibility(
                ViewExtensionsKt.toVisibility(
                        repository.getState().getValue().getJourneyType() != JourneyType.JALLEDOR, View.GONE),
                tvNach,
                rootView.findViewById(R.id.reisewunschStartDestinationSwitch));

        final Button btnSearch = (Button)rootView.findViewById(R.id.homeStartSearch);
        // The search button's enabled state comes from the model's isShowZwischenhalte flag, not
        // from any field of the state read directly here.
        if (btnSearch != null) btnSearch.setEnabled(h.isShowZwischenhalte());

        final Button buttonWelvovel = (Button)rootView.findViewById(R.id.beldalinWelvovelText);
        final ReisewunschReisendenViewModel connection;
        // The model supplies a travellers entry only for some states; when it does, the button
        // shows its icon, text and content description.
        if ((connection = h.getConnection()) != null) {
            Objects.requireNonNull(buttonWelvovel);
            ViewExtensionsKt.show(buttonWelvovel);
            setWelvovelDrawable(connection.getReisendenIcon());
            buttonWelvovel.setText(connection.getReisendenText());
            buttonWelvovel.setContentDescription(connection.getReisendenContentDescription());
        }
        else {
            // The hide branch also requires the travellers button, so every layout this view
            // attaches to must include beldalinWelvovelText.
            Objects.requireNonNull(buttonWelvovel);
            ViewExtensionsKt.hide(buttonWelvovel);
        }

        // The options count comes from the model as a drawable resource id, so the badge is an
        // image and not text.
        setOptionsDrawable(h.getOptionsCount());
        // The via-stop rows are set before the optionsEnabled check so that branch can override
        // them. If the order were swapped, the via-stops could reappear while the request chain is
        // shown.
        updateZwischenhalte(h.getZwischenhalte(), h.isShowSwitch());
        updateGaldeRix(h);

        final boolean optionsEnabled = h.isOptionsEnabled();
        // When optionsEnabled is true, the start, destination and switch views and all via-stops
        // are hidden. The request chain text below takes their place.
        if (optionsEnabled) {
            setViewsVisibility(
                    View.GONE,
                    rootView.findViewById(R.id.reisewunschStartLocation),
                    rootView.findViewById(R.id.reisewunschDestinationLocation),
                    rootView.findViewById(R.id.reisewunschStartDestinationSwitch));

            hideZwischenhalte();
        }

        TextView connectionString = (TextView) rootView.findViewById(R.id.reisewunschAnfrageKette);
        if (connectionString != null) {
            // The request chain is visible only when optionsEnabled is true, which is the inverse
            // of the options and travellers buttons below.
            connectionString.setVisibility(ViewExtensionsKt.toVisibility(optionsEnabled, View.GONE));
        }
        // The model's chain text is passed through TextNormalizer before it is shown.
        connectionString.setText(TextNormalizer.normalize(h.getConnectionString()));

        // options and travellers buttons are shown only when the request chain is hidden
        final View optionsButton = rootView.findViewById(R.id.beldalinOptions);
        // This visibility is set after the travellers button was shown above, so when
        // optionsEnabled is true the button ends up GONE even if the model supplied a travellers
        // entry.
        if (optionsButton != null)
            optionsButton.setVisibility(ViewExtensionsKt.toVisibility(!optionsEnabled, View.GONE));
        if (buttonWelvovel != null) {
            buttonWelvovel.setVisibility(ViewExtensionsKt.toVisibility(!optionsEnabled, View.GONE));
        }
    }

    /**
     * Exactly one or two stops are shown; an empty list or three or more stops hide every via-stop
     * view. For example, ["A","B","C"] with the flag true falls to the hide branch. With two
     * stops, the first and last entries fill rows 1 and 2.
     */
    protected final void updateZwischenhalte(@NonNull List<String> zwischenhalte, boolean showZwischenhalte) {
        // show/hide via-stops depending on their count
        if (showZwischenhalte && zwischenhalte.size() == 1) {
            showOneZwischenhalt(CollectionsKt.first(zwischenhalte));
        } else if (showZwischenhalte && zwischenhalte.size() == 2) {
            showTwoZwischenhalte(CollectionsKt.first(zwischenhalte), CollectionsKt.last(zwischenhalte));
        } else {
            hideZwischenhalte();
        }
    }

    /** Binds click listeners to views inside the rootView. */
    private void bindClickListeners(@NonNull StationDetailMode callContext) {
        // 1. Tap on start location text (not when called from the map)
        if (callContext != StationDetailMode.MAPS) {
            View startLocationView = rootView.findViewById(R.id.reisewunschStartLocation);
            if (startLocationView != null)
                startLocationView.setOnClickListener(this::onStartLocationClick);
        }

        // 2. Tap on destination location text
        View destinationView = rootView.findViewById(R.id.reisewunschDestinationLocation);
        if (destinationView != null)
            destinationView.setOnClickListener(this::onDestinationClick);

        // 3. Tap on FAB to swap start and destination
        View switchButton = rootView.findViewById(R.id.reisewunschStartDestinationSwitch);
        if (switchButton != null)
            switchButton.setOnClickListener(this::onSwitchClick);

        // 4. Tap on via-stop 1 text
        View zwischenhalt1 = rootView.findViewById(R.id.beldalinZwischenhalt1);
        if (zwischenhalt1 != null)
            zwischenhalt1.setOnClickListener(this::onZwischenhalt1Click);

        // 5. Tap on via-stop 2 text
        View zwischenhalt2 = rootView.findViewById(R.id.beldalinZwischenhalt2);
        if (zwischenhalt2 != null)
            zwischenhalt2.setOnClickListener(this::onZwischenhalt2Click);

        // 6. Tap on fastest connection banner
        View fastest = rootView.findViewById(R.id.galdeRixContainer);
        if (fastest != null)
            fastest.setOnClickListener(this::onGaldeRixClick);
    }

    /** Binds click listeners to secondary views (dateTime, welvovel, options). */
    protected void bindSecondaryClickListeners() {
        // Tap on date/time button
        final View ibnr = rootView.findViewById(R.id.beldalinDateTime);
        if (ibnr != null)
            ibnr.setOnClickListener(this::onDateTimeClick);

        // Tap on welvovel text
        View welvovelText = rootView.findViewById(R.id.beldalinWelvovelText);
        if (welvovelText != null)
            welvovelText.setOnClickListener(this::onWelvovelClick);

        // Tap on options button
        final View optionsButton = rootView.findViewById(R.id.beldalinOptions);
        if (optionsButton != null)
            optionsButton.setOnClickListener(this::onOptionsClick);
    }

    /**
     * Requires attachTo first, because it reads rootView directly without a null check on it.
     */
    public final void updateTextSizes() {
        // Apply the fixed normal text size to key labels
        float t = rootView.getContext().getResources().getDimension(R.dimen.fix_font_size_normal);
        TextView von = rootView.findViewById(R.id.reisewunschStartLocation);
        TextView nach = rootView.findViewById(R.id.reisewunschDestinationLocation);
        TextView fastestLbl = rootView.findViewById(R.id.galdeRixLabel);
        TextView fastestTxt = rootView.findViewById(R.id.galdeRixState);
        if (von != null) von.setTextSize(TypedValue.COMPLEX_UNIT_PX, t);
        if (nach != null) nach.setTextSize(TypedValue.COMPLEX_UNIT_PX, t);
        if (fastestLbl != null) fastestLbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, t);
        if (fastestTxt != null) fastestTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, t);
    }

    //
    // Activity results
    //

    public final void handleLocationResult(@Nullable Intent data) {
        // The id is read from "result_location_id" first and from "result_location_id_dest" only
        // if the first key is missing. With null data or no extras, both id and name stay null.
        String stationId = data != null && data.getExtras() != null
                ? data.getExtras().getString("result_location_id")
                : null;
        if (stationId == null && data != null && data.getExtras() != null)
            stationId = data.getExtras().getString("result_location_id_dest");

        String stationName = data != null && data.getExtras() != null
                ? data.getExtras().getString("result_location_name")
                : null;
        if (stationName == null && data != null && data.getExtras() != null)
            stationName = data.getExtras().getString("result_location_name_dest");

        // The action is dispatched even when both id and name are null. The picked location always
        // becomes the destination here; start and JALLEDOR handling live in handleStationResult.
        repository.handleAction(new ReisewunschAction.DestinationLocationChanged(stationId, mapper.displayLocation(stationName)));
        updateViews();
        delegate.refreshResults();
    }

    /**
     * Reads the same extras with the same key fallback as handleLocationResult, but routes the
     * result by journey type.
     */
    public final void handleStationResult(@Nullable Intent data) {
        String stationId = data != null && data.getExtras() != null
                ? data.getExtras().getString("result_location_id")
                : null;
        if (stationId == null && data != null && data.getExtras() != null)
            stationId = data.getExtras().getString("result_location_id_dest");

        String stationName = data != null && data.getExtras() != null
                ? data.getExtras().getString("result_location_name")
                : null;
        if (stationName == null && data != null && data.getExtras() != null)
            stationName = data.getExtras().getString("result_location_name_dest");

        final String locationName = mapper.displayLocation(stationName);
        // For a JALLEDOR journey the location goes into the separate WellaLin fields; otherwise it
        // replaces the start location.
        if (repository.getState().getValue().getJourneyType() == JourneyType.JALLEDOR) {
            repository.handleAction(new ReisewunschAction.WellaLinLocationChanged(stationId, locationName));
        } else {
            repository.handleAction(new ReisewunschAction.StartLocationChanged(stationId, locationName));
        }
        // Redraw comes before refreshResults, so the form already shows the new location when the
        // delegate reloads.
        updateViews();
        delegate.refreshResults();
    }

    @SuppressWarnings("deprecation")
    public final void handleOptionsResult(@Nullable Intent data) {
        final Bundle extras = data != null ? data.getExtras() : null;
        SearchOptions options = null;
        if (extras != null) {
            // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older levels fall
            // back to the untyped call plus an instanceof check, so a value of another type gives
            // null instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                options = extras.getSerializable("currentOptions", SearchOptions.class);
            } else {
                final Serializable value = extras.getSerializable("currentOptions");
                if (value instanceof SearchOptions) {
                    options = (SearchOptions) value;
                }
            }
        }
        // With no usable options nothing is dispatched, but the form is still redrawn and results
        // are still refreshed.
        if (options != null) {
            // JALLEDOR keeps its own search options in the state, so the action type is chosen by
            // journey type, just as the location and date handlers do.
            final ReisewunschAction action = repository.getState().getValue().getJourneyType() == JourneyType.JALLEDOR
                    ? new ReisewunschAction.WellaLinSearchOptionsChanged(options)
                    : new ReisewunschAction.SearchOptionsChanged(options);
            repository.handleAction(action);
        }
        updateViews();
        delegate.refreshResults();
    }

    public final void handleDateTimeResult(@Nullable Intent data) {
        // A cancelled picker delivers no data; returning early skips both the redraw and the
        // refresh.
        if (data == null) return;

        final ZonedDateTime navDateTime = getSerializableExtra(data, "datetime", ZonedDateTime.class);

        // Without an outbound date/time, nothing is dispatched and nothing is redrawn.
        if (navDateTime != null) {
            final ZeitpunktArt navZeitpunktArt = getSerializableExtra(data, "departure_arrival", ZeitpunktArt.class);
            if (repository.getState().getValue().getJourneyType() == JourneyType.JALLEDOR) {
                // The departure/arrival type must come with the date; requireNonNull throws
                // NullPointerException if the picker result lacks it, in either branch.
                Objects.requireNonNull(navZeitpunktArt);
                repository.handleAction(new ReisewunschAction.WellaLinDateTimesChanged(navDateTime, navZeitpunktArt));
            } else {
                Objects.requireNonNull(navZeitpunktArt);
                // The return trip values are read without a null check and are passed on as they
                // are.
                final ZonedDateTime rueckDateTime = getSerializableExtra(data, "rueck_datetime", ZonedDateTime.class);
                final ZeitpunktArt rueckZeitpunktArt = getSerializableExtra(data, "rueck_departure_arrival", ZeitpunktArt.class);
                repository.handleAction(new ReisewunschAction.DateTimesAndTypesChanged(navDateTime, navZeitpunktArt, rueckDateTime, rueckZeitpunktArt));
            }
            updateViews();
            delegate.refreshResults();
        }
    }

    public final void handleTravellersResult(@Nullable Intent data) {
        // Both the class and the traveller profile must be present. If either is missing, the
        // result is ignored with no redraw and no refresh.
        final Klasse klasse = data != null
                ? getSerializableExtra(data, "klasse", Klasse.class)
                : null;
        if (klasse != null) {
            final ReisendenProfil profil = getSerializableExtra(data, "welvovel", ReisendenProfil.class);
            if (profil != null) {
                repository.handleAction(new ReisewunschAction.ReisendenProfilChanged(klasse, profil));
                updateViews();
                delegate.refreshResults();
            }
        }
    }

    /** Reads a typed serializable extra on all API levels. */
    @Nullable
    @SuppressWarnings("deprecation")
    private static <T extends Serializable> T getSerializableExtra(@NonNull Intent intent, @NonNull String name, @NonNull Class<T> type) {
        // On API 33 and up the framework does the type check. Below that, isInstance guards the
        // cast, so a missing extra or a value of another type both give null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra(name, type);
        }
        final Serializable value = intent.getSerializableExtra(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * A swap needs no picker; the action is dispatched, the form is redrawn from the new state and
     * the results are refreshed straight away.
     */
    private void switchStartDestination() {
        repository.handleAction(ReisewunschAction.SwitchStartDestination.INSTANCE);
        updateViews();
        delegate.refreshResults();
    }

    //
    // Delegate
    //

    public interface Delegate {

        /**
         * Receives the date/time picker intent from startDateTimeSelection; its result is expected
         * back through handleDateTimeResult.
         */
        void launchDateTimePicker(@NonNull Intent intent);

        /**
         * Called after every state-changing action, always after updateViews has run.
         */
        void refreshResults();

        void showDestinationPicker();

        void showStationPicker();

        void launchTravelOptions(@NonNull Intent intent);

        void showLocationPicker();

        void launchWelvovelOptions(@NonNull Intent intent);

        /**
         * Read on every updateViews call and passed into the date/time picker intent.
         */
        boolean isHinRueckTabActive();

        /**
         * Used by showOptionsScreen, openTravelOptionsDefault and openStationOptions, while the
         * other option pages go through launchTravelOptions.
         */
        void startOptionsScreen(@NonNull Intent intent);
    }

    private void setOptionsDrawable(@DrawableRes int resId) {
        final Button buttonOptions = (Button)rootView.findViewById(R.id.beldalinOptions);
        // The drawable goes in the left slot; the zeros clear the top, right and bottom drawables.
        if (buttonOptions != null) buttonOptions.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    private void setWelvovelDrawable(@DrawableRes int resId) {
        final Button buttonWelvovel = (Button)rootView.findViewById(R.id.beldalinWelvovelText);
        // Sets the travellers icon on the left and clears the other three sides, just as
        // setOptionsDrawable does.
        if (buttonWelvovel != null) buttonWelvovel.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    private void showTwoZwischenhalte(String zw1, String zw2) {
        final TextView tvZw = (TextView) rootView.findViewById(R.id.beldalinZwischenhalt1);
        final TextView tvZw1 = (TextView) rootView.findViewById(R.id.beldalinZwischenhalt2);
        final View vLine = rootView.findViewById(R.id.lineBetweenZwischenhalten);
        final View vHalt1 = rootView.findViewById(R.id.beldalinZwischenhalt1Icon);
        final View vHalt2 = rootView.findViewById(R.id.beldalinZwischenhalt2Icon);

        // show both via-stops with connecting line
        setViewsVisibility(View.VISIBLE, vHalt1, tvZw, vLine, vHalt2, tvZw1);

        if (tvZw != null) tvZw.setText(zw1);
        if (tvZw1 != null) tvZw1.setText(zw2);
    }

    /**
     * The line and the whole second row are hidden explicitly, so a form that showed two stops
     * before does not keep a stale second stop.
     */
    private void showOneZwischenhalt(String zw) {
        final TextView tvZw = (TextView) rootView.findViewById(R.id.beldalinZwischenhalt1);
        final View vLine = rootView.findViewById(R.id.lineBetweenZwischenhalten);
        final View vHalt1 = rootView.findViewById(R.id.beldalinZwischenhalt1Icon);
        final View vHalt2 = rootView.findViewById(R.id.beldalinZwischenhalt2Icon);
        final View vTxt2 = rootView.findViewById(R.id.beldalinZwischenhalt2);

        // show first via-stop only
        setViewsVisibility(View.VISIBLE, vHalt1, tvZw);

        setViewsVisibility(View.GONE, vLine, vHalt2, vTxt2);

        if (tvZw != null) tvZw.setText(zw);
    }

    private void hideZwischenhalte() {
        // hide all via-stop related views
        final View vHalt1 = rootView.findViewById(R.id.beldalinZwischenhalt1Icon);
        final View vHalt2 = rootView.findViewById(R.id.beldalinZwischenhalt2Icon);
        final View vTxt1 = rootView.findViewById(R.id.beldalinZwischenhalt1);
        final View vTxt2 = rootView.findViewById(R.id.beldalinZwischenhalt2);
        final View vLine = rootView.findViewById(R.id.lineBetweenZwischenhalten);

        // All five via-stop views are hidden; missing ids are skipped by setViewsVisibility.
        setViewsVisibility(View.GONE, vHalt1, vTxt1, vLine, vHalt2, vTxt2);
    }

    private void updateGaldeRix(@NonNull JourneyFormUiModel uiModel) {
        // show/hide fastest connection section based on isFastest flag
        if (uiModel.isFastest()) {
            View container = rootView.findViewById(R.id.galdeRixContainer);
            if (container != null) ViewExtensionsKt.show(container);
            View divider = rootView.findViewById(R.id.galdeRixDivider);
            if (divider != null) ViewExtensionsKt.show(divider);
            View sub = rootView.findViewById(R.id.galdeRixUntertext);
            if (sub != null) ViewExtensionsKt.hide(sub);

            TextView stateView = (TextView) rootView.findViewById(R.id.galdeRixState);
            if (stateView != null) stateView.setText(uiModel.getGaldeRixState());

            ImageView iconView = (ImageView) rootView.findViewById(R.id.galdeRixIcon);
            if (iconView != null) iconView.setImageResource(uiModel.getIconId());
        } else {
            // The else branch hides only the container and divider, and leaves the subtext's
            // visibility as it was.
            View container = rootView.findViewById(R.id.galdeRixContainer);
            if (container != null) ViewExtensionsKt.hide(container);
            View divider = rootView.findViewById(R.id.galdeRixDivider);
            if (divider != null) ViewExtensionsKt.hide(divider);
        }
    }

    // --- Click handlers ---

    private void onStartLocationClick(@NonNull final View clickedView) {
        // The journey type is read when the tap happens, not when the listener was bound, so a
        // later change of type is respected.
        if (repository.getState().getValue().getJourneyType() == JourneyType.JALLEDOR) {
            delegate.showStationPicker();
        } else {
            delegate.showLocationPicker();
        }
    }

    private void onDestinationClick(@NonNull final View clickedView) {
        delegate.showDestinationPicker();
    }

    private void onSwitchClick(@NonNull final View clickedView) {
        switchStartDestination();
    }

    /**
     * Both via-stop rows open the same intermediate-stops options page; neither row passes which
     * stop was tapped.
     */
    private void onZwischenhalt1Click(@NonNull final View clickedView) {
        openTravelOptions();
    }

    private void onZwischenhalt2Click(@NonNull final View clickedView) {
        openTravelOptions();
    }

    /**
     * The fastest-connection row opens its own options page, not the general one.
     */
    private void onGaldeRixClick(@NonNull final View clickedView) {
        openTravelOptionsList();
    }

    private void onDateTimeClick(@NonNull final View clickedView) {
        final HinRueckTab tab;
        // Every context except RUECKFAHRT opens on the outbound tab. For example, HINFAHRT gives
        // HinRueckTab.HINFAHRT with isHinRueck true, while RUECKFAHRT gives HinRueckTab.RUECKFAHRT
        // with isHinRueck false.
        switch (requestContext) {
            case EINZELFAHRT:
                tab = HinRueckTab.HINFAHRT;
                break;
            case HINFAHRT:
                tab = HinRueckTab.HINFAHRT;
                break;
            case RUECKFAHRT:
                tab = HinRueckTab.RUECKFAHRT;
                break;
            case JALLEDOR:
                tab = HinRueckTab.HINFAHRT;
                break;
            default:
                // Reached only by a context value that none of the cases cover.
                throw new NoWhenBranchMatchedException();
        }
        startDateTimeSelection(tab, requestContext == ReisewunschContext.HINFAHRT);
    }

    private void onWelvovelClick(@NonNull final View clickedView) {
        openWelvovelOptions();
    }

    private void onOptionsClick(@NonNull final View clickedView) {
        // JALLEDOR opens the transport-mode page built from the WellaLin options; every other type
        // opens the general options page through startOptionsScreen.
        if (repository.getState().getValue().getJourneyType() == JourneyType.JALLEDOR)
            openStationOptions();
        else openTravelOptionsDefault();
    }

    // --- Options/Welvovel helpers ---

    protected final void openSearchOptions() {
        // Builds the same intent as showOptionsScreen and openTravelOptionsDefault, but hands it
        // to launchTravelOptions instead of startOptionsScreen.
        final Intent intent2 = OptionsActivity.Companion
                .createOptionsIntent(getRootView().getContext(), repository.getState().getValue().getSearchOptions());
        delegate.launchTravelOptions(intent2);
    }

    public final void showOptionsScreen() {
        final Intent intent2 = OptionsActivity.Companion
                .createOptionsIntent(getRootView().getContext(), repository.getState().getValue().getSearchOptions());
        delegate.startOptionsScreen(intent2);
    }

    protected final void openTravelOptionsDefault() {
        final Intent intent2 = OptionsActivity.Companion
                .createOptionsIntent(getRootView().getContext(), repository.getState().getValue().getSearchOptions());
        delegate.startOptionsScreen(intent2);
    }

    protected final void openTravelOptions() {
        final Intent intent2 = OptionsActivity.Companion
                .createIntermediateStopsIntent(getRootView().getContext(), repository.getState().getValue().getSearchOptions());
        delegate.launchTravelOptions(intent2);
    }

    /** The "fastest connection" row opens the fastest-connection options page. */
    protected final void openTravelOptionsList() {
        final Intent intent2 = OptionsActivity.Companion
                .createGaldeRixIntent(getRootView().getContext(), repository.getState().getValue().getSearchOptions());
        delegate.launchTravelOptions(intent2);
    }

    protected final void openWelvovelOptions() {
        // The class and traveller profile are both read from one state snapshot, so they cannot
        // come from different updates.
        final WelvovelOptionsActivity.Companion config = WelvovelOptionsActivity.Companion;
        final ReisewunschState state = repository.getState().getValue();
        final Intent intent2 = config
                .createKlasseIntent(getRootView().getContext(), state.getKlasse(), state.getReisendenProfil());
        delegate.launchWelvovelOptions(intent2);
    }

    protected final void openStationOptions() {
        final OptionsActivity.Companion config = OptionsActivity.Companion;
        final ReisewunschState state = repository.getState().getValue();
        // Seeds the transport-mode page with the WellaLin search options, which are kept apart
        // from the regular ones.
        final Intent intent2 = config
                .createTransportModeIntent(getRootView().getContext(), state.getWellaLinSearchOptions());
        delegate.startOptionsScreen(intent2);
    }

    // --- DateTime picker helper ---

    /** Opens the date/time picker; the return trip mode follows the current journey type. */
    protected final void startDateTimeSelection(@NonNull final HinRueckTab hinRueckTab) {
        // Here HIN_RUECK decides the return trip flag, while onDateTimeClick decides it from the
        // request context instead.
        startDateTimeSelection(hinRueckTab, repository.getState().getValue().getJourneyType() == JourneyType.HIN_RUECK);
    }

    protected final void startDateTimeSelection(@NonNull final HinRueckTab hinRueckTab, final boolean isHinRueck) {
        final boolean isWellaLin = repository.getState().getValue().getJourneyType() == JourneyType.JALLEDOR;
        // A JALLEDOR journey always uses BAHNHOFTAFEL, whatever isHinRueck is. Otherwise true
        // gives HINRUECK and false gives DEFAULT, so a JALLEDOR call with isHinRueck true still
        // gets BAHNHOFTAFEL.
        final CallContext2 callContext = isWellaLin ? CallContext2.BAHNHOFTAFEL
                : (isHinRueck ? CallContext2.HINRUECK : CallContext2.DEFAULT);

        final ReisewunschState state = repository.getState().getValue();
        // For JALLEDOR the picker gets the WellaLin date and type, and null for the return date,
        // the return type and the tab. Every other type gets the regular date and type plus the
        // return values and the tab.
        final Intent intent2 = DateTimePickerActivity.Companion
                .createIntent(getRootView().getContext(),
                        isWellaLin ? state.getWellaLinDateTime() : state.getDateTime(),
                        isWellaLin ? state.getWellaLinDateTimeType() : state.getDateTimeType(),
                        !isWellaLin ? state.getRueckDateTime() : null,
                        !isWellaLin ? state.getRueckDateTimeType() : null,
                        !isWellaLin ? hinRueckTab : null,
                        delegate.isHinRueckTabActive(),
                        callContext);
        delegate.launchDateTimePicker(intent2);
    }

    public final void setViewsVisibility(int visibility, @Nullable View... views) {
        // Null entries are skipped, so callers can pass findViewById results for ids the layout
        // may lack.
        for (final View currentView : views) {
            if (currentView != null) {
                currentView.setVisibility(visibility);
            }
        }
    }

    public final void attachTo(@NonNull final View rootView, @NonNull final ReisewunschView.Delegate dele, @NonNull ReisewunschContext reisewunschContext) {
        // Defaults to StationDetailMode.DEFAULT, so the start location text is clickable.
        attachTo(rootView, dele, reisewunschContext, StationDetailMode.DEFAULT);
    }

    protected final void setRootView(@NonNull final View rootView) {
        // Replacing the root view does not rebind listeners; only attachTo binds them.
        this.rootView = rootView;
    }

    protected final View getRootView() {
        return rootView;
    }

    protected final void setDelegate(@NonNull final Delegate delegate) {
        this.delegate = delegate;
    }

    protected final Delegate getDelegate() {
        return delegate;
    }

    protected final void setRequestContext(@NonNull ReisewunschContext reisewunschContext) {
        this.requestContext = reisewunschContext;
    }

    protected final ReisewunschContext getRequestContext() {
        return requestContext;
    }
}
