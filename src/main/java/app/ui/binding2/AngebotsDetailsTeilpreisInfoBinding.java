/*
 * Binds a LinearLayout root to three child views found by id: a header TextView, a shadow View and
 * a RecyclerView list. The static bind method casts the root, then looks the children up one after
 * another. Only when all three exist does it build the immutable holder; otherwise it throws. The
 * root LinearLayout is stored twice, as the private rootView and as the public container field, so
 * both name one object.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AngebotsDetailsTeilpreisInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView infoList;

    @NonNull
    public final View shadow;

    private AngebotsDetailsTeilpreisInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView header, @NonNull View shadow, @NonNull RecyclerView infoList) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.shadow = shadow;
        this.infoList = infoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AngebotsDetailsTeilpreisInfoBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if every child is present.
        LinearLayout root = (LinearLayout) view;
        // id is overwritten before each lookup so that the message thrown below names the id that
        // was missing. For example, if the header is found but the shadow is absent, id still
        // holds angebotsDetailsTeilpreisInfoShadow when the throw is reached.
        int id = R.id.angebotsDetailsTeilpreisInfoHeader;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.angebotsDetailsTeilpreisInfoShadow;
            View shadow = ViewBindings.findChildViewById(view, id);
            if (shadow != null) {
                id = R.id.angebotsDetailsTeilpreisInfos;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    return new AngebotsDetailsTeilpreisInfoBinding(root, root, textView, shadow, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
