/*
 * Binds one kind of row, a journey section (ContextualFahrzeugAbschnitt), for a RecyclerView whose
 * list holds mixed items. onCreateViewHolder inflates the row and caches its views in
 * ContextualViewHolder. onBindViewHolder fills times, location, platform text and optional labels,
 * then hands the horizontal button strip to bindItemControls and the line drawing to bindPerlStyle
 * and bindPerlProgress. Button clicks go either to the constructor callbacks or to
 * ContextualActions.handleClick. Holders are recycled, so the bind steps set visibility, text and
 * listeners for both the present and the absent case, and no row inherits state from the one it
 * last showed.
 */
package contextual

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import animation.PulseInterpolator
import app.checkin2.LineStyle
import app.contextual.ContextualEinstiegsinformationenButtonViewModel
import app.contextual.ContextualEinstiegsinformationenViewModel
import app.contextual.ContextualFahrzeugAbschnitt
import app.contextual.ContextualElvenorButtonViewModel
import app.contextual.ContextualElvenorViewModel
import app.contextual.DelayType
import db.vendo.android.vendigator.view.main.contextual.ContextualPerlView
import de.hafas.android.db.huawei.R
import focus.ContextualActions
import focus.GleisChipStyler.INSTANCE as GleisChipStyler
import ui.extensions.hide
import ui.extensions.isTouchExplorationOn
import ui.extensions.show

/**
 * Three of the callbacks take a section number and two take nothing. meldungen and
 * zuginformationen are called with item.abschnittsIndex, while the KCI check-in callback is called
 * with item.abschnittsNummer.
 */
