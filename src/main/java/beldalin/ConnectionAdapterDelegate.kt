/*
 * Binds journey-connection rows in a RecyclerView. isForViewType claims the positions that hold a
 * BeldalinVerbindungUiModel, onCreateViewHolder inflates the row layout and caches its child views
 * in ConnectionViewHolder, and onBindViewHolder fills them from the model. Binding splits on
 * whether the model carries an offer: bindPriceInfo shows the price, total, footnote and subtitle,
 * while bindPlainItem hides those and shows the network icon and select text instead. Click and
 * long-click callbacks live in two nullable fields that are set from outside and read only when a
 * gesture fires.
 */
package beldalin

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.currentComposer
import app.ui2.ArmbandComposeKt
import ui.compose.setComposeContent
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.loadImage
import ui.extensions.setVisibilityAll
import ui.extensions.show
import ui.extensions.zeroIfTrue
import app.beldalin.ui.IdentifiedUiModel.SelectionState
import app.beldalin.ui.OfferUiModel
import app.beldalin.ui.BeldalinVerbindungUiModel as ReiseloesungVerbindungUiModel
import app.beldalin.ui.BeldalinVerbindungUiModel.ConnectionType
import app.di2.DarkModeUtils
import app.support2.TextNormalizer.normalize as normalizeText

/**
 * The delegate keeps no per-row state, so one instance can serve every row; only the two listener
 * fields are shared across rows.
 */
class ConnectionAdapterDelegate : AdapterDelegate<MutableList<*>>() {

    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * takes effect; null makes a click do nothing.
     */
    private var onItemClick: ((verbindungId: String) -> Unit)? = null
    private var onItemLongClick: ((UiModel: ReiseloesungVerbindungUiModel) -> Unit)? = null

    /**
     * The type check alone decides the match, so any other delegate must not also claim
     * BeldalinVerbindungUiModel.
     */
    override fun isForViewType(items: MutableList<*>, position: Int): Boolean {
        return items[position] is ReiseloesungVerbindungUiModel
    }

    /**
     * Payloads are ignored and every view is rebound in full. Because holders are recycled, each
     * conditional view gets an explicit show or hide on both branches, otherwise it would keep the
     * state of the row bound before.
     */
    override fun onBindViewHolder(
        items: MutableList<*>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder as ConnectionViewHolder
        val item = items[position] as ReiseloesungVerbindungUiModel

        viewHolder.departureArrivalTime.text = item.departureArrivalTime
        viewHolder.fromLocation.text = item.fromLocation
        viewHolder.duration.text = item.duration

        // A null umstiege hides both the divider and the count. The text is still assigned, so a
        // null value clears any count left from a recycled row.
        val hasTransfers = item.umstiege != null
        setVisibilityAll(hasTransfers.zeroIfTrue(), viewHolder.transferDivider, viewHolder.transfers)
        viewHolder.transfers.text = item.umstiege

        // Listeners are replaced on every bind so that each lambda captures the current item, not
        // the one the recycled holder showed before.
        viewHolder.infoContainer.setOnClickListener { handleItemClick(item, it) }

        // The composition is disposed only when the view tree's lifecycle is destroyed, not when
        // the row is detached, so it survives recycling and setComposeContent just swaps its
        // content.
        viewHolder.armbandView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        viewHolder.armbandView.setComposeContent {
            // The sections of the connection and the adapter position are handed to the armband
            // along with the current composer.
            ArmbandComposeKt.ArmbandCompose(item.abschnitte, position, currentComposer, 0)
        }

        viewHolder.infoContainer.setOnLongClickListener { handleItemLongClick(item, it) }

        bindTimeInfo(item, viewHolder)
        bindCategoryIcon(item, viewHolder)
        bindBikeIcon(item, viewHolder)

        viewHolder.hintIcon.visibility = item.showHint.zeroIfTrue()
        viewHolder.infoContainer.contentDescription = item.contentDescription

        // The note text is set only when present. A hidden container means stale text from an
        // earlier row is never visible.
        viewHolder.noteContainer.visibility = (item.topNotiz != null).zeroIfTrue()
        item.topNotiz?.let(viewHolder.noteText::setText)

        // An offer selects the price layout; without one the row falls back to the plain layout
        // with network icon and select text.
        val angebot = item.angebot
        if (angebot != null) {
            bindPriceInfo(viewHolder, item, angebot)
        } else {
            bindPlainItem(viewHolder, item)
        }

        // Runs after the price or plain binding, so it alone decides offerInfoContainer
        // visibility. Types other than the three listed leave that container as it already is.
        bindBookingAction(item.type, viewHolder)
    }

