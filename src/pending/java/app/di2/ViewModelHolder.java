package app.di2;

import app.marker.SignalMarker;

import ee.ActivityComponentManager;
import ee.ViewComponentManager;

import app.support.SupportComponent;

/**
 * Aggregates component-manager builders with the support component. It has no members of its own.
 */
public abstract class ViewModelHolder implements SignalMarker, ActivityComponentManager.Builder, ViewComponentManager.Builder, SupportComponent {
}
