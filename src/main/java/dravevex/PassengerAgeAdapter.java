/*
 * Shows one age input row per passenger and reports each edit to a listener together with the
 * row's model. bindItem sets the hint and the stored input, then swaps the holder's TextWatcher so
 * only the current binding reports. The watcher looks up the listener and the model only when the
 * text changes. The host supplies models through setItems and reacts through
 * setTextChangeListener.
 */
package dravevex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import passenger.PassengerEntryContentModel;

import kotlin.collections.CollectionsKt;

import com.google.android.material.textfield.TextInputEditText;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerAgeAdapter extends RecyclerView.Adapter {

    /**
     * Empty until setItems is called, so no rows are shown.
     */
    private List<PassengerEntryContentModel> items = CollectionsKt.emptyList();

    private Function2 textChangeListener;

    public final List<PassengerEntryContentModel> getItems() {
        return this.items;
    }

    public final Function2 getTextChangeListener() {
        return this.textChangeListener;
    }

    public final void setItems(List<PassengerEntryContentModel> list) {
        // Only the reference changes; nothing here notifies the RecyclerView.
        this.items = list;
    }

    public final void setTextChangeListener(Function2 listener) {
        this.textChangeListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(PassengerAgeViewHolder passengerAgeViewHolder, int position) {
        final PassengerAgeViewHolder holder = passengerAgeViewHolder;
        final PassengerEntryContentModel model = (PassengerEntryContentModel) this.items.get(position);
        holder.getHintView().setText((CharSequence) model.getReisenderHint());
        // The watcher of an earlier bind is removed first, so a recycled holder reports edits only
        // for the position it is bound to now, and setText below fires none of them.
        if (holder.watcher != null) {
            holder.getAgeInput().removeTextChangedListener(holder.watcher);
        }
        holder.getAgeInput().setText(model.getInput());
        holder.watcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is fetched on each change, so one set after binding still gets the
                // edits, and with none set the edits are dropped.
                Function2 listener = PassengerAgeAdapter.this.getTextChangeListener();
                if (listener != null) {
                    // The model is read from items at change time, using the position of this
                    // bind, so if items was replaced, the model at that position in the new list
                    // is sent. For example, typing "42" in row 1 sends ("42", items.get(1)).
                    listener.invoke(String.valueOf(s), items.get(position));
                }
            }
        };
        // Added after setText, so only user edits and later text changes reach the listener.
        holder.getAgeInput().addTextChangedListener(holder.watcher);
    }

    @Override
    public PassengerAgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false; the RecyclerView adds the row itself.
        View inflate = from.inflate(R.layout.dravevex_input, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new PassengerAgeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PassengerAgeViewHolder) holder, position);
    }

    public static final class PassengerAgeViewHolder extends RecyclerView.ViewHolder {

        private final TextView hintView;

        private TextInputEditText ageInput;

        // The watcher added by the last bind, removed again by the next one.
        TextWatcher watcher;

        public PassengerAgeViewHolder(View inflate) {
            super(inflate);
            // Both views are looked up once per holder, so the layout must hold these two ids.
            View findViewById = inflate.findViewById(R.id.dravevexInputHint);
            this.hintView = (TextView) findViewById;
            View findViewById2 = inflate.findViewById(R.id.draveVexInput);
            this.ageInput = (TextInputEditText) findViewById2;
        }

        public final TextView getHintView() {
            return this.hintView;
        }

        public final TextInputEditText getAgeInput() {
            return this.ageInput;
        }
    }
}
