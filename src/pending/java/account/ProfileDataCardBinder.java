package account;

import android.widget.TextView;

import app.ui.binding2.ProfileDataCardBinding;
import app.ui.model.ProfileDataCardUiModel;

import masterdata.ViewExtensionsKt;

import mz.q_2;

import zy.x_2;

public abstract class ProfileDataCardBinder {

    /**
     * Fills a profile data card from its UI model. The subtitle view is shown only when the model
     * has a subtitle and hidden otherwise, so a reused card never keeps an old subtitle.
     */
    public static final void bindProfileDataCard(ProfileDataCardBinding profileDataCardBinding, ProfileDataCardUiModel profileDataCardUiModel) {
        q_2.h(profileDataCardBinding, "<this>");
        q_2.h(profileDataCardUiModel, "contentModel");
        // The title is a string resource id, resolved through the context of the text view.
        profileDataCardBinding.profileDataCardTitle.setText(profileDataCardBinding.profileDataCardText.getContext().getString(profileDataCardUiModel.getTitleId()));
        profileDataCardBinding.profileDataCardText.setText(profileDataCardUiModel.getText());
        String subtitle = profileDataCardUiModel.getSubtitle();
        // Stays null when there is no subtitle, which sends control to the hide branch below.
        x_2 unit = null;
        if (subtitle != null) {
            TextView subtitleView = profileDataCardBinding.profileDataCardSubtitle;
            q_2.g(subtitleView, "profileDataCardSubtitle");
            ViewExtensionsKt.show(subtitleView);
            profileDataCardBinding.profileDataCardSubtitle.setText(subtitle);
            unit = x_2.a;
        }
        if (unit == null) {
            TextView subtitleView = profileDataCardBinding.profileDataCardSubtitle;
            q_2.g(subtitleView, "profileDataCardSubtitle");
            ViewExtensionsKt.hide(subtitleView);
        }
        profileDataCardBinding.profileDataCardIcon.setImageResource(profileDataCardUiModel.getIconId());
    }
}
