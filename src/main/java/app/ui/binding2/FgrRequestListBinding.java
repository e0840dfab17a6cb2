/*
 * Wraps an already inflated layout whose root is a FrameLayout and exposes that root and one
 * RecyclerView found beneath it as final fields. The static bind call does the only lookup and
 * either returns a filled binding or throws naming the missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class FgrRequestListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final RecyclerView requestList;

    private FgrRequestListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rootContainer, @NonNull RecyclerView requestList) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.requestList = requestList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgrRequestListBinding bind(@NonNull View rootView) {
        // The root itself doubles as rootContainer; a root that is not a FrameLayout fails here
        // with ClassCastException before any lookup is tried.
        FrameLayout rootContainer = (FrameLayout) rootView;

        int id = R.id.fgrAntrageList;
        RecyclerView requestList = ViewBindings.findChildViewById(rootView, id);
        if (requestList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FgrRequestListBinding((FrameLayout) rootView, rootContainer, requestList);
    }
}
