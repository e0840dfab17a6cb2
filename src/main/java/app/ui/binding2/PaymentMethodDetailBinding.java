/*
 * Binds a FrameLayout-rooted payment method detail layout: text views, icons, two buttons, two
 * ConstraintLayouts, a drop shadow view and a nested PreferredPaymentSwitchBinding. bind checks
 * dropshadow first inside an if, then casts the root to serve as the detail container, then checks
 * the remaining IDs in a fixed order with a break for each one that is missing. The view found
 * under renrevelPreferedContainter is handed to PreferredPaymentSwitchBinding.bind, and the result
 * is stored instead of the view. Any failure ends the method before a binding exists.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class PaymentMethodDetailBinding implements ViewBinding {
    /**
     * The same object as detailContainer, since bind fills both from the root.
     */
    private final FrameLayout root;

    @NonNull
    public final View dropshadow;

    /**
     * Set from the cast root in bind, not from a child lookup.
     */
    @NonNull
    public final FrameLayout detailContainer;

    @NonNull
    public final TextView changesHintText;

    /**
     * Field names differ from the IDs that fill them: detailBankName from renrevelDetailBankname,
     * detailValidity from renrevelDetailGueltigkeit, detailOwner from renrevelDetailInhaber,
     * detailSepaInvalid from renrevelDetailSepaUngueltig.
     */
    @NonNull
    public final TextView detailBankName;

    @NonNull
    public final Button detailDeleteButton;

    @NonNull
    public final TextView detailValidity;

    @NonNull
    public final ImageView detailIcon;

    @NonNull
    public final TextView detailOwner;

    @NonNull
    public final TextView detailSepaInvalid;

    @NonNull
    public final TextView detailTruncatedPanIban;

    @NonNull
    public final ConstraintLayout detailsRootContainer;

    @NonNull
    public final Button detailsSelectButton;

    /**
     * This field, sepaRenewIcon and sepaRenewText are filled from IDs spelled with SepaErneuern.
     */
    @NonNull
    public final ConstraintLayout detailsSepaRenewLayout;

    @NonNull
    public final ImageView editIcon;

    /**
     * Holds the nested binding built from the preferred container view, not the view itself.
     */
    @NonNull
    public final PreferredPaymentSwitchBinding preferredContainer;

    @NonNull
    public final ImageView sepaRenewIcon;

    @NonNull
    public final TextView sepaRenewText;

    /**
     * Arguments are passed by position, and many share a type (nine TextViews, two Buttons, two
     * ConstraintLayouts), so parameter order must match the call in bind.
     */
    private PaymentMethodDetailBinding(@NonNull FrameLayout root, @NonNull View dropshadow, @NonNull FrameLayout detailContainer, @NonNull TextView changesHintText, @NonNull TextView detailBankName, @NonNull Button detailDeleteButton, @NonNull TextView detailValidity, @NonNull ImageView detailIcon, @NonNull TextView detailOwner, @NonNull TextView detailSepaInvalid, @NonNull TextView detailTruncatedPanIban, @NonNull ConstraintLayout detailsRootContainer, @NonNull Button detailsSelectButton, @NonNull ConstraintLayout detailsSepaRenewLayout, @NonNull ImageView editIcon, @NonNull PreferredPaymentSwitchBinding preferredContainer, @NonNull ImageView sepaRenewIcon, @NonNull TextView sepaRenewText) {
        this.root = root;
        this.dropshadow = dropshadow;
        this.detailContainer = detailContainer;
        this.changesHintText = changesHintText;
        this.detailBankName = detailBankName;
        this.detailDeleteButton = detailDeleteButton;
        this.detailValidity = detailValidity;
        this.detailIcon = detailIcon;
        this.detailOwner = detailOwner;
        this.detailSepaInvalid = detailSepaInvalid;
        this.detailTruncatedPanIban = detailTruncatedPanIban;
        this.detailsRootContainer = detailsRootContainer;
        this.detailsSelectButton = detailsSelectButton;
        this.detailsSepaRenewLayout = detailsSepaRenewLayout;
        this.editIcon = editIcon;
        this.preferredContainer = preferredContainer;
        this.sepaRenewIcon = sepaRenewIcon;
        this.sepaRenewText = sepaRenewText;
    }


    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentMethodDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.dropshadow;
            View dropshadow = ViewBindings.findChildViewById(rootView, id);
            if (dropshadow != null) {
                // A root that is not a FrameLayout throws ClassCastException here, after
                // dropshadow is found but before renrevelChangesHintText is looked up.
                FrameLayout renrevelDetail = (FrameLayout) rootView;

                id = R.id.renrevelChangesHintText;
                TextView renrevelChangesHintText = ViewBindings.findChildViewById(rootView, id);
                if (renrevelChangesHintText == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailBankname;
                TextView renrevelDetailBankname = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailBankname == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailDeleteButton;
                Button renrevelDetailDeleteButton = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailDeleteButton == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailGueltigkeit;
                TextView renrevelDetailGueltigkeit = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailGueltigkeit == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailIcon;
                ImageView renrevelDetailIcon = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailIcon == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailInhaber;
                TextView renrevelDetailInhaber = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailInhaber == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailSepaUngueltig;
                TextView renrevelDetailSepaUngueltig = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailSepaUngueltig == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailTruncatedPanIban;
                TextView renrevelDetailTruncatedPanIban = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailTruncatedPanIban == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailsRootContainer;
                ConstraintLayout renrevelDetailsRootContainer = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailsRootContainer == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailsSelectBtn;
                Button renrevelDetailsSelectBtn = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailsSelectBtn == null) {
                    break missingId;
                }

                id = R.id.renrevelDetailsSepaErneuernLayout;
                ConstraintLayout renrevelDetailsSepaErneuernLayout = ViewBindings.findChildViewById(rootView, id);
                if (renrevelDetailsSepaErneuernLayout == null) {
                    break missingId;
                }

                id = R.id.renrevelEditIcon;
                ImageView renrevelEditIcon = ViewBindings.findChildViewById(rootView, id);
                if (renrevelEditIcon == null) {
                    break missingId;
                }

                // The field is preferredContainer, but the ID is spelled
                // renrevelPreferedContainter. Code that looks the view up by ID must use
                // that spelling.
                id = R.id.renrevelPreferedContainter;
                View renrevelPreferedContainter = ViewBindings.findChildViewById(rootView, id);
                if (renrevelPreferedContainter == null) {
                    break missingId;
                }
                // Runs only after the null check above, so the nested bind never receives null.
                // Any exception it throws propagates before renrevelSepaErneuernIcon is looked up.
                PreferredPaymentSwitchBinding binding_preferredContainer = PreferredPaymentSwitchBinding.bind(renrevelPreferedContainter);

                id = R.id.renrevelSepaErneuernIcon;
                ImageView renrevelSepaErneuernIcon = ViewBindings.findChildViewById(rootView, id);
                if (renrevelSepaErneuernIcon == null) {
                    break missingId;
                }

                id = R.id.renrevelSepaErneuernText;
                TextView renrevelSepaErneuernText = ViewBindings.findChildViewById(rootView, id);
                if (renrevelSepaErneuernText != null) {
                    // This is the only return. The root is cast again here, and it is the same
                    // object already held as renrevelDetail.
                    return new PaymentMethodDetailBinding((FrameLayout) rootView, dropshadow, renrevelDetail, renrevelChangesHintText, renrevelDetailBankname, renrevelDetailDeleteButton, renrevelDetailGueltigkeit, renrevelDetailIcon, renrevelDetailInhaber, renrevelDetailSepaUngueltig, renrevelDetailTruncatedPanIban, renrevelDetailsRootContainer, renrevelDetailsSelectBtn, renrevelDetailsSepaErneuernLayout, renrevelEditIcon, binding_preferredContainer, renrevelSepaErneuernIcon, renrevelSepaErneuernText);
                }
            }
        }
        // For example, a missing edit icon leaves id at R.id.renrevelEditIcon, so the message ends
        // with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
