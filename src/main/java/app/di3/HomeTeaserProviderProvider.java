/*
 * Combines a local TeaserStorage and a remote TeaserRepository into a HomeTeaserProvider through
 * AppModule. They are passed in local-then-remote order, and a null result throws.
 */
package app.di3;

import app.api.HomeTeaserProvider;
import app.teaser.TeaserRepository;
import app.teaser.TeaserStorage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class HomeTeaserProviderProvider implements Factory {
  public static HomeTeaserProvider provideHomeTeaserProvider(AppModule module, TeaserStorage local, TeaserRepository remote) {
    return Preconditions.checkNotNullFromProvides(
        module.provideHomeTeaserProvider(local, remote));
  }
}