class ContextualAdapter(
    private val meldungenClickListener: (abschnittsIndex: Int) -> Unit,
    private val icePortalClickListener: () -> Unit,
    private val kciCheckInClickListener: (abschnittsIndex: Int) -> Unit,
    private val zuginformationenClickListener: (abschnittsIndex: Int) -> Unit,
    private val openZugAenderungClickListener: () -> Unit,
) : AdapterDelegate<List<Any?>>() {

    /**
     * Shows the meldungen button only when hasMeldungen is set. When hasWarnings is also set, the
     * red hint icon goes at the start side. The relative setter places it on the left in
     * left-to-right layouts and on the right in right-to-left ones.
     */
    private fun bindReservationButton(vh: ContextualViewHolder, item: ContextualFahrzeugAbschnitt) {
        val button = vh.meldungenButton
        if (item.hasMeldungen) {
            button.visibility = View.VISIBLE
            button.setOnClickListener { meldungenClickListener(item.abschnittsIndex) }
            // Passing null for the other three sides clears any icon left there by an earlier
            // bind. With hasWarnings false, the start icon is cleared as well.
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.hasWarnings) ContextCompat.getDrawable(
                    button.context,
                    R.drawable.ic_hint_red
                ) else null, null, null, null
            )
        } else {
            button.visibility = View.GONE
        }
    }

    /**
     * A null kciButtonViewModel hides the button through the elvis branch. Otherwise the model's
     * enabled flag and text are applied, and the button is shown.
     */
    private fun bindKciCheckInButton(vh: ContextualViewHolder, item: ContextualFahrzeugAbschnitt) {
        item.kciButtonViewModel?.let { model ->
            val checkinButton = vh.kciCheckinButton

            // The cases are checked in order, so animateKci wins over showIcon. When it does,
            // startPulseAnimation attaches its own animated drawable instead of the static
            // resource.
            when {
                model.animateKci -> startPulseAnimation(checkinButton)
                // The resource-id overload treats 0 as "no drawable", so only the left side gets
                // the icon. The else branch clears all four sides.
                model.showIcon -> checkinButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.avd_kci_contextual,
                    0,
                    0,
                    0
                )

                else -> checkinButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            checkinButton.isEnabled = model.buttonEnabled
            checkinButton.text = model.buttonText
            checkinButton.show()
            // The listener reads abschnittsNummer when it is clicked, not when it is bound. If
            // that number is null, the click does nothing.
            checkinButton.setOnClickListener {
                item.abschnittsNummer?.let { abschnittsNr ->
                    kciCheckInClickListener(abschnittsNr)
                }
            }
        } ?: vh.kciCheckinButton.hide()
    }

    /**
     * Picks the seat button layout from the runtime type of sitzplatzInfosViewModel. Any other
     * type, including null, hides the button.
     */
    private fun bindDetailsView(vh: ContextualViewHolder, item: ContextualFahrzeugAbschnitt) {
        val button = vh.seatReservationButton

        when (val model = item.sitzplatzInfosViewModel) {
            is ContextualEinstiegsinformationenViewModel -> {
                bindInfoTextButton(vh, model)
            }

            is ContextualElvenorViewModel -> {
                bindInfoButton(vh, model)
            }

            else -> button.visibility = View.GONE
        }
    }

    /**
     * buttonViewModel may be null here. In that case the label is null, setButtonIcon falls back
     * to the grey aisle-seat icon, and contentDescription becomes the empty string.
     */
    private fun bindInfoButton(
        vh: ContextualViewHolder,
        viewModel: ContextualElvenorViewModel
    ) {
        val button = vh.seatReservationButton
        button.visibility = View.VISIBLE
        button.text = buildButtonLabel(button.context, viewModel.buttonViewModel)
        setButtonIcon(button, viewModel.buttonViewModel?.seatIconId)
        button.contentDescription = viewModel.buttonViewModel?.contentDesc ?: ""
        // The old listener is removed first. Otherwise a recycled button would keep the previous
        // row's handler whenever the condition below is false.
        button.setOnClickListener(null)
        // A click handler is attached only when touch exploration is off and a reservierungsType
        // exists. If either check fails, the button is shown but has no listener.
        if (button.context.isTouchExplorationOn().not() && viewModel.reservierungsType != null) {
            button.setOnClickListener {
                ContextualActions.handleClick(
                    button.context,
                    it,
                    viewModel,
                    openZugAenderungClickListener
                )
            }
        }
    }

    /**
     * Same steps as bindInfoButton, with two differences. buttonViewModel is read without a null
     * check, and the click condition tests only touch exploration.
     */
    private fun bindInfoTextButton(
        vh: ContextualViewHolder,
        viewModel: ContextualEinstiegsinformationenViewModel
    ) {
        val button = vh.seatReservationButton
        button.visibility = View.VISIBLE
        button.text = buildDetailText(button.context, viewModel.buttonViewModel)
        setButtonIcon(button, viewModel.buttonViewModel.seatIconId)
        button.contentDescription = viewModel.buttonViewModel.contentDesc
        button.setOnClickListener(null)
        if (button.context.isTouchExplorationOn().not()) {
            button.setOnClickListener {
                ContextualActions.handleClick(
                    button.context,
                    it,
                    viewModel,
                    openZugAenderungClickListener
                )
            }
        }
    }

    /**
     * Only a ContextualElvenorViewModel makes the stellplatz button visible. Every other value,
     * including null, leaves it GONE.
     */
    private fun bindSecondaryView(vh: ContextualViewHolder, item: ContextualFahrzeugAbschnitt) {
        val button = vh.stellplatzButton

        when (val model = item.stellplatzInfosViewModel) {
            is ContextualElvenorViewModel -> {
                bindSecondaryButton(vh, model)
            }

            else -> button.visibility = View.GONE
        }
    }

    /**
     * Mirrors bindInfoButton, but on stellplatzButton: the same null fallbacks and the same two
     * conditions for attaching a click handler.
     */
    private fun bindSecondaryButton(
        vh: ContextualViewHolder,
        viewModel: ContextualElvenorViewModel
    ) {
        val button = vh.stellplatzButton
        button.visibility = View.VISIBLE
        button.text = buildButtonLabel(button.context, viewModel.buttonViewModel)
        setButtonIcon(button, viewModel.buttonViewModel?.seatIconId)
        button.contentDescription = viewModel.buttonViewModel?.contentDesc ?: ""
        button.setOnClickListener(null)
        if (button.context.isTouchExplorationOn().not() && viewModel.reservierungsType != null) {
            button.setOnClickListener {
                ContextualActions.handleClick(
                    button.context,
                    it,
                    viewModel,
                    openZugAenderungClickListener
                )
            }
        }
    }

    /**
     * Shown only when showZuginformationen is set. A click reports abschnittsIndex.
     */
    private fun bindZuginformationenButton(
        vh: ContextualViewHolder,
        item: ContextualFahrzeugAbschnitt
    ) {
        val button = vh.zuginformationenButton
        if (item.showZuginformationen) {
            button.visibility = View.VISIBLE
            button.setOnClickListener { zuginformationenClickListener(item.abschnittsIndex) }
        } else {
            button.visibility = View.GONE
        }
    }

    /**
     * The ICE portal callback takes no argument, so every visible row triggers the same action.
     */
    private fun bindIcePortalButton(vh: ContextualViewHolder, item: ContextualFahrzeugAbschnitt) {
        val button = vh.icePortalButton
        if (item.showIcePortal) {
            button.visibility = View.VISIBLE
            button.setOnClickListener { icePortalClickListener() }
        } else {
            button.visibility = View.GONE
        }
    }

    /**
     * Builds the label as a sequence of optional parts, each skipped when its field is null.
     * klasse is small, gleisAbschnitt large bold, then wagenText small with firstWagon large bold,
     * then seatText small with seatsInFirstWagon large bold, and finally hintText small.
     */
    private fun buildDetailText(
        context: Context,
        viewModel: ContextualEinstiegsinformationenButtonViewModel?
    ): CharSequence? {
        if (viewModel == null) {
            return null
        }

        // getDimensionPixelSize returns pixels, and AbsoluteSizeSpan(int) treats its argument as
        // pixels, so no density conversion is needed.
        val fix_font_size_large = context.resources.getDimensionPixelSize(R.dimen.fix_font_size_large)
        val fix_font_size_small = context.resources.getDimensionPixelSize(R.dimen.fix_font_size_small)

        val b = SpannableStringBuilder()

        // Each part gets both a size span and a style span over its whole length. A trailing space
        // separates it from the next part.
        viewModel.klasse?.let {
            SpannableString(it).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_small), 0, it.length, 0)
                setSpan(StyleSpan(Typeface.NORMAL), 0, it.length, 0)
                b.append(this)
            }
            b.append(" ")
        }

        viewModel.gleisAbschnitt?.let {
            SpannableString(it).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_large), 0, length, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
                b.append(this)
            }
            b.append(" ")
        }

        viewModel.firstWagon?.let {
            // wagenText is written only when firstWagon is non-null, so the caption never appears
            // without its number. For example, wagenText "Wagen" and firstWagon "5" add "Wagen 5
            // ".
            SpannableString(viewModel.wagenText).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_small), 0, length, 0)
                setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
                b.append(this)
            }
            b.append(" ")
            SpannableString(it).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_large), 0, length, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
                b.append(this)
            }
            b.append(" ")
        }

        // Unlike the other parts, no space is appended after the seat number, so a following
        // hintText starts directly after it.
        viewModel.seatsInFirstWagon?.let {
            SpannableString(viewModel.seatText).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_small), 0, length, 0)
                setSpan(StyleSpan(Typeface.NORMAL), 0, length, 0)
                b.append(this)
            }
            b.append(" ")
            SpannableString(it).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_large), 0, length, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
                b.append(this)
            }
        }

        viewModel.hintText?.let {
            SpannableString(it).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_small), 0, it.length, 0)
                setSpan(StyleSpan(Typeface.NORMAL), 0, it.length, 0)
                b.append(this)
            }
            b.append(" ")
        }

        // Returns the builder even when every field was null. That case yields an empty, non-null
        // label.
        return b
    }

    /**
     * Produces "wagenText wagenNumber seatText seatNumber", with both numbers large and bold and
     * both captions unstyled. For example, "Wagen", "7", "Platz" and "45" give "Wagen 7 Platz 45".
     * The unstyled captions keep the button's own text size.
     */
    private fun buildButtonLabel(
        context: Context,
        viewModel: ContextualElvenorButtonViewModel?
    ): CharSequence? {
        if (viewModel == null) {
            return null
        }

        val fix_font_size_large = context.resources.getDimensionPixelSize(R.dimen.fix_font_size_large)

        // Inside the nested SpannableString.apply, `this` is the SpannableString. SpannableString
        // has no append, so `append(this)` resolves to the enclosing SpannableStringBuilder and
        // adds the styled number to the label.
        val b = SpannableStringBuilder().apply {
            append(viewModel.wagenText)
            append(" ")
            SpannableString(viewModel.wagenNumber).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_large), 0, length, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
                append(this)
            }
            append(" ")
            append(viewModel.seatText)
            append(" ")
            SpannableString(viewModel.seatNumber).apply {
                setSpan(AbsoluteSizeSpan(fix_font_size_large), 0, length, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
                append(this)
            }
        }

        return b
    }

    /**
     * A null iconId falls back to the grey aisle-seat icon. The zeros clear the other three
     * compound drawables.
     */
    private fun setButtonIcon(button: AppCompatButton, iconId: Int?) {
        val icon = iconId ?: R.drawable.ic_seat_aisle_grey_20

        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * Runs a two-step pulse: scale to 1.05 over 400 ms after a 100 ms delay, then back to 1.0 over
     * 400 ms. The animated icon starts only after that, about 900 ms later. If a view animation is
     * already set, the method returns without changing anything.
     */
    private fun startPulseAnimation(button: AppCompatButton) {
        if (button.animation != null)
            return

        // create may return null. Then the safe calls skip the alpha, the callback and start, the
        // start icon is cleared, and the button still pulses.
        val drawable = AnimatedVectorDrawableCompat.create(button.context, R.drawable.avd_kci_contextual)
        // The icon is invisible from here on until AlphaRestoreCallback.onAnimationEnd sets its alpha back to
        // 255. drawable?.start() runs only after both scale steps have ended.
        drawable?.alpha = 0
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        // The callback is registered before the drawable is started, so its end notification is
        // not missed.
        drawable?.registerAnimationCallback(AlphaRestoreCallback())

        button.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(400)
            .setStartDelay(100)
            .setInterpolator(PulseInterpolator())
            .withEndAction {
                // The shrink step is started from the first step's end action, so the two scale
                // animations run one after the other rather than at the same time.
                button.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(400)
                    .setInterpolator(PulseInterpolator())
                    .withEndAction {
                        drawable?.start()
                    }.start()
            }.start()
    }

    /**
     * onAnimationStart does nothing. onAnimationEnd restores full opacity, undoing the alpha 0 that startPulseAnimation sets
     * before attaching the drawable.
     */
    class AlphaRestoreCallback : AnimationCallback() {

        override fun onAnimationStart(drawable: Drawable) { /* no op */ }

        override fun onAnimationEnd(drawable: Drawable) {
            drawable.alpha = 255
        }
    }

    /**
     * The start dot depends on beforeProgress. A value in [0, 1) uses the normal stop icon, and
     * any other value uses the "past" icon. For example, 0.5 gives the stop icon, while 1.0 or
     * -0.1 give the past icon.
     */
    private fun bindPerlProgress(item: ContextualFahrzeugAbschnitt, vh: ContextualViewHolder) {
        if (item.beforeProgress >= 0.0f && item.beforeProgress < 1.0f) {
            vh.perlStart.setImageDrawable(
                ResourcesCompat.getDrawable(
                    vh.perlStart.resources,
                    R.drawable.ic_perl_stop_contextual,
                    null
                )
            )
        } else {
            vh.perlStart.setImageDrawable(
                ResourcesCompat.getDrawable(
                    vh.perlStart.resources,
                    R.drawable.ic_perl_stop_past_contextual,
                    null
                )
            )
        }

        // The work is posted to run after the current bind. The heights it reads would be 0 on
        // views that have not been laid out yet. The lambda captures this item, not the holder's
        // later content.
        vh.perlLegActual.post {
            // Relative Position der Perle entlang der Abschnitts-Linie
            val actualProgress = item.actualProgress
            // A null actualProgress hides the actual leg with INVISIBLE, so the space stays
            // reserved, and its progress is left unchanged. The before leg is updated in both
            // cases.
            if (actualProgress != null) {
                vh.perlLegActual.setProgress(
                    GleisChipStyler.clampedRatio(
                        actualProgress,
                        vh.perlLegBefore.height,
                        vh.perlLegActual.height
                    ),
                )
                vh.perlLegActual.visibility = View.VISIBLE
            } else {
                vh.perlLegActual.visibility = View.INVISIBLE
            }

            // Relative Position der Perle entlang der Abschnitts-Linie
            vh.perlLegBefore.setProgress(
                GleisChipStyler.clampedOffset(
                    item.beforeProgress,
                    vh.perlLegBefore.height,
                    vh.perlLegActual.height
                )
            )
        }
    }

    /**
     * NONE only hides the view and leaves styleDotted as the previous bind set it. The two visible
     * styles set it explicitly.
     */
    private fun bindPerlStyle(style: LineStyle, view: ContextualPerlView) {
        when (style) {
            LineStyle.DOTTED -> {
                view.styleDotted = true
                view.visibility = View.VISIBLE
            }

            LineStyle.SOLID -> {
                view.styleDotted = false
                view.visibility = View.VISIBLE
            }

            LineStyle.NONE -> {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The scroll view's tag stores the last bound position as a string. The buttons are scrolled
     * back to the left edge only when the holder now shows a different position. For example, a
     * holder moving from position 3 to 5 resets, but rebinding 3 keeps the user's scroll.
     */
    private fun bindItemControls(item: ContextualFahrzeugAbschnitt, vh: ContextualViewHolder, position: Int) {
        if (vh.buttonScrollView.tag != position.toString()) {
            vh.buttonScrollView.fullScroll(View.FOCUS_LEFT)
        }
        vh.buttonScrollView.tag = position.toString()

        // The strip is visible if any of six conditions holds. The seat and stellplatz conditions
        // only test for non-null, so a model of another type keeps the frame visible even though
        // the bind methods below hide its button.
        vh.buttonFrame.visibility =
            if (item.hasMeldungen ||
                item.kciButtonViewModel != null ||
                item.sitzplatzInfosViewModel != null ||
                item.stellplatzInfosViewModel != null ||
                item.showIcePortal ||
                item.showZuginformationen
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // These two views are always hidden for this row type.
        vh.connectionRating.visibility = View.GONE
        vh.umstiegMapButton.visibility = View.GONE

        // Each button bind sets its own visibility independently of the frame decision above.
        bindReservationButton(vh, item)
        bindKciCheckInButton(vh, item)
        bindDetailsView(vh, item)
        bindSecondaryView(vh, item)
        bindZuginformationenButton(vh, item)
        bindIcePortalButton(vh, item)
    }

    /**
     * Matching on the runtime type lets other delegates handle the remaining items in the same
     * list.
     */
    override fun isForViewType(items: List<Any?>, position: Int): Boolean =
        items[position] is ContextualFahrzeugAbschnitt

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // Both casts depend on isForViewType having matched this position and on the holder coming
        // from onCreateViewHolder. payloads is not read, so partial updates also perform a full
        // bind.
        val item = items[position] as ContextualFahrzeugAbschnitt
        val vh = holder as ContextualViewHolder

        vh.startTime.text = item.startTime

        // A real-time start time is shown with a delay background. BIG_DELAY selects the big-delay
        // background, and any other DelayType, including null, selects the small one. Without a
        // real-time value the label is GONE.
        item.ezStartTime?.let {
            vh.realTimeStartTime.apply {
                text = it
                val background = when (item.ezStartTimeDelay) {
                    DelayType.BIG_DELAY -> R.drawable.background_contextual_big_delay
                    else -> R.drawable.background_contextual_small_delay
                }
                setBackgroundResource(background)
            }
            vh.realTimeStartTime.visibility = View.VISIBLE
        } ?: run { vh.realTimeStartTime.visibility = View.GONE }

        vh.startLocation.text = item.startLocation

        // The platform text and its changed flag are passed to GleisChipStyler together.
        GleisChipStyler.setGleisText(vh.startGleis, item.startGleis, item.startGleisChanged)

        // Duration, type icon and garnetia use INVISIBLE when missing, so their space in the
        // row stays reserved. additionalInfo uses GONE and gives its space up.
        item.abschnittDauer?.let {
            vh.duration.text = it
            vh.duration.visibility = View.VISIBLE
        } ?: run { vh.duration.visibility = View.INVISIBLE }

        item.additionalInfo?.let {
            vh.additionalInfo.visibility = View.VISIBLE
            vh.additionalInfo.text = it
        } ?: run { vh.additionalInfo.visibility = View.GONE }

        item.iconId?.let {
            vh.typeIcon.setImageDrawable(ResourcesCompat.getDrawable(vh.typeIcon.resources, it, null))
            vh.typeIcon.visibility = View.VISIBLE
        } ?: run { vh.typeIcon.visibility = View.INVISIBLE }

        item.garnetia?.let {
            vh.garnetia.text = it
            vh.garnetia.visibility = View.VISIBLE
        } ?: run { vh.garnetia.visibility = View.INVISIBLE }

        // The button strip is bound before the line. The progress step then reads view heights in
        // its posted block.
        bindItemControls(item, vh, position)

        // Only the before leg gets a line style here. The actual leg's style is not set in this
        // adapter.
        bindPerlStyle(item.beforePerlType, vh.perlLegBefore)
        bindPerlProgress(item, vh)
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself. The parent is still passed so layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = R.layout.contextual_verbindungsdetails_abschnitt_list_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ContextualViewHolder(view)
    }

    /**
     * Looks up every child view once per holder. The properties are non-null, so a missing id in
     * the inflated layout fails when the holder is created rather than during bind.
     */
    class ContextualViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startTime: TextView = itemView.findViewById(R.id.contextualStartTime)
        val realTimeStartTime: TextView = itemView.findViewById(R.id.contextualRealTimeStartTime)
        val startLocation: TextView = itemView.findViewById(R.id.contextualStartLocation)
        val startGleis: TextView = itemView.findViewById(R.id.contextualStartGleis)
        val duration: TextView = itemView.findViewById(R.id.contextualAbschnittDuration)
        val typeIcon: ImageView = itemView.findViewById(R.id.contextualTypeIcon)
        val garnetia: TextView = itemView.findViewById(R.id.contextualGarnetia)
        val perlLegBefore: ContextualPerlView = itemView.findViewById(R.id.perlschnurLegBefore)
        val perlLegActual: ContextualPerlView = itemView.findViewById(R.id.perlschnurLegActual)
        val perlStart: ImageView = itemView.findViewById(R.id.contextualPerlStart)

        private var listItem: View = itemView.findViewById(R.id.contextualListItem)
        val additionalInfo: TextView = itemView.findViewById(R.id.contextualAdditionalInfo)
        val buttonFrame: View = itemView.findViewById(R.id.contextualButtonFrame)
        val connectionRating: View = itemView.findViewById(R.id.contextualAnschlussbewertung)
        val buttonScrollView: HorizontalScrollView = itemView.findViewById(R.id.contextualButtonScrollView)
        val meldungenButton: AppCompatButton = itemView.findViewById(R.id.contextualMeldungen)
        val kciCheckinButton: AppCompatButton = itemView.findViewById(R.id.contextualKciCheckinButton)
        val icePortalButton: AppCompatButton = itemView.findViewById(R.id.contextualIcePortal)
        val seatReservationButton: AppCompatButton = itemView.findViewById(R.id.contextualSeatReservation)
        val stellplatzButton: AppCompatButton = itemView.findViewById(R.id.contextualStellplatzReservation)
        val umstiegMapButton: AppCompatButton = itemView.findViewById(R.id.contextualUmstiegMapButton)
        val zuginformationenButton: AppCompatButton = itemView.findViewById(R.id.contextualZuginformationen)
    }
}
