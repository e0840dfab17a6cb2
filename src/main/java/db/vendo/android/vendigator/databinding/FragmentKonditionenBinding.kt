/*
 * Looks up the conditions screen's views once, as property initialisers that run in declaration
 * order when bind creates the binding. Each id is searched with findViewById in the root's
 * subtree. The route row gets its own Reisestrecke holder, whose lookups stay inside that row.
 */
package db.vendo.android.vendigator.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.hafas.android.db.huawei.R

/** Binding of the conditions screen (layout fragment_konditionen) with the views KonditionenFragment reads. */
class FragmentKonditionenBinding private constructor(private val rootView: View) : ViewBinding {
    val konditionenHeader: TextView = rootView.findViewById(R.id.konditionenHeader)
    val konditionenList: RecyclerView = rootView.findViewById(R.id.konditionenList)
    val teilpreisInfos: RecyclerView = rootView.findViewById(R.id.teilpreisInfos)
    val teilpreisInfosLayout: View = rootView.findViewById(R.id.teilpreisInfosLayout)
    val teilpreisInfosShadow: View = rootView.findViewById(R.id.teilpreisInfosShadow)
    val informationenList: RecyclerView = rootView.findViewById(R.id.informationenList)
    val informationenLayout: View = rootView.findViewById(R.id.informationenLayout)
    val informationenShadow: View = rootView.findViewById(R.id.informationenShadow)
    val buchungsDetailsReisestreckeLayout: View = rootView.findViewById(R.id.buchungsDetailsReisestreckeLayout)
    val buchungsDetailsReisestreckeShadow: View = rootView.findViewById(R.id.buchungsDetailsReisestreckeShadow)
    /**
     * Passing the row view scopes the generic ids icon and text to this row, so views with the
     * same ids elsewhere on the screen are not picked.
     */
    val reisestrecke = Reisestrecke(rootView.findViewById(R.id.reisestrecke))

    override fun getRoot(): View = rootView

    /** The route row: its icon, title and text. */
    class Reisestrecke(val root: View) {
        val icon: ImageView = root.findViewById(R.id.icon)
        val angebotsDetailsKonditionTitle: TextView = root.findViewById(R.id.angebotsDetailsKonditionTitle)
        val text: TextView = root.findViewById(R.id.text)
    }

    companion object {
        @JvmStatic
        fun bind(rootView: View) = FragmentKonditionenBinding(rootView)
    }
}
