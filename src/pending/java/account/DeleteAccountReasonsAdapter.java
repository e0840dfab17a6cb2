package account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import az.s_2;

import java.util.List;

import mz.q_2;

/**
 * Adapter listing plain-text reasons, one row per string, in list order.
 */
public final class DeleteAccountReasonsAdapter extends RecyclerView.Adapter<DeleteAccountReasonsAdapter.ReasonViewHolder> {

    /**
     * Never null: starts as the list from s_2.k() and setReasons rejects null.
     */
    private List<String> reasons;

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView reasonText;

        public ReasonViewHolder(View view) {
            super(view);
            q_2.h(view, "view");
            // The layout must contain deleteAccountReasonText, otherwise the null check on the
            // next line throws.
            View reasonView = view.findViewById(de.hafas.android.db.huawei.R.id.deleteAccountReasonText);
            q_2.g(reasonView, "findViewById(...)");
            reasonText = (TextView) reasonView;
        }

        public final TextView getReasonText() {
            return reasonText;
        }
    }

    /**
     * Starts with no rows until setReasons is called.
     */
    public DeleteAccountReasonsAdapter() {
        List<String> emptyList;
        emptyList = s_2.k();
        this.reasons = emptyList;
    }

    /**
     * Reads the row from holder.k() rather than the position argument, so position is not used
     * here.
     */
    public void bindReason(ReasonViewHolder holder, int position) {
        q_2.h(holder, "holder");
        String reason = (String) this.reasons.get(holder.k());
        holder.getReasonText().setText(reason);
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        q_2.h(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(de.hafas.android.db.huawei.R.layout.delete_account_reasons_list_item, parent, false);
        q_2.e(view);
        return new ReasonViewHolder(view);
    }

    /**
     * The list is kept as passed, not copied. Nothing here calls notifyDataSetChanged, so the
     * caller must refresh the adapter after replacing it.
     */
    public final void setReasons(List<String> list) {
        q_2.h(list, "<set-?>");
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
