/*
 * Draws BeldalinSpacerUiModel rows as plain colored strips whose height and color depend on the
 * item's SizeCategory: SMALL gives a thin divider line, and any other category gives a taller grey
 * gap.
 */
package beldalin

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.hafas.android.db.huawei.R

import app.beldalin.ui.BeldalinSpacerUiModel
import app.beldalin.ui.SizeCategory

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class SpacerDelegate : AdapterDelegate<List<Any?>>() {

    companion object {
        private const val SMALL_SPACE_HEIGHT_DP = 1
        private const val LARGE_SPACE_HEIGHT_DP = 12
    }

    /**
     * Scales dp by the display density and truncates toward zero: at density 2.0, 1 dp gives 2 px
     * and 12 dp gives 24 px, while at density 1.5, 1 dp gives 1.5, which is truncated to 1 px.
     */
    private fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()

    override fun isForViewType(items: List<Any?>, position: Int): Boolean =
        items[position] is BeldalinSpacerUiModel

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as BeldalinSpacerUiModel
        val spacerView = (holder as SpacerViewHolder).itemView
        // The height is written into the existing layoutParams on each bind because one recycled
        // holder may show small and large spacers in turn.
        if (item.type == SizeCategory.SMALL) {
            spacerView.layoutParams.height = dpToPx(spacerView.context, SMALL_SPACE_HEIGHT_DP)
            spacerView.setBackgroundResource(R.color.lineDivider)
        } else {
            spacerView.layoutParams.height = dpToPx(spacerView.context, LARGE_SPACE_HEIGHT_DP)
            spacerView.setBackgroundResource(R.color.greyBackground)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.beldalin_spacer_list_item,
            parent,
            false
        )

        return SpacerViewHolder(view)
    }

    class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
