/*
 * Builds a Hilt view component once a View is bound through view().
 */
package app.component.builder;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

public interface ViewComponentBuilder {

	ViewComponentBuilder view(View view);

	ViewComponent build();

}
