/*
 * Shows VelvilixRueckerstattungUiModel amounts as rows from view_gutscheinrueckerstattung, with a
 * divider between rows. bindItem sets the amount text and hides the divider only on the last row.
 * The list starts empty and setItems replaces it without notifying the RecyclerView. setListener
 * only stores the callback.
 */
package weltaro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welletix.abomodule.callback.Callback;

import kotlin.collections.CollectionsKt;
import app.confirmation.model.VelvilixRueckerstattungUiModel;

import de.hafas.android.db.huawei.R;

import java.util.List;

public final class VelvilixRueckerstattungAdapter extends RecyclerView.Adapter {

    private List<VelvilixRueckerstattungUiModel> items = CollectionsKt.emptyList();

    private Callback listener;

    public void bindItem(VoucherRefundViewHolder holder, int position) {
        // The item is read by the position parameter, which must be below items.size().
        VelvilixRueckerstattungUiModel item = this.items.get(position);

        TextView valueView = holder.getValueView();
        valueView.setText(item.getBetrag());

        // The last entry has no divider below it
        if (position == getItemCount() - 1) {
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public VoucherRefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_gutscheinrueckerstattung, parent, false);
        return new VoucherRefundViewHolder(viewInflated);
    }

    public static final class VoucherRefundViewHolder extends RecyclerView.ViewHolder {
        private final View container;
        private final View divider;

        private final TextView valueView;

        public VoucherRefundViewHolder(View view) {
            super(view);
            View containerView = view.findViewById(R.id.velvilixRueckerstattung);
            this.container = containerView;
            View wertView = view.findViewById(R.id.velvilixRueckerstattungWert);
            this.valueView = (TextView) wertView;
            View dividerView = view.findViewById(R.id.velvilixRueckerstattungGutscheineDivider);
            this.divider = dividerView;
        }

        public final TextView getValueView() {
            return this.valueView;
        }

        public final View getDivider() {
            return this.divider;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates VoucherRefundViewHolder
        // instances.
        bindItem((VelvilixRueckerstattungAdapter.VoucherRefundViewHolder) holder, position);
    }

    public final void setListener(Callback listener) {
        this.listener = listener;
    }

    public final void setItems(List<VelvilixRueckerstattungUiModel> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
