/*
 * Binds the profile screen layout: a ConstraintLayout root holding buttons, dividers, groups, a
 * scroll container, a Compose host and eight included sub-layouts. bind walks the required ids in
 * a fixed order. It stores plain views directly and wraps each included sub-layout in its own
 * binding as soon as that sub-layout is found. The first id that yields no view ends the walk and
 * is named in the thrown exception. When every lookup succeeds, the private constructor receives
 * all views and nested bindings, and the root is stored twice, as getRoot() and as rootLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as rootLayout, because bind derives both from one cast
     * of the given root.
     */
    private final ConstraintLayout rootView;

    /**
     * Found by id like any child and typed as a container, unlike preferencesAndLegalGroup and
     * preferencesGroup, which are constraint-layout Group helpers.
     */
    public final ConstraintLayout preferencesAndMoreGroup;

    /**
     * A nested binding for the view included under profile_bahn_cards; the raw included view is
     * not kept in a field.
     */
    public final ProfileTortaTraBinding bahnCards;

    public final ProfilePelteLinCardBinding pelteLin;

    public final TextView buildInfo;

    public final TextView cancelContractsButton;

    public final View cancelContractsDivider;

    /**
     * Hosts Compose content inside this view-based layout; the binding only holds the reference
     * and sets no content on it.
     */
    public final ComposeView teaserCompose;

    /**
     * A required child found below the root, so it is a different view from rootLayout even though
     * both are containers.
     */
    public final ScrollView dataContainer;

    public final TextView dataProtectionButton;

    public final View dataProtectionDivider;

    public final View dropShadow;

    public final TextView faqButton;

    public final View faqDivider;

    public final ProfileFavoritesBinding favorites;

    public final TextView imprintButton;

    public final View imprintDivider;

    public final Button loginButton;

    public final LinearLayout loginLayout;

    public final TextView loginMessage;

    /**
     * Same binding type as personalData. The two come from different included views,
     * profileLoginSecurity and profilePersonalData, and each gets its own ProfileDataCardBinding
     * instance.
     */
    public final ProfileDataCardBinding loginSecurity;

    public final Button logoutButton;

    public final ProfileMfkBinding mfk;

    public final ProfileRaldeRoBinding raldeRo;

    public final ProfileDataCardBinding personalData;

    /**
     * A constraint-layout Group: setting its visibility applies to all the views it references, so
     * these views can be shown or hidden together.
     */
    public final Group preferencesAndLegalGroup;

    public final TextView preferencesButton;

    public final View preferencesDivider;

    public final View preferencesDividerTop;

    public final Group preferencesGroup;

    public final TextView rechtlicheHinweiseButton;

    public final View rechtlicheHinweiseDivider;

    /**
     * Holds a ProfilePaymentBinding bound to the view with id profileRenrevel.
     */
    public final ProfilePaymentBinding renrevel;

    /**
     * Filled by casting the root instead of by lookup, so it can never be missing and always
     * equals getRoot().
     */
    public final ConstraintLayout rootLayout;

    /**
     * Called only from bind, with arguments in field order. loginSecurity and personalData share a
     * type, so swapping them in the call would still compile while binding the wrong cards.
     */
    private ProfileBinding(ConstraintLayout rootView, ConstraintLayout preferencesAndMoreGroup,
            ProfileTortaTraBinding bahnCards, ProfilePelteLinCardBinding pelteLin,
            TextView buildInfo, TextView cancelContractsButton, View cancelContractsDivider,
            ComposeView teaserCompose, ScrollView dataContainer, TextView dataProtectionButton,
            View dataProtectionDivider, View dropShadow, TextView faqButton, View faqDivider,
            ProfileFavoritesBinding favorites, TextView imprintButton, View imprintDivider,
            Button loginButton, LinearLayout loginLayout, TextView loginMessage,
            ProfileDataCardBinding loginSecurity, Button logoutButton, ProfileMfkBinding mfk,
            ProfileRaldeRoBinding raldeRo, ProfileDataCardBinding personalData,
            Group preferencesAndLegalGroup, TextView preferencesButton, View preferencesDivider,
            View preferencesDividerTop, Group preferencesGroup, TextView rechtlicheHinweiseButton,
            View rechtlicheHinweiseDivider, ProfilePaymentBinding renrevel,
            ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.preferencesAndMoreGroup = preferencesAndMoreGroup;
        this.bahnCards = bahnCards;
        this.pelteLin = pelteLin;
        this.buildInfo = buildInfo;
        this.cancelContractsButton = cancelContractsButton;
        this.cancelContractsDivider = cancelContractsDivider;
        this.teaserCompose = teaserCompose;
        this.dataContainer = dataContainer;
        this.dataProtectionButton = dataProtectionButton;
        this.dataProtectionDivider = dataProtectionDivider;
        this.dropShadow = dropShadow;
        this.faqButton = faqButton;
        this.faqDivider = faqDivider;
        this.favorites = favorites;
        this.imprintButton = imprintButton;
        this.imprintDivider = imprintDivider;
        this.loginButton = loginButton;
        this.loginLayout = loginLayout;
        this.loginMessage = loginMessage;
        this.loginSecurity = loginSecurity;
        this.logoutButton = logoutButton;
        this.mfk = mfk;
        this.raldeRo = raldeRo;
        this.personalData = personalData;
        this.preferencesAndLegalGroup = preferencesAndLegalGroup;
        this.preferencesButton = preferencesButton;
        this.preferencesDivider = preferencesDivider;
        this.preferencesDividerTop = preferencesDividerTop;
        this.preferencesGroup = preferencesGroup;
        this.rechtlicheHinweiseButton = rechtlicheHinweiseButton;
        this.rechtlicheHinweiseDivider = rechtlicheHinweiseDivider;
        this.renrevel = renrevel;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the root stored at construction, which is the view to place in a parent or set as
     * content.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be this layout's ConstraintLayout root. It is cast only after all 32 lookups
     * succeed, so a missing child is always reported before a wrong root type. Each nested binding
     * is built right after its view is found, before the next lookup runs.
     */
    public static ProfileBinding bind(View rootView) {
        // Kept outside the labeled block so the id of the failing lookup is still readable after a
        // break.
        int id;
        // Left with the id of the first required view that was not found
        missingId: {
            id = R.id.preferences_and_more_group;
            ConstraintLayout preferencesAndMoreGroup = ViewBindings.findChildViewById(rootView, id);
            if (preferencesAndMoreGroup == null) {
                break missingId;
            }

            // Included sub-layouts are found as plain Views and then handed to their own binding,
            // because only the nested binding is stored.
            id = R.id.profile_bahn_cards;
            View bahnCards = ViewBindings.findChildViewById(rootView, id);
            if (bahnCards == null) {
                break missingId;
            }
            // Bound immediately, so this nested bind runs even when a later required view turns
            // out to be missing and the whole call throws.
            ProfileTortaTraBinding binding_bahnCards = ProfileTortaTraBinding.bind(bahnCards);

            id = R.id.profile_peltelin;
            View pelteLin = ViewBindings.findChildViewById(rootView, id);
            if (pelteLin == null) {
                break missingId;
            }
            ProfilePelteLinCardBinding binding_pelteLin = ProfilePelteLinCardBinding.bind(pelteLin);

            id = R.id.profileBuildInfo;
            TextView buildInfo = ViewBindings.findChildViewById(rootView, id);
            if (buildInfo == null) {
                break missingId;
            }

            id = R.id.profileCancelContractsButton;
            TextView cancelContractsButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelContractsButton == null) {
                break missingId;
            }

            id = R.id.profileCancelContractsDivider;
            View cancelContractsDivider = ViewBindings.findChildViewById(rootView, id);
            if (cancelContractsDivider == null) {
                break missingId;
            }

            id = R.id.profileComposeTeaser;
            ComposeView teaserCompose = ViewBindings.findChildViewById(rootView, id);
            if (teaserCompose == null) {
                break missingId;
            }

            id = R.id.profileDataContainer;
            ScrollView dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.profileDataProtectionButton;
            TextView dataProtectionButton = ViewBindings.findChildViewById(rootView, id);
            if (dataProtectionButton == null) {
                break missingId;
            }

            id = R.id.profileDataProtectionDivider;
            View dataProtectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (dataProtectionDivider == null) {
                break missingId;
            }

            id = R.id.profileDropShadow;
            View dropShadow = ViewBindings.findChildViewById(rootView, id);
            if (dropShadow == null) {
                break missingId;
            }

            id = R.id.profileFaqButton;
            TextView faqButton = ViewBindings.findChildViewById(rootView, id);
            if (faqButton == null) {
                break missingId;
            }

            id = R.id.profileFaqDivider;
            View faqDivider = ViewBindings.findChildViewById(rootView, id);
            if (faqDivider == null) {
                break missingId;
            }

            id = R.id.profileFavoriten;
            View favorites = ViewBindings.findChildViewById(rootView, id);
            if (favorites == null) {
                break missingId;
            }
            ProfileFavoritesBinding binding_favorites = ProfileFavoritesBinding.bind(favorites);

            id = R.id.profileImprintButton;
            TextView imprintButton = ViewBindings.findChildViewById(rootView, id);
            if (imprintButton == null) {
                break missingId;
            }

            id = R.id.profileImprintDivider;
            View imprintDivider = ViewBindings.findChildViewById(rootView, id);
            if (imprintDivider == null) {
                break missingId;
            }

            id = R.id.profileLogin;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.profileLoginLayout;
            LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.profileLoginMessage;
            TextView loginMessage = ViewBindings.findChildViewById(rootView, id);
            if (loginMessage == null) {
                break missingId;
            }

            // The first of two lookups that produce a ProfileDataCardBinding; the ids differ, so
            // each instance wraps a separate included view.
            id = R.id.profileLoginSecurity;
            View loginSecurity = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurity == null) {
                break missingId;
            }
            ProfileDataCardBinding binding_loginSecurity = ProfileDataCardBinding.bind(loginSecurity);

            id = R.id.profileLogout;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.profileMfk;
            View mfk = ViewBindings.findChildViewById(rootView, id);
            if (mfk == null) {
                break missingId;
            }
            ProfileMfkBinding binding_mfk = ProfileMfkBinding.bind(mfk);

            id = R.id.profileRaldeRo;
            View raldeRo = ViewBindings.findChildViewById(rootView, id);
            if (raldeRo == null) {
                break missingId;
            }
            ProfileRaldeRoBinding binding_raldeRo = ProfileRaldeRoBinding.bind(raldeRo);

            id = R.id.profilePersonalData;
            View personalData = ViewBindings.findChildViewById(rootView, id);
            if (personalData == null) {
                break missingId;
            }
            ProfileDataCardBinding binding_personalData = ProfileDataCardBinding.bind(personalData);

            // Group is a View subclass, so it is found and null-checked the same way as any other
            // child.
            id = R.id.profilePreferencesAndLegalGroup;
            Group preferencesAndLegalGroup = ViewBindings.findChildViewById(rootView, id);
            if (preferencesAndLegalGroup == null) {
                break missingId;
            }

            id = R.id.profilePreferencesButton;
            TextView preferencesButton = ViewBindings.findChildViewById(rootView, id);
            if (preferencesButton == null) {
                break missingId;
            }

            id = R.id.profilePreferencesDivider;
            View preferencesDivider = ViewBindings.findChildViewById(rootView, id);
            if (preferencesDivider == null) {
                break missingId;
            }

            id = R.id.profilePreferencesDividerTop;
            View preferencesDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (preferencesDividerTop == null) {
                break missingId;
            }

            id = R.id.profilePreferencesGroup;
            Group preferencesGroup = ViewBindings.findChildViewById(rootView, id);
            if (preferencesGroup == null) {
                break missingId;
            }

            id = R.id.profileRechtlicheHinweiseButton;
            TextView rechtlicheHinweiseButton = ViewBindings.findChildViewById(rootView, id);
            if (rechtlicheHinweiseButton == null) {
                break missingId;
            }

            id = R.id.profileRechtlicheHinweiseDivider;
            View rechtlicheHinweiseDivider = ViewBindings.findChildViewById(rootView, id);
            if (rechtlicheHinweiseDivider == null) {
                break missingId;
            }

            id = R.id.profileRenrevel;
            View renrevel = ViewBindings.findChildViewById(rootView, id);
            if (renrevel == null) {
                break missingId;
            }
            ProfilePaymentBinding binding_renrevel = ProfilePaymentBinding.bind(renrevel);

            // The root doubles as rootLayout without a lookup; this cast and the one in the
            // constructor call both fail with ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The argument order must match the constructor's parameter list exactly. Several
            // neighbours share a type, such as the TextView buttons and the View dividers, so a
            // swapped pair would still compile.
            return new ProfileBinding((ConstraintLayout) rootView, preferencesAndMoreGroup,
                    binding_bahnCards, binding_pelteLin, buildInfo, cancelContractsButton,
                    cancelContractsDivider, teaserCompose, dataContainer, dataProtectionButton,
                    dataProtectionDivider, dropShadow, faqButton, faqDivider, binding_favorites,
                    imprintButton, imprintDivider, loginButton, loginLayout, loginMessage,
                    binding_loginSecurity, logoutButton, binding_mfk, binding_raldeRo,
                    binding_personalData, preferencesAndLegalGroup, preferencesButton,
                    preferencesDivider, preferencesDividerTop, preferencesGroup,
                    rechtlicheHinweiseButton, rechtlicheHinweiseDivider, binding_renrevel,
                    rootLayout);
        }
        // Example: if profileFaqButton and profileLogout are both absent, faqButton is checked
        // first, so id stays R.id.profileFaqButton, and only that name appears in the message; the
        // logout lookup never runs.
        String missingId1 = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the full resource name of the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
