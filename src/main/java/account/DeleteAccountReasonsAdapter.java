/*
 * Shows each string of a list as one RecyclerView row. onCreateViewHolder inflates the row layout
 * and ReasonViewHolder keeps that row's TextView; onBindViewHolder then hands off to bindReason,
 * which sets the string at the holder's binding adapter position. The list starts empty, so no
 * rows show until setReasons supplies a non-empty one.
 */
package account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountReasonsAdapter extends RecyclerView.Adapter<DeleteAccountReasonsAdapter.ReasonViewHolder> {

    /**
     * Never null: starts as the list from CollectionsKt.emptyList() and setReasons rejects null.
     */
    private List<String> reasons;

    /**
     * Looks up the row's TextView once, when the holder is built, so each later bind only has to
     * set text.
     */
    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView reasonText;

        public ReasonViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View reasonView = view.findViewById(de.hafas.android.db.huawei.R.id.deleteAccountReasonText);
            // Throws if the inflated row has no view with that id, so the row layout must contain
            // it.
            Intrinsics.checkNotNullExpressionValue(reasonView, "findViewById(...)");
            reasonText = (TextView) reasonView;
        }

        public final TextView getReasonText() {
            return reasonText;
        }
    }

    public DeleteAccountReasonsAdapter() {
        List<String> emptyList;
        emptyList = CollectionsKt.emptyList();
        this.reasons = emptyList;
    }

    /**
     * Reads the row from holder.getBindingAdapterPosition() rather than the position argument, so position is not used
     * here.
     */
    public void bindReason(ReasonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String reason = (String) this.reasons.get(holder.getBindingAdapterPosition());
        holder.getReasonText().setText(reason);
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(de.hafas.android.db.huawei.R.layout.delete_account_reasons_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ReasonViewHolder(view);
    }

    /**
     * Stores the given list reference as is and runs no notify call, so rows already on screen
     * keep their old text until the adapter is notified or the rows are rebound.
     */
    public final void setReasons(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.reasons = list;
    }

    @Override
    public int getItemCount() {
        return this.reasons.size();
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        bindReason(holder, position);
    }
}
