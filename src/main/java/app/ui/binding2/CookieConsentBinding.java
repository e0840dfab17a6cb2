/*
 * Binds a FrameLayout-rooted consent panel made of two buttons, a body text and a LinearLayout
 * used as a settings button. bind looks each one up by ID in order and builds the binding only
 * when all four exist. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the cookie consent view.
 */
public final class CookieConsentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button acceptAllCookiesButton;

    @NonNull
    public final Button acceptRequiredCookiesButton;

    @NonNull
    public final TextView consentLevel1Body;

    /**
     * Typed as LinearLayout rather than Button, so Button-specific methods are not available on
     * it; clicks attach to the layout itself.
     */
    @NonNull
    public final LinearLayout openCookieSettingsButton;

    private CookieConsentBinding(@NonNull FrameLayout rootView,
            @NonNull Button acceptAllCookiesButton, @NonNull Button acceptRequiredCookiesButton,
            @NonNull TextView consentLevel1Body, @NonNull LinearLayout openCookieSettingsButton) {
        this.rootView = rootView;
        this.acceptAllCookiesButton = acceptAllCookiesButton;
        this.acceptRequiredCookiesButton = acceptRequiredCookiesButton;
        this.consentLevel1Body = consentLevel1Body;
        this.openCookieSettingsButton = openCookieSettingsButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a FrameLayout; it is cast only in the constructor call, after all four
     * lookups have succeeded.
     */
    @NonNull
    public static CookieConsentBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failing lookup's ID; a successful pass returns inside the
        // block and never reaches the throw.
        missingId: {
            id = R.id.acceptAllCookiesButton;
            Button acceptAllCookiesButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptAllCookiesButton == null) {
                break missingId;
            }

            id = R.id.acceptRequiredCookiesButton;
            Button acceptRequiredCookiesButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptRequiredCookiesButton == null) {
                break missingId;
            }

            id = R.id.consentLevel1Body;
            TextView consentLevel1Body = ViewBindings.findChildViewById(rootView, id);
            if (consentLevel1Body == null) {
                break missingId;
            }

            id = R.id.openCookieSettingsButton;
            LinearLayout openCookieSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (openCookieSettingsButton == null) {
                break missingId;
            }

            // Arguments go by position, and the two Button parameters share a type, so swapping
            // them would compile yet bind the wrong buttons.
            return new CookieConsentBinding((FrameLayout) rootView, acceptAllCookiesButton,
                    acceptRequiredCookiesButton, consentLevel1Body, openCookieSettingsButton);
        }
        // Converts the integer ID to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
