/*
 * Abstract type with no body that joins TagMarker with Hilt's generated-component marker.
 */
package app.di2;

import app.marker.TagMarker;

import dagger.hilt.internal.GeneratedComponent;

public abstract class MarkerHolder implements TagMarker, GeneratedComponent {
}
