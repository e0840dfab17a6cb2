/*
 * Inflates or binds a layout rooted in a ConstraintLayout and exposes a FrameLayout container plus
 * the toolbar, which is wrapped in its own ProgressToolbarBinding. Both inflate overloads end in
 * bind, so every route runs the same lookups and fails the same way when a view is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ProgressToolbarBinding;

import de.hafas.android.db.huawei.R;

public final class PaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final ProgressToolbarBinding toolbar;

    private PaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout rootContainer, @NonNull ProgressToolbarBinding toolbar) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent the flag is false, so parent.addView is never
        // reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, which is what bind needs to cast; attaching, if asked, happens next by
        // hand, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_renrevel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.rootContainer;
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            // This id comes from a different R class than rootContainer's, so it belongs to
            // another resource package.
            id = com.welletix.abomodule.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

            return new PaymentMethodBinding((ConstraintLayout) rootView, rootContainer,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
