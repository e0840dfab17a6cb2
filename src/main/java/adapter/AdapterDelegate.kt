package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row type of a list adapter: claims the positions whose item it renders, creates and binds
 * their view holders.
 */
interface AdapterDelegate<T> {
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun isForViewType(items: T, position: Int): Boolean

    fun bindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)
}
