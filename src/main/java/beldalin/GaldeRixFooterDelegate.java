/*
 * Claims each BeldalinEmptyUiModel in the trip list and gives it the
 * beldalin_fastest_connection_legal_footer layout; no model data ever reaches its views.
 */
package beldalin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.BeldalinEmptyUiModel;

/**
 * Static footer row for a BeldalinEmptyUiModel. The inflated layout carries all of its
 * content, so the holder keeps no view references.
 */
public final class GaldeRixFooterDelegate extends AdapterDelegate {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beldalin_fastest_connection_legal_footer, parent, false);
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    public boolean isForViewType(List ts, int position) {
        Intrinsics.checkNotNullParameter(ts, "items");
        // Only the item's type matters; none of its fields are read anywhere in this delegate.
        return ts.get(position) instanceof BeldalinEmptyUiModel;
    }

    /**
     * Needs no reset for recycled holders, since nothing the row shows depends on which item it is
     * bound to.
     */
    public void bindItem(List ts, int position, RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(ts, "items");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    @Override
    public void onBindViewHolder(Object obj, int i, RecyclerView.ViewHolder holder, List list2) {
        bindItem((List) obj, i, holder, list2);
    }

    @Override
    public boolean isForViewType(Object obj, int i) {
        // Casts the adapter's items to List before the type check; if the object is not a list,
        // this throws ClassCastException.
        return isForViewType((List) obj, i);
    }
}
