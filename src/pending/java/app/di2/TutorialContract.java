package app.di2;

import app.marker.MapMarker;

import dagger.hilt.internal.GeneratedComponent;

import newsletter.NewsletterCardListener;

import app.home.TutorialInjector;

/**
 * Tutorial contract combining the newsletter card listener and the tutorial injector.
 */
public abstract class TutorialContract implements MapMarker, GeneratedComponent, NewsletterCardListener, TutorialInjector {
}
