/*
 * Lets the user pick a date and time for the outbound trip and, optionally, the return trip, each
 * marked as departure or arrival, and hands the choice back to the caller as an activity result.
 * createIntent packs the starting values as extras. onCreate reads each value from the saved state
 * if present, otherwise from the intent, passes them to the injected presenter and routes every
 * tap to a presenter call. The presenter fills the screen through the TimeSelectionView methods
 * and ends the screen through showResult. onSaveInstanceState asks the presenter for its current
 * ResultData and stores it under "_state" keys, which the next onCreate reads first.
 */
package db.vendo.android.vendigator.view.datetime

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.activity.OnBackPressedCallback

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import app.calendar.CalendarDay
import app.calendar.DayDecorator
import app.calendar.addDecorator
import app.calendar.setCurrentDate
import app.calendar.setMinimumDate
import app.calendar.setOnDateChangedListener
import app.calendar.setSelectedDate
import app.datetime.DateTimePickerViewModel
import app.datetime.HinRueckTab
import app.datetime.ZeitpunktArtTab
import app.timeselection.CallContext2
import app.timeselection.ResultData
import app.timeselection.TimeSelection
import app.timeselection.TimeSelectionPresenter
import app.timeselection.TimeSelectionView
import app.ui.binding2.DateTimePickerBinding
import app.ui.dialog.TimePickerDialog

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt

import de.hafas.android.db.huawei.R

import extensions.getSerializableCompat
import extensions.getSerializableExtraCompat
import ui.extensions.toVisibility

import java.time.LocalDate
import java.time.ZonedDateTime

import javax.inject.Inject

