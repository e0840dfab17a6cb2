/*
 * Shows one row per ReisenderUiModel in a RecyclerView: an avatar icon, a title, an optional
 * discount text, an optional discount error text and a delete button. The owner supplies the list
 * through setItems and two position callbacks through setOnItemClickListener and
 * setOnRemoveClickListener. bind sends row taps to the edit callback and delete taps to the remove
 * callback. The delete button appears only while the list holds at least two entries, and this is
 * checked each time a row is bound.
 */
package app.veldanix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.beldalin.ui.ReisenderUiModel;

public final class WelvovelAdapter extends RecyclerView.Adapter {

    /**
     * Raw list; bind casts each entry to ReisenderUiModel, so every entry must be one or binding
     * throws ClassCastException.
     */
    private List items = new ArrayList<>();

    public final void setItems(List items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "<set-?>");
        // Only the reference is replaced and nothing here calls a notify method, so the caller
        // must trigger a refresh for the RecyclerView to redraw.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Both callbacks start null, so a tap on a row or a delete button before a listener is set
     * does nothing.
     */
    private Function1 onEditClick;
    private Function1 onDeleteClick;

    public final void setOnItemClickListener(Function1<? super Integer, Unit> callback) {
        this.onEditClick = callback;
    }

    public final void setOnRemoveClickListener(Function1<? super Integer, Unit> callback) {
        this.onDeleteClick = callback;
    }

    private static final void onEditClicked(WelvovelAdapter this$0, int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 callback = this$0.onEditClick;
        // Receives the position captured when the row was last bound, not a freshly looked-up
        // adapter position.
        if (callback != null) {
            callback.invoke(position);
        }

    }

    private static final void onDeleteClicked(WelvovelAdapter this$0, int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 callback = this$0.onDeleteClick;
        if (callback != null) {
            callback.invoke(position);
        }

    }

    public static final class WelvovelViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView avatarView;
        private TextView rabattView;
        private TextView rabattErrorView;
        private View listItemView;
        private ImageButton deleteButton;

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getAvatarView() {
            return this.avatarView;
        }

        public final TextView getRabattView() {
            return this.rabattView;
        }

        public final TextView getRabattErrorView() {
            return this.rabattErrorView;
        }

        public final View getListItemView() {
            return this.listItemView;
        }

        public final ImageButton getDeleteButton() {
            return this.deleteButton;
        }

        /**
         * Each child is looked up by id once. checkNotNullExpressionValue throws if
         * welvovel_list_item lacks any of the six ids, and each cast needs the matching widget
         * type.
         */
        public WelvovelViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            View child = view.findViewById(R.id.welvovelTitle);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.titleView = (TextView) child;
            child = view.findViewById(R.id.welvovelAvatar);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.avatarView = (ImageView) child;
            child = view.findViewById(R.id.welvovelRabatt);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.rabattView = (TextView) child;
            child = view.findViewById(R.id.welvovelRabattError);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.rabattErrorView = (TextView) child;
            child = view.findViewById(R.id.welvovelListItem);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.listItemView = child;
            child = view.findViewById(R.id.welvovelDelete);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.deleteButton = (ImageButton) child;
        }
    }

    // Deleting is only offered while more than one traveller is listed.
    private final boolean isDeleteEnabled() {
        // Example: with one item the count is 1, so the button is hidden; with two it is shown.
        // Because the check runs during bind, adding a second traveller shows the button only on
        // rows that are rebound.
        return this.getItemCount() > 1;
    }

    @Override
    public WelvovelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.welvovel_list_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        return new WelvovelViewHolder(item);
    }

    public void bind(WelvovelViewHolder holder, final int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        final ReisenderUiModel item = (ReisenderUiModel) this.items.get(position);
        holder.getAvatarView().setImageResource(item.getIconId());
        holder.getTitleView().setText(item.getReisenderText());
        String discountText = item.getDiscountText();
        // Each optional text sets its view both ways, since a recycled holder may still show the
        // text of a previous item.
        if (discountText != null) {
            ViewExtensionsKt.show(holder.getRabattView());
            holder.getRabattView().setText(discountText);
        } else {
            ViewExtensionsKt.hide(holder.getRabattView());
        }

        String discountErrorText = item.getDiscountErrorText();
        if (discountErrorText != null) {
            ViewExtensionsKt.show(holder.getRabattErrorView());
            holder.getRabattErrorView().setText(discountErrorText);
        } else {
            ViewExtensionsKt.hide(holder.getRabattErrorView());
        }

        // The lambda captures this bind's position, so if items move without being rebound, the
        // reported index refers to the old order.
        holder.getListItemView().setOnClickListener(view -> onEditClicked(this, position, view));
        if (this.isDeleteEnabled()) {
            View deleteBtn = holder.getDeleteButton();
            // Example: the title text, then a space, then the delete string, so screen readers
            // name the traveller the button removes.
            deleteBtn.setContentDescription(item.getReisenderText() + " " + deleteBtn.getContext().getString(R.string.delete));
            deleteBtn.setVisibility(View.VISIBLE);
            deleteBtn.setOnClickListener(view -> onDeleteClicked(this, position, view));
        } else {
            // GONE, so the hidden button also takes no layout space.
            holder.getDeleteButton().setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WelvovelViewHolder.
        this.bind((WelvovelViewHolder) holder, position);
    }


}
