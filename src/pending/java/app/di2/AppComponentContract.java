package app.di2;

import app.torvoza.FragmentContextFix;

import ee.ViewComponentManager;
import ee.ServiceComponentManager;

import app.support.SupportComponent;

import app.widget.nordalio.WidgetInjector;

/**
 * Application-level component contract. It includes the application and widget injectors and the
 * view and service component factories.
 */
public abstract class AppComponentContract implements FragmentContextFix.FlagProvider, ViewComponentManager.Factory, ServiceComponentManager.Builder, SupportComponent, ApplicationInjector, WidgetInjector {
}
