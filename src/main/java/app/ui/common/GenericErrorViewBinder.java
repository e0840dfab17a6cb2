/*
 * Fills a ButtonRowBinding as a generic error panel: the icon, title and subtitle come from
 * resource ids, an optional action button is added, and the row is made visible. hideErrorLayout
 * hides the row again.
 */
package app.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ui.binding3.ButtonRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import views.BindingContext;
import ui.extensions.ViewExtensionsKt;

public final class GenericErrorViewBinder {
	public static final GenericErrorViewBinder instance = new GenericErrorViewBinder();

	private GenericErrorViewBinder() { }

	public final void bindGenericError(final ButtonRowBinding binding,
		final int iconResId,
		final int subtitleResId,
		final int actionButtonTextResId,
		final Integer buttonTextRes,
		final Function1<View, Unit> onClick) {
		// A non-null buttonTextRes shows the button with that text; a null onClick still clears
		// any earlier listener.
		if (buttonTextRes != null) {
			binding.button.setText(buttonTextRes.intValue());
			{
				Button button = binding.button;
				ViewExtensionsKt.show(button);
				binding.button.setOnClickListener(
					onClick != null ? (View.OnClickListener) view -> onClick.invoke(view) : null);
			}
		}

		// Without button text the button is hidden, so a reused row loses an earlier action.
		if (buttonTextRes == null) {
			Button button = binding.button;
			ViewExtensionsKt.hide(button);
		}

		binding.subtitleView.setText(subtitleResId);
		binding.titleView.setText(actionButtonTextResId);
		// The drawable is resolved against the binding's own context, so the icon id must exist in
		// that context's resources.
		binding.icon.setImageDrawable(
			ContextCompat.getDrawable(
				BindingContext.contextOf(
					binding),
				iconResId));
		LinearLayout root = binding.getRoot();
		ViewExtensionsKt.show(root);
	}

	public final void hideErrorLayout(ButtonRowBinding binding) {
		LinearLayout root = binding.getRoot();
		ViewExtensionsKt.hide(root);
	}
}
