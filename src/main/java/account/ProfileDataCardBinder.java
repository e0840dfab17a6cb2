/*
 * Fills a profile data card binding from a ui model: a title from a string resource id, body text,
 * an optional subtitle and an icon resource. The subtitle view is shown and filled when the
 * model's subtitle is non-null and hidden otherwise. Because of this, a binding reused for a model
 * without a subtitle does not leave an old subtitle visible.
 */
package account;

import android.widget.TextView;

import app.ui.binding2.ProfileDataCardBinding;
import app.ui.model.ProfileDataCardUiModel;

import ui.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class ProfileDataCardBinder {

    public static final void bindProfileDataCard(ProfileDataCardBinding profileDataCardBinding, ProfileDataCardUiModel profileDataCardUiModel) {
        Intrinsics.checkNotNullParameter(profileDataCardBinding, "<this>");
        Intrinsics.checkNotNullParameter(profileDataCardUiModel, "contentModel");
        // getTitleId is a string resource id, resolved to text through the context of
        // profileDataCardText.
        profileDataCardBinding.profileDataCardTitle.setText(profileDataCardBinding.profileDataCardText.getContext().getString(profileDataCardUiModel.getTitleId()));
        profileDataCardBinding.profileDataCardText.setText(profileDataCardUiModel.getText());
        String subtitle = profileDataCardUiModel.getSubtitle();
        // unit stays null only when subtitle is null, and that selects the hide branch below. For
        // example, a null subtitle skips the first block, leaves unit null, and hides the view.
        Unit unit = null;
        if (subtitle != null) {
            TextView subtitleView = profileDataCardBinding.profileDataCardSubtitle;
            Intrinsics.checkNotNullExpressionValue(subtitleView, "profileDataCardSubtitle");
            ViewExtensionsKt.show(subtitleView);
            profileDataCardBinding.profileDataCardSubtitle.setText(subtitle);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            TextView subtitleView = profileDataCardBinding.profileDataCardSubtitle;
            Intrinsics.checkNotNullExpressionValue(subtitleView, "profileDataCardSubtitle");
            ViewExtensionsKt.hide(subtitleView);
        }
        profileDataCardBinding.profileDataCardIcon.setImageResource(profileDataCardUiModel.getIconId());
    }
}