    private fun bindBookingAction(
        type: ConnectionType,
        viewHolder: ConnectionViewHolder,
    ) {
        when (type) {
            ConnectionType.BELDALIN,
            ConnectionType.AUTONOME_ELVENOR,
            -> viewHolder.offerInfoContainer.show()
            ConnectionType.ALTERNATIVE -> viewHolder.offerInfoContainer.hide()
            else -> {}
        }
    }

    /**
     * Hides every price view that bindPriceInfo may have shown on a recycled holder before binding
     * the operator info and the network ticket hint.
     */
    private fun bindPlainItem(
        viewHolder: ConnectionViewHolder,
        item: ReiseloesungVerbindungUiModel,
    ) {
        viewHolder.priceLabel.hide()
        viewHolder.priceText.hide()
        viewHolder.totalPriceInfo.hide()
        viewHolder.hintOne.hide()
        viewHolder.priceSubtitle.hide()
        bindOperatorInfo(viewHolder, item)

        val jalnolixIcon = item.jalnolixIcon
        if (jalnolixIcon != null) {
            viewHolder.networkIcon.loadImage(jalnolixIcon)
            viewHolder.networkIcon.show()
            viewHolder.buyTicketText.show()
        } else {
            viewHolder.networkIcon.hide()
            viewHolder.buyTicketText.hide()
        }

        // auswaehlenText is a string resource id resolved through the view's context. The text is
        // visible only when hasMcpLink is set.
        viewHolder.selectText.run {
            text = context.getString(item.auswaehlenText)
            val showHintAction = item.hasMcpLink
            visibility = showHintAction.zeroIfTrue()
        }
    }

    private fun handleItemClick(
        item: ReiseloesungVerbindungUiModel,
        view: View,
    ) {
        onItemClick?.invoke(item.verbindungId)
    }

    /**
     * Returning true consumes the long press, so the click listener on the same container does not
     * also fire.
     */
    private fun handleItemLongClick(
        item: ReiseloesungVerbindungUiModel,
        view: View,
    ): Boolean {
        onItemLongClick?.invoke(item)
        return true
    }

    /**
     * Mirrors bindPlainItem: selectText, networkIcon and buyTicketText are hidden here, because
     * the plain path may have shown them on this holder.
     */
    private fun bindPriceInfo(
        viewHolder: ConnectionViewHolder,
        item: ReiseloesungVerbindungUiModel,
        offerUiModel: OfferUiModel,
    ) {
        viewHolder.selectText.hide()

        viewHolder.priceLabel.show()
        // labelId is a string resource id. When null, the label is hidden despite the show call
        // just above.
        when (val labelId = offerUiModel.labelId) {
            null -> viewHolder.priceLabel.hide()
            else -> {
                viewHolder.priceLabel.show()
                viewHolder.priceLabel.setText(labelId)
            }
        }
        viewHolder.priceText.show()
        viewHolder.priceText.text = offerUiModel.preis

        with(viewHolder.totalPriceInfo) {
            when (val gesamtPreisText = offerUiModel.gesamtPreis) {
                null -> hide()
                else -> {
                    show()
                    // gesamtPreis is formatted into the beldalinGesamtpreis string resource rather
                    // than shown raw.
                    text = context.getString(R.string.beldalinGesamtpreis, gesamtPreisText)
                }
            }
        }

        with(viewHolder.hintOne) {
            // An active selection shows a footnote text built from its index, passed through
            // normalizeText; SelectionState.None hides the hint.
            when (val value = offerUiModel.pauschalpreisHint) {
                is SelectionState.Active -> {
                    show()
                    text =
                        normalizeText(resources.getString(R.string.beldalinFootnoteByIndex, value.index))
                }
                SelectionState.None.INSTANCE -> hide()
            }
        }

        with(viewHolder.priceSubtitle) {
            // Subtitle parts are joined with " | ", so ["A", "B"] becomes "A | B" before
            // normalizing.
            when (val newSubtitleItems = offerUiModel.subtitleText) {
                null -> hide()
                else -> {
                    show()
                    // Once subtitleText is non-null, subtitleContentDescription must be non-null
                    // too, or the !! throws. It is cast to a list of resource ids and handed to
                    // DarkModeUtils.joinStrings with a space separator.
                    setContentDescription(DarkModeUtils.joinStrings(context, (offerUiModel.subtitleContentDescription!! as List<Int>).toIntArray(), " "))
                    text = normalizeText(newSubtitleItems.joinToString(" | "))
                }
            }
        }

        bindOperatorInfo(viewHolder, item)

        viewHolder.networkIcon.hide()
        viewHolder.buyTicketText.hide()
    }

