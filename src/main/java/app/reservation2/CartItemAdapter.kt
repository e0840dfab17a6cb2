/*
 * Backs a list view: setItems keeps only the ElvenorDetailsUiModel entries of whatever list it
 * gets, and getView fills one row per entry, reusing a recycled row's views when the list hands
 * one back.
 */
package app.reservation2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.basket.model.ElvenorDetailsUiModel
import app.ui.binding2.ReservationItemBinding

/** The rows of the reservation's price panel (app.reservation.PriceSheetBinding): each reservation with its direction and price. */
class CartItemAdapter : BaseAdapter() {
    private var items: List<ElvenorDetailsUiModel> = emptyList()

    fun setItems(items: List<*>) {
        // Other element types and nulls are dropped, so a list of three with one foreign entry
        // gives a count of two, and positions index this filtered list.
        this.items = items.filterIsInstance<ElvenorDetailsUiModel>()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ReservationItemBinding.bind(it) }
            ?: ReservationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val item = items[position]
        binding.name.text = item.text
        binding.direction.text = item.direction
        binding.direction.visibility = if (item.direction != null) View.VISIBLE else View.GONE
        binding.price.text = item.price
        binding.reservationIcon.setImageResource(item.iconId)
        return binding.root
    }
}
