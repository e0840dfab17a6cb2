/*
 * Binds a FrameLayout-rooted account security layout. It consists of a header, a mail card with a
 * mail text and a manage view, and three cards (password, two-factor and delete account), each
 * with a title, description, icon and divider. bind runs all nineteen lookups at one level of the
 * labeled block, each followed by its own null check and break, with no nested ifs. Only when all
 * nineteen are found is the root cast and the binding built. Otherwise the first absent ID, in the
 * order the code checks them, is named in the NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class LoginSecurityBinding implements ViewBinding {
    /**
     * No field aliases the root here, so getRoot is the only way to reach it.
     */
    private final FrameLayout root;

    /**
     * Field names drop the loginSecurity prefix of the IDs; for example,
     * loginSecurityDeleteAccountCard fills deleteAccountCard.
     */
    @NonNull
    public final ConstraintLayout deleteAccountCard;

    @NonNull
    public final TextView deleteAccountDescription;

    /**
     * The divider fields are typed View, so any view class registered under those IDs satisfies
     * the assignment in bind.
     */
    @NonNull
    public final View deleteAccountDivider;

    @NonNull
    public final ImageView deleteAccountIcon;

    @NonNull
    public final TextView deleteAccountTitle;

    @NonNull
    public final TextView securityHeader;

    /**
     * mailCard is a FrameLayout while the other three cards are ConstraintLayouts. If the layout
     * swaps these classes, the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout mailCard;

    @NonNull
    public final TextView mailCardMail;

    /**
     * Typed TextView and filled from the ID loginSecurityManage.
     */
    @NonNull
    public final TextView manageButton;

    @NonNull
    public final ConstraintLayout passwordCard;

    @NonNull
    public final TextView passwordDescription;

    @NonNull
    public final View passwordDivider;

    @NonNull
    public final ImageView passwordIcon;

    @NonNull
    public final TextView passwordTitle;

    @NonNull
    public final ConstraintLayout twoFactorCard;

    @NonNull
    public final TextView twoFactorDescription;

    @NonNull
    public final View twoFactorDivider;

    @NonNull
    public final ImageView twoFactorIcon;

    @NonNull
    public final TextView twoFactorTitle;

    /**
     * bind passes the arguments by position, and many of them share a type (ten TextViews, for
     * example). Reordering these parameters without changing the call in bind still compiles but
     * stores views in the wrong fields.
     */
    private LoginSecurityBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout deleteAccountCard, @NonNull TextView deleteAccountDescription, @NonNull View deleteAccountDivider, @NonNull ImageView deleteAccountIcon, @NonNull TextView deleteAccountTitle, @NonNull TextView securityHeader, @NonNull FrameLayout mailCard, @NonNull TextView mailCardMail, @NonNull TextView manageButton, @NonNull ConstraintLayout passwordCard, @NonNull TextView passwordDescription, @NonNull View passwordDivider, @NonNull ImageView passwordIcon, @NonNull TextView passwordTitle, @NonNull ConstraintLayout twoFactorCard, @NonNull TextView twoFactorDescription, @NonNull View twoFactorDivider, @NonNull ImageView twoFactorIcon, @NonNull TextView twoFactorTitle) {
        this.root = root;
        this.deleteAccountCard = deleteAccountCard;
        this.deleteAccountDescription = deleteAccountDescription;
        this.deleteAccountDivider = deleteAccountDivider;
        this.deleteAccountIcon = deleteAccountIcon;
        this.deleteAccountTitle = deleteAccountTitle;
        this.securityHeader = securityHeader;
        this.mailCard = mailCard;
        this.mailCardMail = mailCardMail;
        this.manageButton = manageButton;
        this.passwordCard = passwordCard;
        this.passwordDescription = passwordDescription;
        this.passwordDivider = passwordDivider;
        this.passwordIcon = passwordIcon;
        this.passwordTitle = passwordTitle;
        this.twoFactorCard = twoFactorCard;
        this.twoFactorDescription = twoFactorDescription;
        this.twoFactorDivider = twoFactorDivider;
        this.twoFactorIcon = twoFactorIcon;
        this.twoFactorTitle = twoFactorTitle;
    }


    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginSecurityBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the message after the labeled block names the view
        // whose lookup broke out.
        int id;
        missingId:
        {
            // The check order decides which ID is reported: with both the password icon and the
            // two-factor title absent, the method breaks at loginSecurityPasswordIcon and never
            // looks up the title.
            id = R.id.loginSecurityDeleteAccountCard;
            ConstraintLayout loginSecurityDeleteAccountCard = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityDeleteAccountCard == null) {
                break missingId;
            }

            id = R.id.loginSecurityDeleteAccountDescription;
            TextView loginSecurityDeleteAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityDeleteAccountDescription == null) {
                break missingId;
            }

            id = R.id.loginSecurityDeleteAccountDivider;
            View loginSecurityDeleteAccountDivider = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityDeleteAccountDivider == null) {
                break missingId;
            }

            id = R.id.loginSecurityDeleteAccountIcon;
            ImageView loginSecurityDeleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityDeleteAccountIcon == null) {
                break missingId;
            }

            id = R.id.loginSecurityDeleteAccountTitle;
            TextView loginSecurityDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityDeleteAccountTitle == null) {
                break missingId;
            }

            // The ID loginSecurityHeader fills the field securityHeader.
            id = R.id.loginSecurityHeader;
            TextView loginSecurityHeader = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityHeader == null) {
                break missingId;
            }

            id = R.id.loginSecurityMailCard;
            FrameLayout loginSecurityMailCard = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityMailCard == null) {
                break missingId;
            }

            id = R.id.loginSecurityMailCardMail;
            TextView loginSecurityMailCardMail = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityMailCardMail == null) {
                break missingId;
            }

            id = R.id.loginSecurityManage;
            TextView loginSecurityManage = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityManage == null) {
                break missingId;
            }

            id = R.id.loginSecurityPasswordCard;
            ConstraintLayout loginSecurityPasswordCard = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityPasswordCard == null) {
                break missingId;
            }

            id = R.id.loginSecurityPasswordDescription;
            TextView loginSecurityPasswordDescription = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityPasswordDescription == null) {
                break missingId;
            }

            id = R.id.loginSecurityPasswordDivider;
            View loginSecurityPasswordDivider = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityPasswordDivider == null) {
                break missingId;
            }

            id = R.id.loginSecurityPasswordIcon;
            ImageView loginSecurityPasswordIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityPasswordIcon == null) {
                break missingId;
            }

            id = R.id.loginSecurityPasswordTitle;
            TextView loginSecurityPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityPasswordTitle == null) {
                break missingId;
            }

            id = R.id.loginSecurityTwoFactorCard;
            ConstraintLayout loginSecurityTwoFactorCard = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityTwoFactorCard == null) {
                break missingId;
            }

            id = R.id.loginSecurityTwoFactorDescription;
            TextView loginSecurityTwoFactorDescription = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityTwoFactorDescription == null) {
                break missingId;
            }

            id = R.id.loginSecurityTwoFactorDivider;
            View loginSecurityTwoFactorDivider = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityTwoFactorDivider == null) {
                break missingId;
            }

            id = R.id.loginSecurityTwoFactorIcon;
            ImageView loginSecurityTwoFactorIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityTwoFactorIcon == null) {
                break missingId;
            }

            id = R.id.loginSecurityTwoFactorTitle;
            TextView loginSecurityTwoFactorTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginSecurityTwoFactorTitle != null) {
                // The root is cast only here, after every lookup, so a root that is not a
                // FrameLayout but has all nineteen children fails with ClassCastException rather
                // than NullPointerException.
                return new LoginSecurityBinding((FrameLayout) rootView, loginSecurityDeleteAccountCard, loginSecurityDeleteAccountDescription, loginSecurityDeleteAccountDivider, loginSecurityDeleteAccountIcon, loginSecurityDeleteAccountTitle, loginSecurityHeader, loginSecurityMailCard, loginSecurityMailCardMail, loginSecurityManage, loginSecurityPasswordCard, loginSecurityPasswordDescription, loginSecurityPasswordDivider, loginSecurityPasswordIcon, loginSecurityPasswordTitle, loginSecurityTwoFactorCard, loginSecurityTwoFactorDescription, loginSecurityTwoFactorDivider, loginSecurityTwoFactorIcon, loginSecurityTwoFactorTitle);
            }
        }
        // For example, a missing mail card gives "Missing required view with ID:
        // <package>:id/loginSecurityMailCard".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