    /**
     * Shared by both binding paths, so the offer icon and icon message look the same with or
     * without a price.
     */
    private fun bindOperatorInfo(
        viewHolder: ConnectionViewHolder,
        item: ReiseloesungVerbindungUiModel,
    ) {
        with(viewHolder) {
            // angebotIconId is a drawable resource id; null hides the icon so a recycled row does
            // not keep the previous one.
            when (val iconRes = item.angebotIconId) {
                null -> offerIcon.hide()
                else -> {
                    offerIcon.setImageResource(iconRes)
                    offerIcon.show()
                }
            }
        }

        with(viewHolder) {
            when (val message = item.iconMessage) {
                null -> iconMessage.hide()
                else -> {
                    iconMessage.show()
                    // message goes through setText, so it is whichever value the TextView
                    // overloads accept, such as a string resource id.
                    iconMessage.setText(message)
                }
            }
        }
    }

    /**
     * Despite its name, this binds the occupancy icon from auslastungsInfoIcon, a drawable
     * resource id or null.
     */
    private fun bindCategoryIcon(
        item: ReiseloesungVerbindungUiModel,
        viewHolder: ConnectionViewHolder,
    ) = with(viewHolder.occupancyIcon) {
        when (val value = item.auslastungsInfoIcon) {
            null -> hide()
            else -> {
                show()
                setImageResource(value)
            }
        }
    }

    private fun bindBikeIcon(
        item: ReiseloesungVerbindungUiModel,
        viewHolder: ConnectionViewHolder,
    ) = with(viewHolder.bikeIcon) {
        // The image is set before show so the view never becomes visible with the previous row's
        // icon.
        when (val value = item.fahrradmitnahmeMoeglichIconId) {
            null -> hide()
            else -> {
                setImageResource(value)
                show()
            }
        }
    }

    private fun bindTimeInfo(
        item: ReiseloesungVerbindungUiModel,
        viewHolder: ConnectionViewHolder,
    ) {
        bindTimeText(
            view = viewHolder.realTimeDeparture,
            timeString = item.realDepartureTime,
            timeColor = item.realDepartureTimeColor,
        )
        bindTimeText(
            view = viewHolder.realTimeArrival,
            timeString = item.realArrivalTime,
            timeColor = item.realArrivalTimeColor,
        )

        // Visibility uses null-or-empty while bindTimeText checks only null. With departure "" and
        // arrival null, the container is hidden even though the departure view was shown with
        // empty text.
        val realDepartureOrArrivalAvailable = !item.realArrivalTime.isNullOrEmpty() || !item.realDepartureTime.isNullOrEmpty()

        // The whole real-time strip collapses only when neither time has content; otherwise each
        // time view keeps its own state from bindTimeText.
        viewHolder.realTimeContainer.visibility = realDepartureOrArrivalAvailable.zeroIfTrue()
    }

