/*
 * Builds a Hilt fragment component once the Fragment is bound through fragment().
 */
package app.component.builder;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {

	FragmentComponentBuilder fragment(Fragment fragment);

	FragmentComponent build();

}
