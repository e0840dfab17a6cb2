/*
 * Fills a switch-row layout with the newsletter card's texts, toggle state and tooltip, or hides
 * the whole row when there is no card model. bindNewsletter sets each view from the
 * NewsletterCardUiModel and registers a click listener. That listener calls onTooltipClick, which
 * shows the model's tooltip text beside the icon at the start placement.
 */
package newsletter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding3.SwitchRowBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.tooltip.Tooltip;

import app.ui.model2.NewsletterCardUiModel;

import ui.extensions.ViewExtensionsKt;

public abstract class NewsletterBindingsKt {
   public static final void bindNewsletter(SwitchRowBinding binding, NewsletterCardUiModel model) {
      Intrinsics.checkNotNullParameter(binding, "<this>");
      // A null model hides the root and returns without touching the child views, so they keep
      // whatever a previous bind set.
      if (model == null) {
         LinearLayout root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         ViewExtensionsKt.hide(root);
      } else {
         binding.hintText.setText(model.getTitleText());
         binding.valueText.setText(model.getToggleText());
         // The additional text appears only when it is non-empty. Because both hide and show are
         // called explicitly, rebinding the same row with a different model updates its visibility
         // in either direction.
         if (model.getAdditionalInfoText().length() == 0) {
            TextView additionalText = binding.newsletterAdditionalText;
            Intrinsics.checkNotNullExpressionValue(additionalText, "newsletterAdditionalText");
            ViewExtensionsKt.hide(additionalText);
         } else {
            binding.newsletterAdditionalText.setText(model.getAdditionalInfoText());
            TextView additionalText = binding.newsletterAdditionalText;
            Intrinsics.checkNotNullExpressionValue(additionalText, "newsletterAdditionalText");
            ViewExtensionsKt.show(additionalText);
         }

         // The lambda captures this model. setOnClickListener replaces any earlier listener, so
         // rebinding does not stack tooltips from older models.
         binding.newsletterTooltip.setOnClickListener(view -> onTooltipClick(binding, model, view));
         binding.toggle.setChecked(model.isSwitchActivated());
         // LinkMovementMethod makes links in the description text clickable, and it is set again
         // on every bind.
         binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
         LinearLayout root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         // The root is shown last, after all content is set, so a row hidden earlier by a null
         // model becomes visible again.
         ViewExtensionsKt.show(root);
      }

   }

   private static final void onTooltipClick(SwitchRowBinding binding, NewsletterCardUiModel model, View view) {
      ImageView tooltipIcon = binding.newsletterTooltip;
      Intrinsics.checkNotNullExpressionValue(tooltipIcon, "newsletterTooltip");
      ViewExtensionsKt.showTooltipRes(tooltipIcon, model.getTooltipText(), Tooltip.TooltipPlacement.START);
   }
}
