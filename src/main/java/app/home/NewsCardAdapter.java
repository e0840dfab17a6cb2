/*
 * Shows home-screen news, feedback and catalog cards in a RecyclerView, with a fixed list of
 * static cards always kept after the changing ones. bindItem sets title and text for every card,
 * then dispatches on the model type to a helper that loads the logo and sets the click action.
 * News opens its url, feedback triggers "more", and catalog reports its cluster. Listeners are
 * read at click time, and a null listener makes a click do nothing.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.beldalin.ui.FeedbackCardUiModel;
import app.beldalin.ui.HomeCardUiModel;
import app.beldalin.ui.KatalogCardUiModel;
import app.beldalin.ui.NewsUiModel;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.beldalin.ui.TicketCategory;

import kotlin.jvm.internal.Intrinsics;

import ui.extensions.ViewExtensionsKt;

public final class NewsCardAdapter extends RecyclerView.Adapter {

    private Function0 moreClickListener;

    private Function1 itemClickListener;

    private Function2 newsClickListener;

    /**
     * Set once in the constructor and appended after every list passed to setItems.
     */
    private final List staticItems;

    private List items;

    public NewsCardAdapter(List list) {
        staticItems = list;
        // Until setItems is called, the rows are just the static cards.
        items = list;
    }

    public final void setItems(List list) {
        List mutableList = CollectionsKt.toMutableList(list);
        mutableList.addAll(staticItems);
        // The new list is copied before appending, so the caller's list is not changed; for
        // example, items [a, b] with static cards [s] give rows [a, b, s]. Nothing here notifies
        // the RecyclerView.
        items = mutableList;
    }

    public final void setMoreClickListener(Function0<Unit> function0) {
        this.moreClickListener = function0;
    }

    public final void setItemClickListener(Function1<? super TicketCategory, Unit> function1) {
        this.itemClickListener = function1;
    }

    public final void setNewsClickListener(Function2<? super String, ? super String, Unit> function2) {
        this.newsClickListener = function2;
    }

    private static final void onMoreClicked(NewsCardAdapter newsCardAdapter, View view) {
        Function0 moreClickListener = newsCardAdapter.moreClickListener;
        if (moreClickListener != null) {
            moreClickListener.invoke();
        }
    }

    private static final void onNewsClicked(NewsUiModel model, NewsCardAdapter newsCardAdapter, View view) {
        String url = model.getUrl();
        // A news card without a url makes a click do nothing; with one, the listener gets the url
        // and the card name.
        if (url != null) {
            Function2 newsClickListener = newsCardAdapter.newsClickListener;
            if (newsClickListener != null) {
                newsClickListener.invoke(url, model.getName());
            }
        }
    }

    private static final void onLinkClicked(NewsCardAdapter newsCardAdapter, KatalogCardUiModel model, View view) {
        Function1 function = newsCardAdapter.itemClickListener;
        if (function != null) {
            // The cluster is passed on as the TicketCategory that the setter's type declares.
            function.invoke(model.getCluster());
        }
    }

    @Override
    public NewsCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.view_home_card_news, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new NewsCardViewHolder(inflate);
    }

    public void bindItem(NewsCardViewHolder holder, int position) {
        final HomeCardUiModel model = (HomeCardUiModel)this.items.get(position);
        holder.getTitleView().setText((CharSequence)model.getTitle());
        holder.getTextView().setText((CharSequence)model.getContent());
        // The text view is made visible on every bind, whatever the content.
        ViewExtensionsKt.show((View)holder.getTextView());
        // Models of any other type get a title and text but no new logo or click listener.
        if (model instanceof NewsUiModel) {
            this.bindNewsItem(holder, (NewsUiModel)model);
        } else if (model instanceof FeedbackCardUiModel) {
            this.bindInfoItem(holder, (FeedbackCardUiModel)model);
        } else if (model instanceof KatalogCardUiModel) {
            this.bindLinkItem(holder, (KatalogCardUiModel)model);
        }
    }

    private final void bindNewsItem(NewsCardViewHolder holder, final NewsUiModel item) {
        NewsCardAdapter adapter = this;
        // The item is captured in the lambda, so a click reports the model bound here even if
        // items is replaced later.
        holder.itemView.setOnClickListener((View.OnClickListener) (view) -> {
            NewsCardAdapter.onNewsClicked(item, adapter, view);
            return;
        });
        ViewExtensionsKt.loadImage((ImageView)holder.getImageView(), item.getLogo());
    }

    private final void bindInfoItem(NewsCardViewHolder holder, final FeedbackCardUiModel item) {
        NewsCardAdapter adapter = this;
        holder.itemView.setOnClickListener((View.OnClickListener) (view) -> {
            NewsCardAdapter.onMoreClicked(adapter, view);
            return;
        });
        ViewExtensionsKt.loadImage((ImageView)holder.getImageView(), item.getLogo());
    }

    private final void bindLinkItem(NewsCardViewHolder holder, KatalogCardUiModel item) {
        NewsCardAdapter adapter = this;
        holder.itemView.setOnClickListener((View.OnClickListener) (view) -> NewsCardAdapter.onLinkClicked(adapter, item, view));
        ViewExtensionsKt.loadImage((ImageView)holder.getImageView(), item.getLogo());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public int getItemViewType(int n) {
        // Using the position as the view type gives each row its own type, and RecyclerView pools
        // holders by type, so a holder is only reused for a row at the same position.
        return n;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates NewsCardViewHolder instances, so this cast holds for its
        // own holders.
        bindItem((NewsCardViewHolder)holder, position);
    }

    public static final class NewsCardViewHolder
            extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView textView;

        public NewsCardViewHolder(View cardView) {
            super(cardView);
            // One view variable is reused for the three lookups, and each result is cast to its
            // widget type.
            View view = cardView.findViewById(R.id.homeNewsCardImage);
            this.imageView = (ImageView)view;
            view = cardView.findViewById(R.id.homeNewsCardTitle);
            this.titleView = (TextView)view;
            view = cardView.findViewById(R.id.homeNewsCardText);
            this.textView = (TextView)view;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
