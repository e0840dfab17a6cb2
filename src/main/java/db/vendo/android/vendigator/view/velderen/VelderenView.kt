/*
 * Draws a horizontal carriage strip from a CarriageOrderContentModel: full-size wagon views, a
 * matching mini-train row, section letters, vehicle-group info bars and a header. setContent
 * stores the model and calls applyContentModel. Each rebuild step clears its container before
 * adding views, then a default wagon is picked 50 ms later. Selecting a wagon zooms it:
 * unselectCurrentWagon resets whichever model wagon has isZoomed set, then zoomWagon sets the
 * flag, widens the wagon, its section and its info bar, enables its mini view and scrolls to it.
 * Views are matched to models only through tags (wagon id, section bezeichnung, group identifier),
 * and the isZoomed flags on the model objects are the shared selection state.
 */
package db.vendo.android.vendigator.view.velderen

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.ui.binding2.VelderenBinding
import app.pellania.CarriageOrderContentModel
import app.pellania.CarriageOrderContentModel.HeaderViewModel
import app.pellania.SectionContentModel
import app.pellania.VehicleGroupInfoModel
import app.pellania.WagonContentModel
import db.vendo.android.vendigator.domain.model.velderen.Fahrtrichtung
import de.hafas.android.db.huawei.R
import ui.extensions.toVisibility
import java.util.Locale
import kotlin.math.roundToInt

class VelderenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {}

    init {
        // Must stay above the binding property: Kotlin runs initializers in declaration order, and
        // VelderenBinding.bind needs R.id.velderen to exist already.
        inflate(context, R.layout.view_velderen, this)
    }

    private val binding = VelderenBinding.bind(findViewById<ConstraintLayout>(R.id.velderen))

    /**
     * Set only by setContent; selectWagon and the other helpers read it directly, so they must not
     * run before setContent.
     */
    private lateinit var contentModel: CarriageOrderContentModel

    /**
     * Called after a wagon tap and by selectDefaultWagon, but not by the public selectWagon.
     */
    private var wagonSelectedListener: ((wagonId: Int) -> Unit)? = null

    /**
     * Wagons are built before section letters and info bars. The default selection is posted with
     * a 50 ms delay rather than run inline, so a second setContent inside that window queues a
     * second selection.
     */
    private fun applyContentModel() {
        if (!::contentModel.isInitialized) return
        binding.unknownMsg.visibility = contentModel.showGleisabschnitteUnknownMsg.toVisibility()
        setHeader(contentModel.header)
        addWagons()
        addSectionLetters()
        addInfoBars()
        postDelayed({ selectDefaultWagon() }, 50)
    }

    /**
     * Each section view is tagged with its bezeichnung and sized from the model width;
     * updateSectionWidth finds it again by that tag. A null or empty section list hides the whole
     * row.
     */
    private fun addSectionLetters() {
        val inflater = LayoutInflater.from(context)
        binding.sections.apply {
            removeAllViews()
            val sections = contentModel.sections
            visibility = if (sections.isNullOrEmpty()) View.GONE else View.VISIBLE
            sections?.forEach {
                val view = inflater.inflate(R.layout.velderen_section_item, this, false)
                view.tag = it.bezeichnung
                view.layoutParams = sectionLayoutParams(it)
                val sectionTextView = view.findViewById<TextView>(R.id.velderenSectionLetter)
                sectionTextView.text = it.bezeichnung
                addView(view)
            }
        }
    }

    /**
     * Only LEFT and RIGHT produce a label and an end drawable; any other value, including null,
     * hides the travel-direction text.
     */
    private fun setTravelDirection(fahrtrichtung: Fahrtrichtung?) {

        val displayData = when (fahrtrichtung) {
            Fahrtrichtung.LEFT -> Pair(R.string.directionLeft, R.drawable.ic_velderen_fahrtrichtung_left)
            Fahrtrichtung.RIGHT -> Pair(R.string.directionRight, R.drawable.ic_velderen_fahrtrichtung_right)
            else -> null
        }

        displayData?.let {
            binding.travelDirectionText.apply {
                setText(R.string.travelDirection)
                // Holds the resolved direction text, which is passed as the format argument of the
                // content description.
                val textId: CharSequence = resources.getText(displayData.first)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, displayData.second, 0)
                contentDescription = resources.getString(R.string.travelDirectionContentDescription, textId)
                visibility = View.VISIBLE
            }
        } ?: run {
            binding.travelDirectionText.visibility = View.GONE
        }
    }

    /**
     * The class label is shown when either classString or iconId is present; with only an icon the
     * text stays null and the icon is drawn at the end. The container height comes from
     * wagonContainerLayoutParams, so it follows the wagon's zoom flag.
     */
    private fun bindWagonStyle(view: View, wagon: WagonContentModel) {
        val pictogram = wagon.pictogram
        val containerView = view.findViewById<View>(R.id.velderenWagonContainer)
        containerView.layoutParams = wagonContainerLayoutParams(wagon)
        containerView.setBackgroundResource(pictogram.backgroundDrawable)
        val classTextView = view.findViewById<TextView>(R.id.velderenWagonClass)
        classTextView.text = pictogram.classString?.let { classTextView.resources.getString(it) }
        classTextView.visibility = (pictogram.classString != null || pictogram.iconId != null).toVisibility()
        classTextView.setTextColor(
            classTextView.resources.getColor(
                pictogram.textColorId,
                classTextView.context.theme
            )
        )
        pictogram.iconId?.let {
            classTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        }
        val sectionLowerTextView = view.findViewById<TextView>(R.id.velderenWagonLowerSection)
        sectionLowerTextView.text = pictogram.lowerSectionString?.let { sectionLowerTextView.resources.getString(it) }
        sectionLowerTextView.visibility = (pictogram.lowerSectionString != null).toVisibility()
    }

    /**
     * Picks index size / 2, so for an even count it returns the later of the two middle items: 4
     * wagons give index 2, 1 wagon gives index 0.
     */
    private fun <T> middleElement(list: List<T>): T? {
        return if (list.isEmpty()) null else list[list.size / 2]
    }

    /**
     * Uses the middle wagon of the main vehicle group. If there is no group or it has no wagons,
     * it falls back to the middle of all wagons, and returns null only when the wagon list is
     * empty.
     */
    private fun getCentralWagonForMainFahrzeugGruppeOrNull(): WagonContentModel? {
        val mainFahrzeugGruppeModel = getMainFahrzeugGruppeModelOrNull()
        mainFahrzeugGruppeModel?.let {
            val centralWagon = middleElement(contentModel.wagons.filter { it.fahrzeugGruppenIdentifier == mainFahrzeugGruppeModel.fahrzeugGruppeIdentifier })
            if (centralWagon != null) {
                return centralWagon
            }
        }
        return middleElement(contentModel.wagons)
    }
    private fun getMainFahrzeugGruppeModelOrNull(): VehicleGroupInfoModel? {
        // The selector matches by substring: the first group whose type contains it wins.
        contentModel.mainFahrzeugGruppenTypeSelector?.let {
            contentModel.fahrzeugGruppeInfo.firstOrNull { fahrzeugGruppeInfoModel ->
                fahrzeugGruppeInfoModel.type.contains(it)
            }?.let {
                return it
            }
        }
        // Falls back to the first group when no type matches the selector; null if the info list
        // is empty.
        return contentModel.fahrzeugGruppeInfo.firstOrNull()
    }

    /**
     * A zoomed wagon is wider than wagon.width, so half the extra width is added to centerX. For
     * example, width 100 and zoomed width 150 give scrollX = 75 - 50 = 25; with centerX 400 the
     * target is 425, and on a 1080 px display the requested scroll is 425 - 540 = -115. The
     * display width is used, not the width of the scroll container.
     */
    private fun scrollToWagon(wagon: WagonContentModel) {
        val scrollX = if (wagon.isZoomed) {
            val offsetToScroll = zoomedWidth(wagon) / 2
            offsetToScroll - (wagon.width / 2)
        } else {
            0
        }
        val wagonPosition = wagon.centerX.roundToInt() + scrollX
        val widthOfScreen = resources.displayMetrics.widthPixels

        binding.scrollContainer.smoothScrollTo(wagonPosition - widthOfScreen / 2, 0)
    }

    /**
     * Clears the flag before the width updates, because they read isZoomed to choose between
     * normal and zoomed widths. If no wagon view carries the id, the method returns after the
     * model, section and info-bar reset but before the wagon view itself is reset.
     */
    private fun unselectCurrentWagon() {
        val selectedWagon = contentModel.wagons.firstOrNull {
            it.isZoomed
        } ?: return
        selectedWagon.isZoomed = false
        updateSectionWidth(selectedWagon)
        updateInfoBarWidth(selectedWagon)
        // The optional leading Space has no tag, so it never matches a wagon id.
        val selectedWagonView = binding.train.children.firstOrNull {
            it.tag == selectedWagon.id
        } ?: return
        val selectedMiniWagonView = binding.miniTrainContainer.children.firstOrNull {
            it.tag == selectedWagon.id
        }
        selectedMiniWagonView?.isEnabled = false
        selectedWagonView.layoutParams = wagonLayoutParams(selectedWagon)
        val containerLayoutParams = wagonContainerLayoutParams(selectedWagon)
        selectedWagonView.findViewById<View>(R.id.velderenWagonContainer).layoutParams = containerLayoutParams
        val selectedWagonNumberTextView =
            selectedWagonView.findViewById<TextView>(R.id.velderenWagonNumberSelected)
        selectedWagonNumberTextView.visibility = View.GONE
        selectedWagonView.findViewById<TextView>(R.id.velderenWagonNumber).visibility = View.VISIBLE
    }

    private fun infoBarLayoutParams(infoModel: VehicleGroupInfoModel): LayoutParams {
        return LayoutParams(MarginLayoutParams(infoModel.width, WRAP_CONTENT))
    }
    /**
     * Inside this LinearLayout subclass, LayoutParams is LinearLayout.LayoutParams, built here
     * from a fresh MarginLayoutParams with the model width.
     */
    private fun sectionLayoutParams(sectionModel: SectionContentModel): LayoutParams {
        return LayoutParams(MarginLayoutParams(sectionModel.width, WRAP_CONTENT))
    }
    private fun createSpace(width: Int): Space {
        return Space(context).apply {
            layoutParams = LayoutParams(width, WRAP_CONTENT)
        }
    }
    /**
     * Only the height depends on zoom; the width fills the wagon view, whose own width comes from
     * wagonLayoutParams.
     */
    private fun wagonContainerLayoutParams(wagon: WagonContentModel): LayoutParams {
        val heightId = if (wagon.isZoomed) {
            wagon.pictogram.heightZoomedId
        } else {
            wagon.pictogram.heightId
        }
        return LayoutParams(MarginLayoutParams(MATCH_PARENT, resources.getDimensionPixelSize(heightId)))
    }

    /**
     * Margins are zeroed so adjacent wagon widths add up exactly to the offsets stored in the
     * model.
     */
    private fun wagonLayoutParams(wagon: WagonContentModel): LayoutParams {
        val width = if (wagon.isZoomed) {
            zoomedWidth(wagon)
        } else {
            wagon.width
        }
        return LinearLayout.LayoutParams(MarginLayoutParams(width, WRAP_CONTENT).apply {
            marginStart = 0
            marginEnd = 0
        })
    }

    /**
     * Scales the width by the ratio of zoomed to normal pictogram height, keeping the aspect
     * ratio. For example, heights of 72 and 48 give 1.5, so width 100 becomes 150.
     */
    private fun zoomedWidth(wagon: WagonContentModel): Int {
        val scaleFactor = resources.getDimension(wagon.pictogram.heightZoomedId) / resources.getDimension(wagon.pictogram.heightId)
        return (wagon.width * scaleFactor).roundToInt()
    }

    /**
     * The wagon id tag is what selectWagon and unselectCurrentWagon use to find the view again. A
     * tap both selects the wagon and notifies the listener.
     */
    private fun createWagonView(inflater: LayoutInflater, wagonModel: WagonContentModel): View {
        val wagonView = inflater.inflate(R.layout.velderen_train_item, binding.train, false).apply {
            tag = wagonModel.id
            contentDescription = wagonModel.contentDescription
            layoutParams = wagonLayoutParams(wagonModel)
        }
        bindWagonStyle(wagonView, wagonModel)
        wagonView.setOnClickListener {
            selectWagon(wagonModel.id)
            wagonSelectedListener?.invoke(wagonModel.id)
        }

        val wagonReservationIcon = wagonView.findViewById<ImageView>(R.id.velderenWagonReservationIcon)
        val wagonReservationIconId = wagonModel.wagonReservationIcon
        if (wagonReservationIconId != null) {
            wagonReservationIcon.visibility = View.VISIBLE
            wagonReservationIcon.setImageResource(wagonReservationIconId)
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so wagons with and without a
            // reservation icon keep the same layout.
            wagonReservationIcon.visibility = View.INVISIBLE
        }

        wagonView.findViewById<TextView>(R.id.velderenWagonNumber).text = wagonModel.wagonNumber
        // Both number views get the same text; zoomWagon and unselectCurrentWagon only switch
        // which one is visible.
        wagonView.findViewById<TextView>(R.id.velderenWagonNumberSelected).text = wagonModel.wagonNumber
        return wagonView
    }

    /**
     * The mini-train is cleared here together with the train. Each mini view gets the same id tag
     * as its wagon, and its enabled state mirrors isZoomed.
     */
    private fun addWagons() {
        val inflater = LayoutInflater.from(context)
        binding.miniTrainContainer.removeAllViews()
        binding.train.apply {
            removeAllViews()
            // A zero spacerWidth adds no spacer; otherwise the same width also leads the info-bar
            // row, so both rows start at the same offset.
            if (contentModel.spacerWidth != 0) {
                val spaceView = createSpace(contentModel.spacerWidth)
                addView(spaceView)
            }
            contentModel.wagons.forEach { wagon ->
                val wagonView = createWagonView(inflater, wagon)
                addView(wagonView)

                val miniWagonView = inflater.inflate(R.layout.velderen_minitrain_item, binding.miniTrainContainer, false).apply {
                    tag = wagon.id
                    (this as ImageView).setImageResource(wagon.miniBackgroundDrawable)
                    isEnabled = wagon.isZoomed
                }
                binding.miniTrainContainer.addView(miniWagonView)
            }
        }
    }

    private fun addInfoBars() {
        binding.infoBar.apply {
            val inflater = LayoutInflater.from(context)
            removeAllViews()
            if (contentModel.spacerWidth != 0) {
                val spaceView = createSpace(contentModel.spacerWidth)
                addView(spaceView)
            }

            // The info-bar row is shown only when there are at least two vehicle groups, but its
            // views are built either way, so updateInfoBarWidth still finds them.
            visibility = (contentModel.fahrzeugGruppeInfo.size > 1).toVisibility()
            contentModel.fahrzeugGruppeInfo.forEach { fahrzeugGruppeInfo ->
                inflater.inflate(R.layout.velderen_fahrzeuggruppe_info_bar_item, this, false).apply {
                    findViewById<ImageView>(R.id.velderenFahrzeugGruppeInfoBarBackground).apply {
                        // SRC_IN replaces the drawable's colour with the group tint while keeping
                        // its shape.
                        setColorFilter(context.getColor(fahrzeugGruppeInfo.tintColorReference), PorterDuff.Mode.SRC_IN)
                    }
                    tag = fahrzeugGruppeInfo.fahrzeugGruppeIdentifier
                    layoutParams = infoBarLayoutParams(fahrzeugGruppeInfo)
                    findViewById<TextView>(R.id.velderenFahrzeugGruppeInfoBarTextView).apply {
                        setTextColor(context.getColor(fahrzeugGruppeInfo.textColorReference))
                        text = createInfoBarText(fahrzeugGruppeInfo)
                    }
                    // Inside this apply the receiver is typed View, which has no addView, so the
                    // call resolves to the outer infoBar receiver and adds the inflated item.
                    addView(this)
                }
            }
        }
    }

    /**
     * A null header hides both the platform and the direction text. A header without gleis only
     * makes the platform INVISIBLE, keeping its space, and the direction is still evaluated.
     */
    private fun setHeader(headerViewModel: HeaderViewModel?) {
        val gleis = headerViewModel?.gleis
        val direction = headerViewModel?.travelDirection
        if (headerViewModel != null) {
            binding.platform.apply {
                if (gleis == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    text = resources.getString(R.string.platformTemplate, gleis)
                    contentDescription = resources.getString(R.string.platformContentDescription, gleis)
                }
            }
            setTravelDirection(direction)
        } else {
            binding.platform.visibility = View.GONE
            binding.travelDirectionText.visibility = View.GONE
        }
    }

    /**
     * Replaces the wagon's normal width with its zoomed width inside the group's bar. For example,
     * a group width of 400, wagon width 100 and zoomed width 150 give 450. It returns silently
     * when no group or bar view matches.
     */
    private fun updateInfoBarWidth(selectedWagon: WagonContentModel) {
        val vehicleGroupInfo =
            contentModel.fahrzeugGruppeInfo.firstOrNull { it.fahrzeugGruppeIdentifier == selectedWagon.fahrzeugGruppenIdentifier } ?: return
        val infoBarView =
            binding.infoBar.children.firstOrNull { it.tag == vehicleGroupInfo.fahrzeugGruppeIdentifier } ?: return
        vehicleGroupInfo.isZoomed = selectedWagon.isZoomed
        val width = if (selectedWagon.isZoomed) {
            vehicleGroupInfo.width - selectedWagon.width + zoomedWidth(selectedWagon)
        } else {
            vehicleGroupInfo.width
        }
        infoBarView.layoutParams = LayoutParams(MarginLayoutParams(width, WRAP_CONTENT))
    }

    /**
     * Works like updateInfoBarWidth, matching the section by bezeichnung against the wagon's
     * inSection. A null section list or a missing match leaves all sections unchanged.
     */
    private fun updateSectionWidth(selectedWagon: WagonContentModel) {
        val sectionContentModels = contentModel.sections ?: return
        val sectionInfo = sectionContentModels.firstOrNull { it.bezeichnung == selectedWagon.inSection } ?: return
        val sectionView = binding.sections.children.firstOrNull { it.tag == sectionInfo.bezeichnung } ?: return
        sectionInfo.isZoomed = selectedWagon.isZoomed
        val width = if (selectedWagon.isZoomed) {
            sectionInfo.width - selectedWagon.width + zoomedWidth(selectedWagon)
        } else {
            sectionInfo.width
        }
        sectionView.layoutParams = LayoutParams(MarginLayoutParams(width, WRAP_CONTENT))
    }
    /**
     * The flag is set first because the section, info-bar and layout helpers read it. A blank
     * wagon number keeps the unselected number view showing.
     */
    private fun zoomWagon(view: View, wagon: WagonContentModel) {
        wagon.isZoomed = true
        updateSectionWidth(wagon)
        updateInfoBarWidth(wagon)
        view.layoutParams = wagonLayoutParams(wagon)
        val containerLayoutParams = wagonContainerLayoutParams(wagon)
        view.findViewById<View>(R.id.velderenWagonContainer).layoutParams = containerLayoutParams
        if (!wagon.wagonNumber.isBlank()) {
            view.findViewById<TextView>(R.id.velderenWagonNumberSelected).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.velderenWagonNumber).visibility = View.GONE
        }
        binding.miniTrainContainer.children.firstOrNull {
            it.tag == wagon.id
        }?.isEnabled = true
        scrollToWagon(wagon)
    }

    /**
     * Order of preference: the first wagon with reservations, then the first wagon with
     * stellplaetze, and otherwise a plain scroll to the central wagon without selecting it.
     */
    private fun selectDefaultWagon() {
        val wagonWithReservation = contentModel.wagons.firstOrNull { it.reservations != null }
        if (wagonWithReservation != null) {
            selectWagon(wagonWithReservation.id)
            // Only stops here when a listener was notified
            if (wagonSelectedListener?.invoke(wagonWithReservation.id) != null) {
                return
            }
        }
        val wagonWithStellplaetze = contentModel.wagons.firstOrNull { it.stellplaetze != null }
        val notified = wagonWithStellplaetze?.let {
            selectWagon(it.id)
            wagonSelectedListener?.invoke(it.id)
        }
        // notified is null when no wagon has stellplaetze or no listener is set; in either case
        // the view also scrolls to the central wagon.
        if (notified == null) {
            getCentralWagonForMainFahrzeugGruppeOrNull()?.let {
                scrollToWagon(it)
            }
        }
    }

    /**
     * Builds a string of the group type, a lowercased resource string and the destination,
     * separated by spaces. Only the type span gets the fixed font size and bold style.
     */
    private fun createInfoBarText(infoBar: VehicleGroupInfoModel): CharSequence {
        val builder = SpannableStringBuilder()
        val fontSize = context.resources.getDimensionPixelSize(R.dimen.fix_font_size_normal)
        val complexVia = infoBar.type
        val infoText2 = context.getString(R.string.startBeldalinRequestTo).lowercase(Locale.getDefault())
        val infoText1Spannable = SpannableString(complexVia)
        infoText1Spannable.setSpan(
            AbsoluteSizeSpan(fontSize),
            0,
            complexVia.length,
            0
        )
        infoText1Spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            complexVia.length,
            0
        )
        builder.append(infoText1Spannable)
        builder.append(" ")
        builder.append(infoText2)
        builder.append(" ")
        builder.append(infoBar.destination)
        return builder
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    fun setOnWagonSelectedListener(listener: (wagonId: Int) -> Unit) {
        wagonSelectedListener = listener
    }

    /**
     * Always clears the current zoom first, so at most one wagon is zoomed through this path. An
     * unknown id leaves nothing zoomed. findViewWithTag returns the first matching view in the
     * subtree, and mini wagons carry the same tag.
     */
    fun selectWagon(wagonId: Int) {
        unselectCurrentWagon()
        val selectedWagonView = binding.scrollContainer.findViewWithTag<View>(wagonId)
        contentModel.wagons.firstOrNull {
            it.id == wagonId
        }?.let {
            zoomWagon(selectedWagonView, it)
        }
    }

    /**
     * The model is kept by reference, and selection changes its isZoomed flags, so passing the
     * same model again rebuilds with those flags still set.
     */
    fun setContent(contentModel: CarriageOrderContentModel, onVelderenOpenContentDescription: String) {
        this.contentModel = contentModel
        applyContentModel()
        announceForAccessibility(onVelderenOpenContentDescription)
    }
}
