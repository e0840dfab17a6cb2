/*
 * Binds a list of home-screen card models to RecyclerView rows and forwards row clicks to
 * listeners the host sets. onCreateViewHolder inflates one card layout, and the holder looks up
 * its five views once. bindItem then picks, per model type, which images are visible and which
 * listener a click reaches. The listener fields are read only when a click happens, so setting
 * them after binding still takes effect, and a null listener makes the click do nothing.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.beldalin.ui.HomeCardUiModel;
import app.beldalin.ui.HomeJalnolixNoPermissionUiModel;
import app.beldalin.ui.JalnolixCardUiModel;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.extensions.ViewExtensionsKt;

/**
 * Cards for transport associations. A no-permission card shows the GPS image and opens "more" on
 * click. Other cards show their logo and report the jalnolix id on click.
 */
public final class JalnolixCardAdapter extends RecyclerView.Adapter {

    private Function0 moreClickListener;

    private Function1 jalnolixClickListener;

    /**
     * Starts as an empty list, so getItemCount is 0 until setItems is called.
     */
    private List items = CollectionsKt.emptyList();

    public final List getItems() {
        return this.items;
    }

    public final void setItems(List list) {
        // Only the reference is swapped; nothing here notifies the RecyclerView, so the caller has
        // to do that for rows to change.
        this.items = list;
    }

    public final void setMoreClickListener(Function0<Unit> function0) {
        this.moreClickListener = function0;
    }

    public final void setJalnolixClickListener(Function1<? super String, Unit> function1) {
        this.jalnolixClickListener = function1;
    }

    private static final void onMoreClicked(JalnolixCardAdapter jalnolixCardAdapter, View view) {
        // The field is read at click time, not at bind time, so a listener set later still applies
        // to rows already bound.
        Function0 moreClickListener = jalnolixCardAdapter.moreClickListener;
        if (moreClickListener != null) {
            moreClickListener.invoke();
        }
    }

    private static final void onJalnolixClicked(JalnolixCardAdapter jalnolixCardAdapter, String text, View view) {
        Function1 function = jalnolixCardAdapter.jalnolixClickListener;
        if (function != null) {
            // The id captured at bind time is passed on, even if items has been replaced since.
            function.invoke(text);
        }
    }

    @Override
    public JalnolixCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        View inflate = from.inflate(R.layout.view_home_card_jalnolix, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new JalnolixCardViewHolder(inflate);
    }

    public void bindItem(JalnolixCardViewHolder holder, int position) {
        // The cast requires every element of items to be a HomeCardUiModel; any other type throws
        // ClassCastException here.
        HomeCardUiModel model = (HomeCardUiModel)this.items.get(position);
        holder.getTitleView().setText((CharSequence)model.getTitle());
        holder.getTextView().setText((CharSequence)model.getContent());
        HomeCardUiModel model2 = (HomeCardUiModel)this.items.get(position);
        // A HomeJalnolixNoPermissionUiModel gets the GPS image and the "more" action instead of a
        // logo.
        if (model2 instanceof HomeJalnolixNoPermissionUiModel) {
            // Hiding both other images keeps a recycled holder from showing a logo or title icon
            // left over from an earlier card.
            ViewExtensionsKt.show((View)holder.getGpsImage());
            ViewExtensionsKt.hide((View)holder.getJalnolixImage());
            ViewExtensionsKt.hide((View)holder.getTitleImage());
            JalnolixCardAdapter adapter = this;
            holder.itemView.setOnClickListener((View.OnClickListener) (view) -> {
                JalnolixCardAdapter.onMoreClicked(adapter, view);
                return;
            });
        }
        else {
            // A logo card loads and shows the jalnolix image and hides the GPS one, the reverse of
            // the branch above.
            ViewExtensionsKt.loadImage((ImageView)holder.getJalnolixImage(), model.getLogo());
            ViewExtensionsKt.hide((View)holder.getGpsImage());
            ViewExtensionsKt.show((View)holder.getJalnolixImage());
            HomeCardUiModel model3 = (HomeCardUiModel)this.items.get(position);
            // Only JalnolixCardUiModel carries a title icon and a jalnolix id.
            JalnolixCardUiModel jalnolixCardUiModel = model3 instanceof JalnolixCardUiModel ? (JalnolixCardUiModel)model3 : null;
            if (jalnolixCardUiModel != null) {
                Number titleIcon = jalnolixCardUiModel.getTitleIcon();
                // A null title icon hides the image rather than leaving an earlier row's icon
                // visible; a non-null one is used as a drawable resource id.
                if (titleIcon != null) {
                    ViewExtensionsKt.show((View)holder.getTitleImage());
                    holder.getTitleImage().setImageResource(titleIcon.intValue());
                }
                else {
                    ViewExtensionsKt.hide((View)holder.getTitleImage());
                }
                // The id is read once here and captured by the lambda, so a click reports the id
                // of the model bound at this moment.
                String jalnolixId = jalnolixCardUiModel.getJalnolixId();
                JalnolixCardAdapter adapter = this;
                holder.itemView.setOnClickListener((View.OnClickListener) (view) -> {
                    JalnolixCardAdapter.onJalnolixClicked(adapter, jalnolixId, view);
                    return;
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so an empty list shows no cards.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds JalnolixCardViewHolder instances, so this cast holds for
        // holders this adapter made.
        this.bindItem((JalnolixCardViewHolder) holder, position);
    }

    public static final class JalnolixCardViewHolder extends RecyclerView.ViewHolder {

        private final ImageView jalnolixImage;

        private final ImageView gpsImage;

        private final TextView titleView;

        private final ImageView titleImage;

        private final TextView textView;

        public JalnolixCardViewHolder(View jalnolixCardView) {
            super(jalnolixCardView);
            // Each view is looked up once per holder and cast to its widget type, so the layout
            // must contain all five ids.
            View findViewById = jalnolixCardView.findViewById(R.id.jalnolixImageView);
            this.jalnolixImage = (ImageView) findViewById;
            View findViewById2 = jalnolixCardView.findViewById(R.id.jalnolixGpsImageView);
            this.gpsImage = (ImageView) findViewById2;
            View findViewById3 = jalnolixCardView.findViewById(R.id.jalnolixCardTitle);
            this.titleView = (TextView) findViewById3;
            View findViewById4 = jalnolixCardView.findViewById(R.id.jalnolixTitleImageView);
            this.titleImage = (ImageView) findViewById4;
            View findViewById5 = jalnolixCardView.findViewById(R.id.jalnolixCardText);
            this.textView = (TextView) findViewById5;
        }

        public final ImageView getJalnolixImage() {
            return this.jalnolixImage;
        }

        public final ImageView getGpsImage() {
            return this.gpsImage;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getTitleImage() {
            return this.titleImage;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }
}
