package app.di2;

import app.marker.ViewMarker;

import de.ComponentHolder;

import app.support.SupportComponent;

/**
 * Activity base contract combining the view marker, the component holder factory and the support
 * component.
 */
public abstract class ActivityComponentBase implements ViewMarker, ComponentHolder.Factory, SupportComponent {
}
