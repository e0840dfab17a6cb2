package app.component.builder;

import android.view.View;

import zd.g_2;

/**
 * Builder for a second view-scoped component; the view must be supplied before build().
 */
public interface ViewScopedComponentBuilder {

	ViewScopedComponentBuilder view(View view);

	g_2 build();

}
