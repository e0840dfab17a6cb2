/*
 * Shows the header row of the location search list and reports taps on its action icon. The
 * adapter's delegate manager sends only VerlaufHeader entries here. The click listener is stored
 * in a field and read at tap time, so it can be set before or after rows are bound.
 */
package app.locationsearch.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.beldalin.ui.SearchListEntry;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class HeaderItemDelegate extends AdapterDelegate<List<? extends Object>> {

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final ImageView sectionActionIcon;

        public HeaderViewHolder(View root, ImageView sectionActionIcon) {
            super(root);
            this.root = root;
            this.sectionActionIcon = sectionActionIcon;
        }

        public HeaderViewHolder(View view) {
            // Finds the action icon once, when the holder is created, so binding needs no view
            // lookup.
            this(view, view.findViewById(R.id.locationsearchHeaderSectionItemActionIcon));
        }

        public ImageView getSectionActionIcon() {
            return this.sectionActionIcon;
        }
    }

    private Function0 headerClickListener;

    /**
     * A click with no listener set does nothing, so early taps are ignored instead of failing.
     */
    private static final void onHeaderClick(HeaderItemDelegate this$0, View it) {
        if (this$0.headerClickListener != null) {
            this$0.headerClickListener.invoke();
        }
    }

    @Override
    public boolean isForViewType(List<? extends Object> items, int position) {
        // Only header entries are claimed; every other entry kind goes to a different delegate.
        if (items.get(position) instanceof SearchListEntry.VerlaufHeader) {
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.locationsearch_header_item, parent, false);
        return new HeaderViewHolder(inflate);
    }

    /**
     * Each bind replaces the icon's click handler on the recycled view; the handler always calls
     * the listener current at click time.
     */
    @Override
    public void onBindViewHolder(List<? extends Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((HeaderViewHolder) holder).getSectionActionIcon().setOnClickListener(view -> onHeaderClick(this, view));
    }

    /**
     * May be called at any time, and takes effect on the next tap without rebinding.
     */
    public final void setHeaderClickListener(Function0 headerClickListener) {
        this.headerClickListener = headerClickListener;
    }
}
