/*
 * Static setters that copy a view model factory, a tracker and a ReisewunschView into the fields
 * of a BeldalinRequestFragment. They only assign, so the fields stay unset until these run, and
 * the parameter name factory is reused for all three.
 */
package app.ui2;

import app.beldalin.BeldalinViewModel;

import app.colors.ReisewunschView;

import tracking2.QualtricsTracker;

/**
 * Field setters used to inject BeldalinRequestFragment; each one writes a single field.
 */
public abstract class FragmentFieldInjector {
	public static void setRequestHandler(BeldalinRequestFragment instance, BeldalinViewModel.Factory factory) {
		instance.factory = factory;
	}

	public static void setListener(BeldalinRequestFragment instance, QualtricsTracker factory) {
		instance.qualtricsWrapper = factory;
	}

	public static void setCallback(BeldalinRequestFragment instance, ReisewunschView factory) {
		instance.reisewunschComponent = factory;
	}
}
