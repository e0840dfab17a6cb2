package app.component.builder;

import androidx.fragment.app.Fragment;

import zd.c_2;

/**
 * Builder for the fragment-scoped component; the fragment must be supplied before build().
 */
public interface FragmentComponentBuilder {

	FragmentComponentBuilder fragment(Fragment fragment);

	c_2 build();

}
