package app.ui2;

import app.beldalin.ReisewunschViewModel;

/**
 * Field setter that injects the view model factory into BeldalinBottomSheet.
 */
public abstract class ActivityFieldInjector {

	public static void setSaveListener(BeldalinBottomSheet instance, ReisewunschViewModel.AssistedFactory factory) {
		instance.factory = factory;
	}
}
