/*
 * Abstract generated view component with no body that also takes on the newsletter-card and
 * tutorial injection interfaces.
 */
package app.di2;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.internal.GeneratedComponent;

import newsletter.NewsletterCardListener;

import app.home.TutorialInjector;

public abstract class TutorialContract implements ViewComponent, GeneratedComponent, NewsletterCardListener, TutorialInjector {
}
