/*
 * Shows a list of MeldungUiModel items as rows inflated from meldungen_list_item.
 * onCreateViewHolder inflates a row and MeldungViewHolder looks up its views once, and bindItem
 * then fills those cached views from the item at the holder's position. bindItem picks one of four
 * layouts for the note and its two links, based on the text, isUmreservierung and the URL. It then
 * adds phone links and fills the optional timestamp and icon. setItems only swaps the list
 * reference and does not notify the RecyclerView, so the caller must trigger a refresh.
 */
package app.messages.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import kotlin.text.StringsKt;

import ui.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import app.support2.NetworkUtils;

import app.beldalin.ui.MeldungUiModel;

public final class MeldungenAdapter extends RecyclerView.Adapter {

    private List<MeldungUiModel> items = new ArrayList<>();

    public void bindItem(MeldungenAdapter.MeldungViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position, not by the position parameter.
        MeldungUiModel item = items.get(holder.getBindingAdapterPosition());
        holder.getHeadline().setText(item.getHeadline());

        // Each branch sets the visibility of the note and of both links, because a recycled holder
        // keeps whatever visibility its previous item left. Example: text "" hides all three,
        // while text "   " has length 3 and goes to a later branch, where the note is shown.
        if (item.getText().length() == 0) {
            ViewExtensionsKt.hide(holder.getNote());
            ViewExtensionsKt.hide(holder.getUmreservierungInfoLink());
            ViewExtensionsKt.hide(holder.getMehrInfoLink());
        } else if (item.isUmreservierung()) {

            TextView note = holder.getNote();
            ViewExtensionsKt.show(note);
            // The item text is inserted as the format argument of a string resource rather than
            // shown raw.
            note.setText(
                    note.getContext().getString(R.string.moreInformationOnBahnDe, item.getText())
            );

            TextView umreservierungLink = holder.getUmreservierungInfoLink();
            ViewExtensionsKt.show(umreservierungLink);
            // This link opens a fixed URL from a string resource, not the item's own URL.
            umreservierungLink.setOnClickListener(clicked -> openZugaenderungUrl(umreservierungLink, clicked));

            ViewExtensionsKt.hide(holder.getMehrInfoLink());
        } else if (item.getUrl() != null) {

            TextView note = holder.getNote();
            ViewExtensionsKt.show(note);
            note.setText(item.getText());

            TextView mehrInfoLink = holder.getMehrInfoLink();
            ViewExtensionsKt.show(mehrInfoLink);
            // The lambda captures the item from this bind, so a tap opens the URL of the item last
            // bound to this holder.
            mehrInfoLink.setOnClickListener(clicked -> openItemLink(mehrInfoLink, item, clicked));

            ViewExtensionsKt.hide(holder.getUmreservierungInfoLink());
        } else {
            TextView note = holder.getNote();
            ViewExtensionsKt.show(note);
            note.setText(item.getText());

            ViewExtensionsKt.hide(holder.getUmreservierungInfoLink());
            ViewExtensionsKt.hide(holder.getMehrInfoLink());
        }

        // Make phone numbers in the note clickable
        if (StringsKt.isBlank(item.getText()) == false)  {
            // Linkify adds spans to the text that is already set, so it must run after the branch
            // above has set the note text. Blank text such as "   " skips this step.
            Linkify.addLinks(holder.getNote(), android.util.Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
            // Without LinkMovementMethod the added phone spans would not react to taps.
            holder.getNote().setMovementMethod(LinkMovementMethod.getInstance());
        }

        CharSequence timestamp = item.getTimestamp();
        // A null timestamp and an empty one are treated the same: the view is hidden rather than
        // left showing stale text.
        if (timestamp == null || timestamp.length() == 0) {
            ViewExtensionsKt.hide(holder.getTimestamp());
        } else {
            ViewExtensionsKt.show(holder.getTimestamp());
            holder.getTimestamp().setText(item.getTimestamp());
        }

        // A null iconId hides the icon, and any other value is used as a drawable resource id.
        Number iconId = item.getIconId();
        if (iconId != null) {
            int icon = iconId.intValue();
            ViewExtensionsKt.show(holder.getIcon());
            holder.getIcon().setImageResource(icon);
        } else {
            ViewExtensionsKt.hide(holder.getIcon());
        }
    }

    @Override
    public MeldungenAdapter.MeldungViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.meldungen_list_item, parent, false);
        return new MeldungenAdapter.MeldungViewHolder(viewInflated);

    }

    /**
     * Caches the row's views so that binding does no findViewById lookups. Each view is cast to
     * the type that bindItem expects.
     */
    public static final class MeldungViewHolder extends RecyclerView.ViewHolder {

        private TextView headline;

        private TextView note;

        private TextView timestamp;

        private View messageItem;

        private ImageView icon;

        private TextView umreservierungInfoLink;

        private TextView mehrInfoLink;

        public MeldungViewHolder(View view) {
            super(view);
            View headlineView = view.findViewById(R.id.meldungNotizHeadline);
            this.headline = (TextView) headlineView;
            View noteView = view.findViewById(R.id.meldungNotiz);
            this.note = (TextView) noteView;
            View timestampView = view.findViewById(R.id.meldungTimestamp);
            this.timestamp = (TextView) timestampView;
            View messageItemView = view.findViewById(R.id.messageListItem);
            this.messageItem = messageItemView;
            View iconView = view.findViewById(R.id.meldungNotizIcon);
            this.icon = (ImageView) iconView;
            View umreservierungView = view.findViewById(R.id.meldungUmreservierungInfoLink);
            this.umreservierungInfoLink = (TextView) umreservierungView;
            View mehrInfoView = view.findViewById(R.id.meldungMehrInfoLink);
            this.mehrInfoLink = (TextView) mehrInfoView;
        }

        public final TextView getHeadline() {
            return this.headline;
        }

        public final TextView getMehrInfoLink() {
            return this.mehrInfoLink;
        }

        public final TextView getNote() {
            return this.note;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTimestamp() {
            return this.timestamp;
        }

        public final TextView getUmreservierungInfoLink() {
            return this.umreservierungInfoLink;
        }
    }

    private static final void openZugaenderungUrl(TextView textView, View view) {
        Context context = textView.getContext();
        // A null context skips the action, so the tap does nothing.
        if (context != null) {
            NetworkUtils.openUrlFromResource(context, R.string.urlBahnDeZugaenderung);
        }
    }

    private static final void openItemLink(TextView textView, MeldungUiModel item, View view) {
        Context context = textView.getContext();
        if (context != null) {
            // The URL is passed as is, and openUrlOrPdf decides how to open it.
            NetworkUtils.openUrlOrPdf(context, item.getUrl());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MeldungViewHolder instances.
        bindItem((MeldungenAdapter.MeldungViewHolder) holder, position);
    }

    /**
     * The raw List is stored by reference, and its elements are read as MeldungUiModel in
     * bindItem.
     */
    public final void setItems(List list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
