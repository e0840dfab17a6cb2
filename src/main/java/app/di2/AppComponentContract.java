/*
 * Abstract type with no body that merges Hilt's activity-retained and service component builder
 * entry points, a flag provider, and the application and widget injector interfaces into one
 * generated component.
 */
package app.di2;

import app.torvoza.FragmentContextFix;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import app.widget.nordalio.WidgetInjector;

public abstract class AppComponentContract implements FragmentContextFix.FlagProvider, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector, WidgetInjector {
}
