/*
 * Supplies trip types both to a Spinner and to a RecyclerView from one list. The RecyclerView path
 * (onCreateViewHolder, onBindViewHolder) and the spinner dropdown path (getDropDownView) both
 * inflate spinner_item_with_icon. Both fill it through bindItem, which sets label and icon and
 * bolds the row at selectedPosition. The closed spinner instead shows a plain bold text view in
 * textColor, holding the label of the spinner's current selection.
 */
package app.home

import android.database.DataSetObserver
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.beldalin.ui.TripType
import de.hafas.android.db.huawei.R

/**
 * textColor is applied only to the closed spinner view in getView; dropdown and RecyclerView rows
 * keep the colours of their layout.
 */
internal class IconSpinnerAdapter(
        @ColorRes
        private val textColor: Int = R.color.defaultTextColor,
        items: List<TripType> = TripType.Companion.allTypes
) : RecyclerView.Adapter<IconSpinnerAdapter.ViewHolder>(), SpinnerAdapter {
    /**
     * Index that bindItem bolds, read at bind time, so rows bound earlier keep their weight until
     * they are bound again.
     */
    var selectedPosition: Int = 0

    /**
     * Read on every call by the counts and binders, so a replaced list shows up in rows bound
     * afterwards.
     */
    var items = items

    override fun getItem(position: Int): TripType = items[position]

    /**
     * Ids are the positions themselves, e.g. position 3 has id 3, so an id follows the row's place
     * rather than its trip type.
     */
    override fun getItemId(p0: Int): Long = p0.toLong()

    override fun getViewTypeCount(): Int = 1

    private fun bindItem(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.run {
            // Bold is set for the selected position and cleared otherwise, since views are
            // recycled across positions.
            if (position == selectedPosition) {
                setTypeface(typeface, Typeface.BOLD)
            } else {
                // A normal typeface is derived first because passing the current bold typeface
                // with style NORMAL would leave the text bold.
                setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
            text = context.getString(item.label)
        }
        holder.iconView.setImageResource(item.icon)
    }

    // region Custom viewHolder stuff

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.spinner_item_with_icon,
                parent,
                false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = 0

    // endregion

    // region spinner dropdown

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun registerDataSetObserver(observer: DataSetObserver) {
        // Data set observers are not tracked
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        // Data set observers are not tracked
    }

    override fun getCount(): Int = items.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView gets a fresh ViewHolder that looks its child views up again.
        // Without one, createViewHolder goes through onCreateViewHolder, which ignores the
        // position passed in as view type. A convertView must hold dropDownText and dropDownIcon,
        // or ViewHolder throws.
        val viewHolder = convertView?.run(::ViewHolder) ?: createViewHolder(parent, position)
        bindItem(viewHolder, position)
        val view = viewHolder.itemView

        val typedValue = TypedValue()
        // Resolves the theme's selectableItemBackground attribute to a resource id and sets that
        // drawable as foreground, giving each dropdown row touch feedback drawn over its content.
        view.context.theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, typedValue, true)
        view.foreground = ContextCompat.getDrawable(view.context, typedValue.resourceId)
        return view
    }

    // endregion

    // region spinner normal

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inside a Spinner the closed view always shows the spinner's current selection, whatever
        // position is requested; elsewhere the requested position is used.
        val pos = if (parent is Spinner) {
            parent.selectedItemPosition
        } else position
        // convertView is cast to TextView, so it must be a view this method built from
        // simple_spinner_item.
        val view: TextView = (convertView ?: LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_spinner_item, parent, false)) as TextView
        view.run {
            text = context?.getString(items[pos].label)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(view.context, textColor))
        }
        return view
    }

    // endregion

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! asserts that the layout has both ids; a missing id makes construction throw
         * NullPointerException.
         */
        val textView: TextView = itemView.findViewById<TextView>(R.id.dropDownText)!!
        val iconView: ImageView = itemView.findViewById<ImageView>(R.id.dropDownIcon)!!
    }
}
