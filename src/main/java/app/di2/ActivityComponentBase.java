/*
 * Abstract type with no members that joins ViewMarker with Hilt's view-model factories entry point
 * and marks itself as a generated component.
 */
package app.di2;

import app.marker.ViewMarker;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ViewMarker, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
