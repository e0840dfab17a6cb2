package delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the row types of a list adapter: the view type of a position is the index of the first added delegate that
 * claims it, and that delegate creates and binds its holders.
 */
public final class AdapterDelegatesManager {
    private final List<AdapterDelegate> delegates = new ArrayList<>();

    public AdapterDelegatesManager addDelegate(AdapterDelegate delegate) {
        delegates.add(delegate);
        return this;
    }

    public int getItemViewType(List items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(items, position)) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate for the item at position " + position + ": " + items.get(position));
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(parent);
    }

    public void bindViewHolder(List items, int position, RecyclerView.ViewHolder holder, List payloads) {
        delegates.get(holder.getItemViewType()).bindViewHolder(items, position, holder, payloads);
    }
}
