package app.di2;

import app.marker.MapMarker;

import app.support.SupportComponent;

import newsletter.NewsletterCardListener;

import app.home.TutorialInjector;

/**
 * Tutorial contract combining the newsletter card listener and the tutorial injector.
 */
public abstract class TutorialContract implements MapMarker, SupportComponent, NewsletterCardListener, TutorialInjector {
}
