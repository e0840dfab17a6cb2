package app.di3;

import app.api.HomeTeaserProvider;
import app.teaser.TeaserRepository;
import app.teaser.TeaserStorage;

import he.e_2;
import he.f_2;

/**
 * Builds the home teaser provider from local storage and remote repository.
 */
public abstract class HomeTeaserProviderProvider implements f_2 {
  public static HomeTeaserProvider provideHomeTeaserProvider(AppModule module, TeaserStorage local, TeaserRepository remote) {
    // Local storage comes first, then the remote repository.
    return e_2.c(
        module.provideHomeTeaserProvider(local, remote));
  }
}