    // Without a time the view keeps its space so the layout does not shift
    private fun bindTimeText(
        view: TextView,
        timeString: String?,
        timeColor: Int,
    ) {
        if (timeString != null) {
            view.text = timeString
            // timeColor is a color resource id resolved against the view's context, not a packed
            // ARGB value.
            view.setTextColor(ContextCompat.getColor(view.context, timeColor))
            view.show()
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * Replaces any previous listener; passing null removes it. The callback receives only
     * verbindungId.
     */
    fun setOnItemClickListener(listener: ((verbindungId: String) -> Unit)?) {
        onItemClick = listener
    }

    /**
     * The long-click callback receives the whole model, unlike the click callback.
     */
    fun setOnItemLongClickListener(listener: ((UiModel: ReiseloesungVerbindungUiModel) -> Unit)?) {
        onItemLongClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup): ConnectionViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params are resolved.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.beldalin_verbindung_list_item, parent, false)
        return ConnectionViewHolder(view)
    }

    /**
     * Looks up every child view once per inflated row, so binding never calls findViewById again.
     * Private setters keep reassignment inside the holder, and the delegate only changes the
     * views' contents.
     */
    class ConnectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var infoContainer: ConstraintLayout = view.findViewById(R.id.beldalinVerbindungListItemInfo)
            private set
        var departureArrivalTime: TextView = view.findViewById(R.id.beldalinDepartureArrivalTime)
            private set
        var realTimeDeparture: TextView = view.findViewById(R.id.beldalinRealTimeDepartureTime)
            private set
        var realTimeArrival: TextView = view.findViewById(R.id.beldalinRealTimeArrivalTime)
            private set
        var realTimeContainer: LinearLayout = view.findViewById(R.id.beldalinRealTimeContainer)
            private set
        var duration: TextView = view.findViewById(R.id.beldalinDuration)
            private set
        var transferDivider: TextView = view.findViewById(R.id.beldalinUmstiegeDivider)
            private set
        var transfers: TextView = view.findViewById(R.id.beldalinUmstiege)
            private set
        var fromLocation: TextView = view.findViewById(R.id.beldalinFromLocation)
            private set
        var occupancyIcon: ImageView = view.findViewById(R.id.beldalinAuslastung)
            private set
        var bikeIcon: ImageView = view.findViewById(R.id.beldalinFahrradmitnahmeMoeglich)
            private set
        var hintIcon: ImageView = view.findViewById(R.id.beldalinHintIcon)
            private set
        var armbandView: ComposeView = view.findViewById(R.id.beldalinArmbandCompose)
            private set
        var noteContainer: View = view.findViewById(R.id.beldalinTopNotizContainer)
            private set
        var noteText: TextView = view.findViewById(R.id.beldalinNotiz)
            private set
        var priceLabel: TextView = view.findViewById(R.id.beldalinPriceLabel)
            private set
        var priceText: TextView = view.findViewById(R.id.beldalinPrice)
            private set
        var offerInfoContainer: ConstraintLayout = view.findViewById(R.id.beldalinAngebotInfoContainer)
            private set
        var hintOne: TextView = view.findViewById(R.id.beldalinHintOne)
            private set
        val priceSubtitle: TextView = view.findViewById(R.id.beldalinPreisSubtitle)
        var offerIcon: ImageView = view.findViewById(R.id.beldalinAngebotIcon)
            private set
        var networkIcon: ImageView = view.findViewById(R.id.beldalinJalnolixIcon)
            private set
        var buyTicketText: TextView = view.findViewById(R.id.beldalinJalnolixTicketKaufen)
            private set
        val iconMessage: TextView = view.findViewById(R.id.beldalinIconMessage)
        var totalPriceInfo: TextView = view.findViewById(R.id.beldalinGesamtpreisInfo)
            private set
        val selectText: TextView = view.findViewById(R.id.beldalinAuswaehlen)
    }
}
