/*
 * Builds a Hilt view-model component once a SavedStateHandleHolder is bound through viewModel();
 * build() then returns it.
 */
package app.component.builder;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {

	ViewModelComponentBuilder viewModel(SavedStateHandleHolder componentHandle);

	ViewModelComponent build();

}
