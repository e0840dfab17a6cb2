/*
 * Abstract generated service component that also takes on the remote-view-service injector
 * contract.
 */
package app.di2;

import dagger.hilt.android.components.ServiceComponent;

import app.widget.nordalio.RemoteViewServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class WidgetContract implements ServiceComponent, GeneratedComponent, RemoteViewServiceInjector {
}
