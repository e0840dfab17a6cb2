/*
 * Shows a list of offer conditions in a RecyclerView. onCreateViewHolder inflates one row layout,
 * and ConditionViewHolder looks up its root, title, text and icon views once. bindConditionHolder
 * then fills them from the KonditionUiModel at the position: the content description goes on the
 * root, then the title, the optional text and the icon. The list shown is whatever setItems last
 * stored.
 */
package offerdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import booking.offerdetails.AngebotsDetailsContentUiModel;

public final class ConditionsAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    private List<AngebotsDetailsContentUiModel.KonditionUiModel> items = CollectionsKt.emptyList();

    public static final class ConditionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final View rootView;
        private final TextView textView;
        private final TextView titleView;

        /**
         * Each id must be present in the inflated row; a missing id fails the null check here, and
         * a view of the wrong kind fails its cast.
         */
        public ConditionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View viewFindViewById = view.findViewById(R.id.angebotsDetaisKonditionenRoot);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.rootView = viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.angebotsDetailsKonditionTitle);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.titleView = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.angebotsDetailsKonditionText);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.textView = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.angebotsDetailsKonditionIcon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            this.iconView = (ImageView) viewFindViewById4;
        }

        public final ImageView getIcon() {
            return this.iconView;
        }

        public final View getRoot() {
            return this.rootView;
        }

        public final TextView getText() {
            return this.textView;
        }

        public final TextView getTitle() {
            return this.titleView;
        }
    }

    public void bindConditionHolder(ConditionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within items; an out-of-range position throws from List.get.
        AngebotsDetailsContentUiModel.KonditionUiModel konditionUiModel = this.items.get(position);
        holder.getRoot().setContentDescription(konditionUiModel.getContentDescription());
        holder.getTitle().setText(konditionUiModel.getTitle());
        // An empty text hides the text view entirely
        if (konditionUiModel.getText().length() == 0) {
            // GONE, so the text takes no space instead of leaving a blank gap.
            holder.getText().setVisibility(View.GONE);
        } else {
            holder.getText().setText(konditionUiModel.getText());
            // Restoring VISIBLE matters because a reused holder may still be hidden
            // from an earlier item with empty text.
            holder.getText().setVisibility(View.VISIBLE);
        }
        // The icon is set on every bind, so a reused holder never shows an earlier row's icon.
        holder.getIcon().setImageResource(konditionUiModel.getIconId());
    }

    @Override
    public ConditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.angebotsdetails_kondition_list_item, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new ConditionViewHolder(viewInflate);
    }

    /**
     * Only swaps the list reference; nothing here notifies the RecyclerView, so the caller has to
     * trigger a refresh.
     */
    public final void setItems(List<AngebotsDetailsContentUiModel.KonditionUiModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder is the only source of holders for this
        // adapter.
        bindConditionHolder((ConditionViewHolder) viewHolder, i);
    }
}
