/*
 * Shows a list of reservation connections as RecyclerView rows, each with a train number, start,
 * end and an optional status block. setItems supplies the list of ReservationConnectionUiModel.
 * onCreateViewHolder inflates one row layout into a ConnectionViewHolder that looks up its views
 * once, and bindItem fills those views for a position. When a status has isClickable set, its
 * click area forwards the item's abschnittsNummer to the listener from setOnItemClickListener. The
 * tooltip icon shows its content description as a tooltip. The adapter holds the items and the
 * listener and reads them at bind and click time.
 */
package app.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.tooltip.Tooltip;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import price.model.ReservationConnectionUiModel;

import app.support2.TextNormalizer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionAdapter extends RecyclerView.Adapter {
    /**
     * Optional callback that receives the row's abschnittsNummer as an Integer; while it is null,
     * clicks on a status area do nothing.
     */
    private Function1 onItemClickListener;
    /**
     * Starts empty, so getItemCount is 0 and nothing binds until setItems is called.
     */
    private List items = CollectionsKt.emptyList();

    /**
     * Holds the row's views, found once when the row is inflated, so binding a reused row does not
     * search the layout again.
     */
    public static final class ConnectionViewHolder extends RecyclerView.ViewHolder {
        private View dividerView;
        private TextView endView;
        private TextView trainNumberView;
        private ImageView tooltipIcon;
        private ImageView tooltipIconAlt;

        /**
         * Each lookup is checked for null, so a row layout lacking any of these ids fails here,
         * when the holder is created, not later during bind.
         */
        public ConnectionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.reservationConnectionTrainnumber);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.trainNumberView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.reservationConnectionStart);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.startView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reservationConnectionEnd);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.endView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.reservationConnectionStatusClickArea);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.statusClickArea = findViewById4;
            View findViewById5 = view.findViewById(R.id.reservationConnectionStatus);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.statusIcon = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.reservationConnectionStatusMsg);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.statusMsgView = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.reservationConnectionStatusChangeSeat);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.changeSeatView = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.reservationConnectionStatusTooltip);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            this.tooltipIcon = (ImageView) findViewById8;
            View findViewById9 = view.findViewById(R.id.reservationConnectionStatusMore);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
            this.moreIcon = (ImageView) findViewById9;
            View findViewById10 = view.findViewById(R.id.reservationConnectionStatusTooltip);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
            this.tooltipIconAlt = (ImageView) findViewById10;
            View findViewById11 = view.findViewById(R.id.reservationConnectionDivider);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
            this.dividerView = findViewById11;
        }

        public final View getDivider() {
            return this.dividerView;
        }

        public final TextView getEnd() {
            return this.endView;
        }

        public final TextView getStart() {
            return this.startView;
        }

        public final TextView getChangeSeat() {
            return this.changeSeatView;
        }

        public final View getStatusClickArea() {
            return this.statusClickArea;
        }

        public final ImageView getStatusIcon() {
            return this.statusIcon;
        }

        public final ImageView getMoreIcon() {
            return this.moreIcon;
        }

        public final TextView getStatusMsg() {
            return this.statusMsgView;
        }

        public final ImageView getTooltipIcon() {
            return this.tooltipIcon;
        }

        public final ImageView getTooltipIconAlt() {
            return this.tooltipIconAlt;
        }

        public final TextView getTrainNumber() {
            return this.trainNumberView;
        }

        private TextView startView;
        private TextView changeSeatView;
        private View statusClickArea;
        private ImageView statusIcon;
        private ImageView moreIcon;
        private TextView statusMsgView;
    }

    /**
     * Runs for a clickable status and reads the item captured at bind time. Only when both its
     * abschnittsNummer and the listener are non-null is the number passed on; for example, a
     * number 3 reaches the listener as Integer 3. A null number or an unset listener turns the
     * click into a no-op.
     */
    private static final void onItemClick(ReservationConnectionUiModel reservationConnectionUiModel, ConnectionAdapter connectionAdapter, View view) {
        Intrinsics.checkNotNullParameter(reservationConnectionUiModel, "$item");
        Intrinsics.checkNotNullParameter(connectionAdapter, "this$0");
        Number abschnittsNummer = reservationConnectionUiModel.getAbschnittsNummer();
        if (abschnittsNummer != null) {
            int intValue = abschnittsNummer.intValue();
            Function1 function1 = connectionAdapter.onItemClickListener;
            if (function1 != null) {
                function1.invoke(Integer.valueOf(intValue));
            }
        }
    }

    /**
     * Shows a tooltip below the tooltip icon, using that icon's content description as the text;
     * the description is read at click time.
     */
    private static final void onStatusClick(ConnectionViewHolder connectionViewHolder, View view) {
        Intrinsics.checkNotNullParameter(connectionViewHolder, "$holder");
        ViewExtensionsKt.showTooltip(connectionViewHolder.getTooltipIconAlt(), connectionViewHolder.getTooltipIconAlt().getContentDescription().toString(), Tooltip.TooltipPlacement.BOTTOM);
    }

    /**
     * Fills a row from items at position i. RecyclerView reuses holders, so both branches set the
     * visibility of every status view and the clickable branch resets the click listener. This
     * keeps state from an earlier item from staying on the row.
     */
    public void bindItem(ConnectionViewHolder connectionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(connectionViewHolder, "holder");
        ReservationConnectionUiModel reservationConnectionUiModel = (ReservationConnectionUiModel) this.items.get(i);
        connectionViewHolder.getTrainNumber().setText(reservationConnectionUiModel.getTrainnumber());
        connectionViewHolder.getStart().setText(reservationConnectionUiModel.getStartLocation());
        connectionViewHolder.getEnd().setText(reservationConnectionUiModel.getEndLocation());
        ReservationConnectionUiModel.Status status = reservationConnectionUiModel.getStatus();
        // A null status hides the whole status block and the divider further down. Otherwise the
        // icon, message and divider are always shown, and the remaining views depend on the status
        // flags.
        if (status != null) {
            connectionViewHolder.getStatusIcon().setVisibility(View.VISIBLE);
            connectionViewHolder.getDivider().setVisibility(View.VISIBLE);
            connectionViewHolder.getStatusIcon().setImageResource(status.getIconId());
            connectionViewHolder.getStatusMsg().setVisibility(View.VISIBLE);
            connectionViewHolder.getStatusMsg().setText(status.getText());
            // Tooltip icon visibility follows isShowTooltipIcon; the more icon below follows
            // isClickable, the same flag that controls the click area.
            connectionViewHolder.getTooltipIcon().setVisibility(ViewExtensionsKt.visibleOrGone(status.isShowTooltipIcon(), 0, 1, null));
            connectionViewHolder.getMoreIcon().setVisibility(ViewExtensionsKt.visibleOrGone(status.isClickable(), 0, 1, null));
            TextView changeSeat = connectionViewHolder.getChangeSeat();
            String changeSeatText = status.getChangeSeatText();
            // Non-null change-seat text goes through TextNormalizer before display. Null clears
            // the view's text, and the visibility step below hides the view in that case.
            changeSeat.setText(changeSeatText != null ? TextNormalizer.normalize(changeSeatText, false, 1, null) : null);
            // The colour is a resource id from the status, resolved against the row's context; it
            // is set even when the text is null.
            connectionViewHolder.getChangeSeat().setTextColor(ContextCompat.getColor(connectionViewHolder.itemView.getContext(), status.getChangeSeatTextColor()));
            connectionViewHolder.getChangeSeat().setVisibility(ViewExtensionsKt.visibleOrGone(status.getChangeSeatText() != null, 0, 1, null));
            connectionViewHolder.getStatusClickArea().setVisibility(ViewExtensionsKt.visibleOrGone(status.isClickable(), 0, 1, null));
            // Clearing the listener when the status is not clickable matters for reused rows:
            // without it, a row that earlier held a clickable item would still report that old
            // item's number.
            if (status.isClickable()) {
                connectionViewHolder.getStatusClickArea().setOnClickListener(view -> ConnectionAdapter.onItemClick(reservationConnectionUiModel, this, view));
            } else {
                connectionViewHolder.getStatusClickArea().setOnClickListener(null);
            }
            // Set only when a status exists; with a null status the tooltip icon is hidden
            // instead.
            connectionViewHolder.getTooltipIconAlt().setOnClickListener(view -> ConnectionAdapter.onStatusClick(connectionViewHolder, view));
            // Returns early, so the hiding steps below run only for a null status.
            return;
        }
        connectionViewHolder.getStatusIcon().setVisibility(View.GONE);
        connectionViewHolder.getStatusMsg().setVisibility(View.GONE);
        connectionViewHolder.getTooltipIcon().setVisibility(View.GONE);
        connectionViewHolder.getMoreIcon().setVisibility(View.GONE);
        connectionViewHolder.getChangeSeat().setVisibility(View.GONE);
        connectionViewHolder.getStatusClickArea().setVisibility(View.GONE);
        connectionViewHolder.getDivider().setVisibility(View.GONE);
    }

    @Override
    public ConnectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The viewType is ignored and one layout serves every row. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reservation_connection_list_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ConnectionViewHolder(inflate);
    }

    /**
     * Passing null removes the callback, after which clicks on clickable status areas do nothing.
     */
    public final void setOnItemClickListener(Function1 function1) {
        this.onItemClickListener = function1;
    }

    /**
     * Stores the given list as is, without copying it or notifying RecyclerView. The caller must
     * notify the adapter after the swap, and later changes to that list show up at the next
     * bindItem.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder f0Var, int i) {
        // The cast holds because onCreateViewHolder only creates ConnectionViewHolder instances.
        bindItem((ConnectionViewHolder) f0Var, i);
    }
}
