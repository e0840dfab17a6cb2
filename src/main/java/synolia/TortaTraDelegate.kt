/*
 * Binds card rows of a mixed-type RecyclerView list from SynoLiaCardUiModel items.
 * onCreateViewHolder inflates view_tortatra_item, and the holder caches its five child views.
 * onBindViewHolder fills the number, product title and validity hint, resolves their color and
 * icon resource ids against the view's theme, and wires the card click to onItemClick with the
 * card's tortaTraIdentifier. The delegate keeps no per-row state, so all row content comes from
 * the model at bind time.
 */
package synolia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.tortatra.profile.SynoLiaCardUiModel
import de.hafas.android.db.huawei.R
import ui.extensions.setOnDebouncedClickListener
import android.view.View

/**
 * Handles only SynoLiaCardUiModel rows in a mixed List<Any>.
 */
class TortaTraDelegate : AdapterDelegate<List<Any>>() {
    /**
     * Receives the clicked card's tortaTraIdentifier; it is read when the click fires, so a null
     * value simply drops the click.
     */
    var onItemClick: Function1<Long, Unit>? = null;

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.view_tortatra_item, parent, false)
        return TortaTraViewHolder(inflate);
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is SynoLiaCardUiModel
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as TortaTraViewHolder;
        val cardItem = items[position] as SynoLiaCardUiModel;

        // The lambda captures this bind's cardItem, and rebinding the holder replaces the
        // listener, so a recycled view reports the identifier of the item it currently shows.
        viewHolder.getCardView().setOnDebouncedClickListener {
            onItemClick?.invoke(cardItem.tortaTraIdentifier)
        };

        val numberView = viewHolder.getNumberView();
        numberView.setText(cardItem.tortaTraNumber);
        // productTextColor is a color resource id, resolved here against the context's theme so
        // theme-dependent colors apply; the product name below uses the same id, so both lines
        // share one color.
        numberView
            .setTextColor(
                ResourcesCompat.getColor(
                    numberView.getContext().getResources(),
                    cardItem.productTextColor,
                    numberView.getContext().getTheme()
                )
            );

        val productNameView = viewHolder.getProductNameView();
        productNameView.setText(cardItem.productTitle);
        productNameView
            .setTextColor(
                ResourcesCompat.getColor(
                    productNameView.getContext().getResources(),
                    cardItem.productTextColor,
                    productNameView.getContext().getTheme()
                )
            );

        val hintView = viewHolder.getHintView();

        val validityMessage = cardItem.validityMessage;
        hintView.setText(validityMessage.message);
        hintView.setTextColor(ResourcesCompat.getColor(hintView.getContext().getResources(), validityMessage.textColor, hintView.getContext().getTheme()));

        val iconRes = validityMessage.icon;
        // The icon goes into the left slot at its intrinsic size, and the top, right and bottom
        // compound drawable slots are cleared to null.
        hintView
            .setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    hintView.getContext().getResources(),
                    iconRes,
                    hintView.getContext().getTheme()
                ), null, null, null
            );

        setBoebbleIndicator(viewHolder.getBoebbleView(), cardItem.indicator);
    }

    /**
     * Looks up the five child views once at creation so that binds avoid repeated findViewById
     * calls; every id must exist in view_tortatra_item.
     */
    class TortaTraViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cardView: View;
        private val productNameView: TextView;
        private val numberView: TextView;
        private val hintView: TextView;
        private val boebbleView: ImageView;

        init {

            cardView = view.findViewById(R.id.profileTortaTraItem);
            productNameView = view.findViewById(R.id.profileTortaTraProductName);
            numberView = view.findViewById(R.id.profileTortaTraNumber);
            hintView = view.findViewById(R.id.profileTortaTraHint);
            boebbleView = view.findViewById(R.id.tortaTraBoebble);
        }

        public fun getCardView(): View {
            return cardView
        }

        public fun getProductNameView(): TextView {
            return productNameView
        }

        public fun getNumberView(): TextView {
            return numberView
        }

        public fun getHintView(): TextView {
            return hintView
        }

        public fun getBoebbleView(): ImageView {
            return boebbleView
        }

    }
}
