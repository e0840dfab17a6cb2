/*
 * Builds a Hilt view-with-fragment component once a View is bound through view().
 */
package app.component.builder;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public interface ViewScopedComponentBuilder {

	ViewScopedComponentBuilder view(View view);

	ViewWithFragmentComponent build();

}