class DateTimePickerActivity : BaseDateTimePickerActivity(), TimeSelectionView {

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads. The three nullable return-leg
         * values are left out of the intent entirely when null, rather than stored as null.
         */
        fun createIntent(
            context: Context?,
            dateTime: ZonedDateTime,
            dateTimeType: ZeitpunktArt,
            rueckDateTime: ZonedDateTime?,
            rueckfahrtArt: ZeitpunktArt?,
            hinRueckTab: HinRueckTab?,
            bestpreisMode: Boolean,
            callContext: CallContext2
        ): Intent {
            val intent = Intent(context, DateTimePickerActivity::class.java)
            intent.putExtra("datetime", dateTime)
            intent.putExtra("departure_arrival", dateTimeType)
            rueckDateTime?.let { intent.putExtra("rueck_datetime", it) }
            rueckfahrtArt?.let { intent.putExtra("rueck_departure_arrival", it) }
            hinRueckTab?.let { intent.putExtra("hinrueck_tab", it) }
            intent.putExtra("bestpreis_mode", bestpreisMode)
            intent.putExtra("call_context", callContext)
            return intent
        }
    }

    @Inject
    lateinit var presenter: TimeSelectionPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DateTimePickerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Saved state wins over the intent extras so a restored activity keeps the user's edits; a
        // missing or null value falls back to CallContext2.DEFAULT.
        val callContext = (if (savedInstanceState?.containsKey("call_context") == true) {
            savedInstanceState.getSerializableCompat<CallContext2>("call_context")
        } else {
            intent?.getSerializableExtraCompat<CallContext2>("call_context")
        }) ?: CallContext2.DEFAULT

        // Return mode gets a close icon that cancels, while every other call context gets a back
        // arrow that confirms.
        setupToolbar(callContext == CallContext2.RUECK)

        // Bestpreis mode is read only from the intent and is never saved, so it is applied again
        // from the original extras whenever the activity is recreated.
        val bestpreisMode = intent?.getBooleanExtra("bestpreis_mode", false) ?: false
        if (bestpreisMode) {
            enableBestpreisMode()
        }

        // This uses the same saved-state-first order as the call context, but with no fallback: if
        // neither bundle has the key, null is passed to the presenter.
        val zonedDateTime = if (savedInstanceState?.containsKey("datetime_state") == true) {
            savedInstanceState.getSerializableCompat<ZonedDateTime>("datetime_state")
        } else {
            intent?.getSerializableExtraCompat<ZonedDateTime>("datetime")
        }

        val departureArrival = if (savedInstanceState?.containsKey("departure_arrival_state") == true) {
            savedInstanceState.getSerializableCompat<ZeitpunktArt>("departure_arrival_state")
        } else {
            intent?.getSerializableExtraCompat<ZeitpunktArt>("departure_arrival")
        }

        // onSaveInstanceState writes the return values only when they are non-null. A restored
        // activity without a return leg therefore finds no "_state" key and falls back to the
        // original "rueck_datetime" intent extra.
        val rueckDatetime = if (savedInstanceState?.containsKey("rueck_datetime_state") == true) {
            savedInstanceState.getSerializableCompat<ZonedDateTime>("rueck_datetime_state")
        } else {
            intent?.getSerializableExtraCompat<ZonedDateTime>("rueck_datetime")
        }

        val rueckDepartureArrival = if (savedInstanceState?.containsKey("rueck_departure_arrival_state") == true) {
            savedInstanceState.getSerializableCompat<ZeitpunktArt>("rueck_departure_arrival_state")
        } else {
            intent?.getSerializableExtraCompat<ZeitpunktArt>("rueck_departure_arrival")
        }

        // Unlike the date and type values, the tab uses the same "hinrueck_tab" key in the intent
        // and in the saved state.
        val hinRueckTab = if (savedInstanceState?.containsKey("hinrueck_tab") == true) {
            savedInstanceState.getSerializableCompat<HinRueckTab>("hinrueck_tab")
        } else {
            intent?.getSerializableExtraCompat<HinRueckTab>("hinrueck_tab")
        }

        // All starting values go to the presenter in one call; the views are filled only through
        // the TimeSelectionView callbacks.
        presenter.submit(
            callContext, hinRueckTab, zonedDateTime, departureArrival, rueckDatetime, rueckDepartureArrival
        )

        binding.nowButton.setOnClickListener(::onTodayClicked)
        binding.plus15Button.setOnClickListener(::onAddFifteenMinutesClicked)
        binding.plus60Button.setOnClickListener(::onAddOneHourClicked)
        // Today is highlighted only outside bestpreis mode, where enableBestpreisMode has already
        // made tomorrow the earliest date.
        binding.calendar.addDecorator(TodayDecorator(!bestpreisMode))
        binding.calendar.setOnDateChangedListener(::onDateSelected)
        binding.timeViewer.setOnClickListener(::onTimeClicked)

        // Tab position 0 means outbound and position 1 means return, the same mapping that
        // showRequest and onSaveInstanceState use; any other position is ignored.
        binding.hinRueckTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> presenter.selectTab(HinRueckTab.HINFAHRT)
                    1 -> presenter.selectTab(HinRueckTab.RUECKFAHRT)
                }
            }
        })

        // Position 0 is ABFAHRT and position 1 is ANKUNFT, matching the indices that
        // showTimeAndType selects.
        binding.departArrivalTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> presenter.setTimeType(ZeitpunktArt.ABFAHRT)
                    1 -> presenter.setTimeType(ZeitpunktArt.ANKUNFT)
                }
            }
        })

        // System back confirms instead of cancelling, so leaving with back delivers the current
        // choice just as Done does.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.confirm()
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val resultData: ResultData = presenter.getResultData()
        with(outState) {
            putSerializable("datetime_state", resultData.hinfahrt.zeitpunkt)
            putSerializable("departure_arrival_state", resultData.hinfahrt.zeitpunktArt)
            resultData.rueckfahrt?.zeitpunkt?.let { putSerializable("rueck_datetime_state", it) }
            resultData.rueckfahrt?.zeitpunktArt?.let { putSerializable("rueck_departure_arrival_state", it) }
            // Any position other than 0 or 1, including -1 when no tab is selected, is saved as
            // HINFAHRT.
            val selectedTab = when (binding.hinRueckTabs.getSelectedTabPosition()) {
                0 -> HinRueckTab.HINFAHRT
                1 -> HinRueckTab.RUECKFAHRT
                else -> HinRueckTab.HINFAHRT
            }
            putSerializable("hinrueck_tab", selectedTab)
            // Inside the with block, this is outState, so the superclass saves its state into the
            // same bundle after the entries above.
            super.onSaveInstanceState(this)
        }
    }

    /**
     * The result uses the same keys as createIntent, so the caller can read it the way it builds
     * the request. Unlike createIntent, the return values are put here even when null.
     */
    override fun showResult(data: ResultData) {
        val intent = Intent()
        intent.putExtra("datetime", data.hinfahrt.zeitpunkt)
        intent.putExtra("departure_arrival", data.hinfahrt.zeitpunktArt)
        intent.putExtra("rueck_datetime", data.rueckfahrt?.zeitpunkt)
        intent.putExtra("rueck_departure_arrival", data.rueckfahrt?.zeitpunktArt)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Moves the calendar to the given date, then passes the time to the presenter through the hour
     * and minute resource arrays. For 14:37 the hour index is 14 and the minute index is 37 / 5 =
     * 7. An index past the end of its array gives "0". Each entry must parse as an Int.
     */
    override fun showTimeAndType(dateTime: ZonedDateTime, zeitpunktArt: ZeitpunktArt) {
        val dateToSet = dateTime.toLocalDate()
        val calendarDay = CalendarDay.from(dateToSet.year, dateToSet.monthValue, dateToSet.dayOfMonth)
        binding.calendar.setCurrentDate(calendarDay)
        binding.calendar.setSelectedDate(calendarDay)

        val hours = resources.getStringArray(R.array.time_picker_hours)
        val minutes = resources.getStringArray(R.array.time_picker_minutes)
        // the minutes array holds one entry per 5-minute step
        val quincunx = dateTime.minute / 5
        val hourString = if (hours.size > dateTime.hour) {
            hours[dateTime.hour]
        } else {
            "0"
        }
        val minutesString = if (minutes.size > quincunx) {
            minutes[quincunx]
        } else {
            "0"
        }
        presenter.setTime(hourString.toInt(), minutesString.toInt())

        // The selected tab follows zeitpunktArt, using the same 0/1 mapping as the tab listener.
        binding.departArrivalTabs.selectTab(
            binding.departArrivalTabs.getTabAt(
                when (zeitpunktArt) {
                    ZeitpunktArt.ABFAHRT -> 0
                    ZeitpunktArt.ANKUNFT -> 1
                }
            )
        )
    }

    /**
     * Opens the time picker dialog at the given time; the chosen hour and minute go back to the
     * presenter through setTime.
     */
    override fun showTime(hour: Int, minute: Int) {
        TimePickerDialog.INSTANCE.show(
            this, null, hour, minute,
            { _: Any?, selectedHour: Any?, selectedMinute: Any? -> presenter.setTime(selectedHour as Int, selectedMinute as Int) },
            null
        )
    }

    /**
     * Hour and minute are zero-padded to two digits in both the visible text and the screen-reader
     * description, so 9:05 is passed as "09" and "05".
     */
    override fun showSelection(data: TimeSelection) {
        binding.timeViewer.text =
            resources.getString(
                R.string.clockTime,
                data.zeitpunkt.hour.toString().padStart(2, '0'),
                data.zeitpunkt.minute.toString().padStart(2, '0')
            )

        binding.timeViewer.contentDescription = resources.getString(
            R.string.clockTimeDescription,
            data.zeitpunkt.hour.toString().padStart(2, '0'),
            data.zeitpunkt.minute.toString().padStart(2, '0')
        )
    }

    /**
     * Selecting a tab that is not already selected fires the TabLayout listeners set up in
     * onCreate, which in turn call the presenter's selectTab or setTimeType.
     */
    override fun showRequest(viewModel: DateTimePickerViewModel) {
        binding.hinRueckTabs.setVisibility(viewModel.isShowHinRueckTabs.toVisibility())
        // The outbound/return tab is changed only when the view model names an active tab.
        viewModel.activeHinRueckTab?.let {
            val index = when (it) {
                HinRueckTab.HINFAHRT -> 0
                HinRueckTab.RUECKFAHRT -> 1
            }

            binding.hinRueckTabs.getTabAt(index)?.also {
                binding.hinRueckTabs.selectTab(it)
            }
        }

        // The step buttons and their divider share the same visibility flag.
        binding.stepButtons.setVisibility(viewModel.isShowTimeStepButtons.toVisibility())
        binding.stepButtonsDivider.setVisibility(viewModel.isShowTimeStepButtons.toVisibility())

        binding.departArrivalTabs.getTabAt(viewModel.activeZeitpunktArtTab.ordinal)?.also {
            binding.departArrivalTabs.selectTab(it)
        }

        // Both tab titles come from string resource ids in the view model, so the labels can
        // change with each request.
        binding.departArrivalTabs.getTabAt(ZeitpunktArtTab.ABFAHRT.ordinal)?.also {
            it.setText(getString(viewModel.departureTabTitle))
        }
        binding.departArrivalTabs.getTabAt(ZeitpunktArtTab.ANKUNFT.ordinal)?.also {
            it.setText(getString(viewModel.arrivalTabTitle))
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter is started on every onStart, so always after onCreate has submitted the
        // starting values.
        presenter.start()
    }

    /**
     * The earliest date the calendar allows is tomorrow; opened on the 10th, the first date you
     * can pick is the 11th. The time input is hidden and the bestprice hint is shown instead.
     */
    private fun enableBestpreisMode() {
        val tomorrow: LocalDate = LocalDate.now().plusDays(1)
        val firstAllowedDate = CalendarDay.from(tomorrow.year, tomorrow.monthValue, tomorrow.dayOfMonth)
        binding.calendar.state().edit().setMinimumDate(firstAllowedDate).commit()
        setTitle(R.string.dateTitle)

        binding.timeInputContainer.setVisibility(View.GONE)
        binding.bestpriceHintFrame.setVisibility(View.VISIBLE)
    }

    /**
     * The three step buttons pass minute offsets of 0, 15 and 60 to the presenter.
     */
    private fun onTodayClicked(v: View) {
        presenter.selectRelativeMinutes(0)
    }

    private fun onAddFifteenMinutesClicked(v: View) {
        presenter.selectRelativeMinutes(15)
    }

    private fun onAddOneHourClicked(v: View) {
        presenter.selectRelativeMinutes(60)
    }

    /**
     * Only selection events reach the presenter, with the arguments in day, month, year order.
     */
    private fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        if (selected) {
            presenter.setDate(date.day, date.month, date.year)
        }
    }

    /**
     * A tap on the time display goes through the presenter; the dialog itself is opened in
     * showTime.
     */
    private fun onTimeClicked(v: View) {
        presenter.showCurrentTime()
    }

    /**
     * The back arrow and the Done button both confirm. Only the close icon, shown in return mode,
     * cancels.
     */
    private fun setupToolbar(isRueckfahrt: Boolean) {
        val toolbarView = binding.toolbar.root
        setSupportActionBar(toolbarView)

        if (isRueckfahrt) {
            title = getString(R.string.rueckfahrt)
            with(toolbarView) {
                setNavigationIcon(R.drawable.ic_close)
                setNavigationContentDescription(R.string.close)
                setNavigationOnClickListener(::onCloseClicked)
            }
        } else {
            with(toolbarView) {
                setNavigationIcon(R.drawable.ic_arrow_back_dark)
                setNavigationContentDescription(R.string.back)
                setNavigationOnClickListener(::onBackClicked)
            }
        }
        with(toolbarView) {
            // A zero inset keeps the title right next to the navigation icon.
            contentInsetStartWithNavigation = 0
        }

        binding.toolbar.toolBarTextButton.setText(R.string.done)
        binding.toolbar.toolBarTextButton.setOnClickListener(::onDoneClicked)
    }

    private fun onDoneClicked(v: View) {
        presenter.confirm()
    }

    /**
     * Ends the screen with RESULT_CANCELED and no data, so the caller gets no dates.
     */
    private fun onCloseClicked(v: View) {
        setResult(RESULT_CANCELED, null)
        finish()
    }

    private fun onBackClicked(v: View) {
        presenter.confirm()
    }

    /**
     * Decorates only the cell whose day equals the today value taken when this decorator is built,
     * and only when highlightToday is true. That cell gets a round background, if the drawable
     * loads, and white text. If the drawable is null, only the text color is applied.
     */
    inner class TodayDecorator(private val highlightToday: Boolean) : DayDecorator {
        private val today = CalendarDay.today()

        private val todayBackground: Drawable? =
            ResourcesCompat.getDrawable(resources, R.drawable.today_circle_background, null)

        private val highlightSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(
                resources, R.color.white, null
            ),
        )

        override fun decorate(view: DayViewFacade) {
            todayBackground?.let { view.setBackgroundDrawable(it) }
            view.addSpan(highlightSpan)
        }

        override fun shouldDecorate(day: CalendarDay): Boolean =
            highlightToday && (today == day)
    }
}
