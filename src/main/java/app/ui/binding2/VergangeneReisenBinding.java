/*
 * Binds a FrameLayout root to a drop-shadow View, a RecyclerView list and a LinearLayout root
 * container. bind looks them up in that order, throws at the first missing id, and casts the root
 * only after all three are found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VergangeneReisenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up by reisenDropShadow, which lacks the vergangeneReisen prefix the other two ids
     * use, so the layout must provide that exact id.
     */
    @NonNull
    public final View dropShadow;

    @NonNull
    public final RecyclerView list;

    /**
     * A child LinearLayout found by vergangeneReisenRootContainer, distinct from the FrameLayout
     * that getRoot() returns.
     */
    @NonNull
    public final LinearLayout rootContainer;

    private VergangeneReisenBinding(@NonNull FrameLayout rootView, @NonNull View dropShadow, @NonNull RecyclerView list, @NonNull LinearLayout rootContainer) {
        this.rootView = rootView;
        this.dropShadow = dropShadow;
        this.list = list;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VergangeneReisenBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. For example, a found shadow but missing list leaves
        // id at vergangeneReisenList for the message.
        int id = R.id.reisenDropShadow;
        View dropShadow = ViewBindings.findChildViewById(rootView, id);
        if (dropShadow != null) {
            id = R.id.vergangeneReisenList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.vergangeneReisenRootContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    return new VergangeneReisenBinding((FrameLayout) rootView, dropShadow, recyclerView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
