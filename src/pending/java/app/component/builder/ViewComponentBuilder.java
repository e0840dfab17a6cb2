package app.component.builder;

import android.view.View;

import zd.e_2;

/**
 * Builder for the view-scoped component; the view must be supplied before build().
 */
public interface ViewComponentBuilder {

	ViewComponentBuilder view(View view);

	e_2 build();

}
