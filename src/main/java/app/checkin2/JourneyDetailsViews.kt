/*
 * Builds the journey-detail views by inflating row layouts into caller-supplied containers and
 * filling them from UI models. Each show method clears its container before adding rows, so
 * calling it again replaces the content instead of adding to it. showBoardingInfos inflates one
 * reservation block per entry-info model and hands that block's inner container to showCarSeatInfo
 * for its carriage and seat rows. The check-in animation chains through end actions: the frame
 * grows, then shrinks back, and only then does the checked-in icon get its drawable and start.
 */
package app.checkin2

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.journey.segment.SectionEntryInfoUiModel
import app.journey.segment.IxleLioModel
import app.journey.segment.VerbindungsdetailsNotizUiModel
import app.katalog.model.IconLabel
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import de.hafas.android.db.huawei.R
import ui.extensions.zeroIfTrue

object JourneyDetailsViews {

    // Second step of the check-in animation: shrink the frame back, then play the checked-in icon.
    private fun animateKciStatusFrame(
        kciStatusFrame: View,
        kciCheckedInIcon: ImageView,
        checkedInAnimation: AnimatedVectorDrawableCompat?
    ) {
        kciStatusFrame.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction { showKciCheckedIcon(kciCheckedInIcon, checkedInAnimation) }.start()
    }

    /**
     * Runs last in the check-in chain, about 800 ms after animateKciCheckIn starts. If the
     * drawable could not be created, the icon is cleared and nothing plays.
     */
    private fun showKciCheckedIcon(
        kciCheckedInIcon: ImageView,
        checkedInAnimation: AnimatedVectorDrawableCompat?
    ) {
        kciCheckedInIcon.setImageDrawable(checkedInAnimation)
        checkedInAnimation?.start()
    }

    /**
     * The name gets a trailing non-breaking space, and the link icon is drawn in place of that one
     * character, so the icon stays on the same line as the last word. For example, "Info" becomes
     * five characters, and the span covers index 4 to 5.
     */
    fun createLinkText(name: String, context: Context): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder("$name\u00a0")
        val imageSpan = ImageSpan(context, R.drawable.ic_textlink)
        spannableStringBuilder.setSpan(
            imageSpan,
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * The animated drawable is created before the first scale step starts, so the same instance is
     * passed down the whole chain. The frame scales to 105% over 400 ms, then
     * animateKciStatusFrame takes over.
     */
    fun animateKciCheckIn(kciStatusFrame: View, kciCheckedInIcon: ImageView) {
        val context = kciCheckedInIcon.context

        val checkedInAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_kci)
        kciStatusFrame.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(400)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction { animateKciStatusFrame(kciStatusFrame, kciCheckedInIcon, checkedInAnimation) }.start()
    }

    /**
     * The container's visibility comes from zeroIfTrue applied to whether the list is non-empty.
     * Each attribute becomes one inflated icon, and its name is used as the content description
     * for accessibility.
     */
    fun showAttributes(
        container: LinearLayout,
        attributes: List<IconLabel>
    ) {
        container.removeAllViews()
        container.visibility = attributes.isNotEmpty().zeroIfTrue()
        for (attribute in attributes) {
            // The row is inflated without attaching it so the container's layout params apply, and
            // it is added explicitly below.
            val view = LayoutInflater.from(container.context).inflate(
                R.layout.verbindungsdetails_attribute,
                container,
                false
            )

            val icon = view.findViewById<ImageView>(R.id.verbindungsdetailsAttributeIcon)
            icon.setImageResource(attribute.iconId)
            icon.contentDescription = attribute.name

            container.addView(view)
        }
    }


    /**
     * The root is made visible even when the list is empty, in which case it ends up with no
     * children.
     */
    fun showBoardingInfos(
        rootContainer: ViewGroup,
        einstiegsInfos: List<SectionEntryInfoUiModel>,
        inflater: LayoutInflater
    ) {
        rootContainer.visibility = View.VISIBLE
        if (rootContainer.childCount > 0) {
            rootContainer.removeAllViews()
        }

        // Because the root was emptied first, each index equals the current child count, so
        // addView at that index keeps the blocks in list order.
        einstiegsInfos.forEachIndexed { index, einstiegsInfo ->
            val reservationInfo = inflater.inflate(
                R.layout.verbindungsdetails_reservation_info,
                rootContainer,
                false
            ) as ViewGroup

            // A missing seat count defaults to 1, so the plural headline uses its singular form.
            val seatCount = einstiegsInfo.seatCount ?: 1
            val iconId = einstiegsInfo.iconId

            val sitzplatzIcon = reservationInfo.findViewById<ImageView>(R.id.verbindungsdetailsSitzplatzIcon)
            sitzplatzIcon.setImageDrawable(iconId?.let { ContextCompat.getDrawable(rootContainer.context, it) })

            val sitzplatzHeadline = reservationInfo.findViewById<TextView>(R.id.verbindungsdetailsSitzplatzHeadline)
            sitzplatzHeadline?.let {
                val seatTitleId = einstiegsInfo.seatTitleId
                // Without a title resource, the headline text becomes null.
                it.text = seatTitleId?.let { seatTitleId1 ->
                    reservationInfo.resources.getQuantityString(seatTitleId1, seatCount)
                }
            }

            val seatPlaces = einstiegsInfo.hasSeatPlaces
            // Each headline's visibility comes from the matching has-flag through zeroIfTrue,
            // independent of whether its text was set.
            sitzplatzHeadline.visibility = seatPlaces.zeroIfTrue()

            val wagenHeadline = reservationInfo.findViewById<TextView>(R.id.verbindungsdetailsWagenHeadline)
            wagenHeadline.visibility = einstiegsInfo.hasCarriage.zeroIfTrue()

            val klasseHeadline = reservationInfo.findViewById<TextView>(R.id.verbindungsdetailsKlasseHeadline)
            klasseHeadline.visibility = einstiegsInfo.hasClass.zeroIfTrue()

            val gleisAbschnittHeadline = reservationInfo.findViewById<TextView>(R.id.verbindungsdetailsGleisAbschnittHeadline)
            gleisAbschnittHeadline.visibility = einstiegsInfo.hasTrackSection.zeroIfTrue()

            val wagenSitzplatzContainer = reservationInfo.findViewById<LinearLayout>(R.id.verbindungsdetailsWagenSitzplatzContainer)
            showCarSeatInfo(wagenSitzplatzContainer, einstiegsInfo)
            rootContainer.addView(reservationInfo, index)
        }
    }

