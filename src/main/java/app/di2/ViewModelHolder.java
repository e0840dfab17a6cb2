/*
 * Abstract type with no members that combines SignalMarker with Hilt entry points for building
 * activity components and for reaching the activity-retained lifecycle, and marks itself as
 * generated.
 */
package app.di2;

import app.marker.SignalMarker;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelHolder implements SignalMarker, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
