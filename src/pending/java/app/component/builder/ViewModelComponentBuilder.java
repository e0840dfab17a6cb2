package app.component.builder;

import ee.h_2;

import zd.b_2;

/**
 * Builder for the view-model-scoped component, bound to the given component handle.
 */
public interface ViewModelComponentBuilder {

	ViewModelComponentBuilder viewModel(h_2 componentHandle);

	b_2 build();

}