    /**
     * With no notes, the click listener is removed so the empty container does not react to taps.
     * Otherwise one listener covers the whole container, not individual notes.
     */
    fun showNotes(
        notizenContainer: LinearLayout,
        notizen: List<VerbindungsdetailsNotizUiModel>,
        listener: View.OnClickListener?
    ) {
        notizenContainer.removeAllViews()
        if (notizen.isEmpty()) {
            notizenContainer.setOnClickListener(null)
        } else {
            val inflater = LayoutInflater.from(notizenContainer.context)

            for (notiz in notizen) {
                val view = inflater.inflate(
                    R.layout.beldalin_details_notiz,
                    notizenContainer, false
                )
                val textView = view.findViewById<TextView>(R.id.beldalinNotiz)
                textView.text = notiz.notizText
                // The color resource is resolved against the container's context, so
                // theme-dependent colors follow that context.
                textView.setTextColor(
                    ContextCompat.getColor(
                        notizenContainer.context,
                        notiz.notizTextColorId
                    )
                )
                val icon = view.findViewById<ImageView>(R.id.beldalinNotizIcon)
                icon.setImageResource(notiz.notizIconId)
                notizenContainer.addView(view)
            }

            notizenContainer.setOnClickListener(listener)
        }
    }

    /**
     * Also called from showBoardingInfos with the inner container of each reservation block. A
     * null model list produces no rows.
     */
    fun showCarSeatInfo(
        wagenSitzplatzContainer: LinearLayout,
        einstiegsInfo: SectionEntryInfoUiModel
    ) {
        wagenSitzplatzContainer.removeAllViews()

        val inflater = LayoutInflater.from(wagenSitzplatzContainer.context)
        // Reserved entries show carriage, seat and track-section text in dbRed; otherwise the
        // default text color is used. The class text keeps its layout color in both cases.
        val reservierungsColor =
            if (einstiegsInfo.reserved) ContextCompat.getColor(
                wagenSitzplatzContainer.context,
                R.color.dbRed
            ) else ContextCompat.getColor(wagenSitzplatzContainer.context, R.color.defaultTextColor)

        for (uiModel: IxleLioModel in einstiegsInfo.ixleLioModels.orEmpty()) {

            val view = inflater.inflate(
                R.layout.verbindungsdetails_wagen_sitzplatz_item,
                wagenSitzplatzContainer, false
            )

            val reservationInfoWagen =
                view.findViewById<TextView>(R.id.reservationInfoWagen)
            // Each field is hidden with GONE when null, so it takes no space, and the remaining
            // fields close up.
            val wagon = uiModel.carriage
            if (wagon != null) {
                reservationInfoWagen.visibility = View.VISIBLE
                reservationInfoWagen.text = wagon
                reservationInfoWagen.setTextColor(reservierungsColor)
            } else {
                reservationInfoWagen.visibility = View.GONE
            }

            val reservationInfoSitzplatz =
                view.findViewById<TextView>(R.id.reservationInfoSitzplatz)
            val sitzplatz = uiModel.seatPlaces
            if (sitzplatz != null) {
                reservationInfoSitzplatz.visibility = View.VISIBLE
                reservationInfoSitzplatz.text = sitzplatz
                reservationInfoSitzplatz.setTextColor(reservierungsColor)
            } else {
                reservationInfoSitzplatz.visibility = View.GONE
            }

            val reservationInfoKlasse =
                view.findViewById<TextView>(R.id.reservationInfoKlasse)
            val klasse = uiModel.seatClass
            if (klasse != null) {
                reservationInfoKlasse.visibility = View.VISIBLE
                // seatClass is a string resource id
                reservationInfoKlasse.setText(klasse)
            } else {
                reservationInfoKlasse.visibility = View.GONE
            }

            val reservationInfoGleisAbschnitt =
                view.findViewById<TextView>(R.id.reservationInfoGleisAbschnitt)
            val trackSection = uiModel.trackSection
            if (trackSection != null) {
                reservationInfoGleisAbschnitt.visibility = View.VISIBLE
                reservationInfoGleisAbschnitt.text = trackSection
                reservationInfoGleisAbschnitt.setTextColor(reservierungsColor)
            } else {
                reservationInfoGleisAbschnitt.visibility = View.GONE
            }
            wagenSitzplatzContainer.addView(view)
        }
    }
}
