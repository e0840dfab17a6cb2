/*
 * Binds a FrameLayout root that holds one RecyclerView with id licenseInfoList. bind finds that
 * list and exposes the root both through getRoot() and as container.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LicenseInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView licenseInfoList;

    private LicenseInfoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView licenseInfoList, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.licenseInfoList = licenseInfoList;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LicenseInfoBinding bind(@NonNull View rootView) {
        // With only one lookup there is nothing to track, so the id constant is passed directly
        // and reused in the error message below.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.licenseInfoList);
        if (recyclerView != null) {
            // The root is cast twice to the same FrameLayout, so container and getRoot() return
            // one object. The cast runs only after the list is found, so a missing list is
            // reported before a wrong root type.
            return new LicenseInfoBinding((FrameLayout) rootView, recyclerView, (FrameLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.licenseInfoList)));
    }
}
