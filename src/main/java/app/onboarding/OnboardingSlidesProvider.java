/*
 * Defines the fixed list of onboarding slides and checks it against the app version code kept in
 * SettingsStore. A slide counts as new only when its version is strictly greater than the stored
 * code. hasNewSlides stops at the first such slide, while getNewSlides returns all of them in list
 * order. Both methods read the stored code again on every call.
 */
package app.onboarding;

import app.api.SettingsStore;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.beldalin.ui.OnboardingState;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingSlidesProvider {

  private final SettingsStore preferencesRepository;

  public OnboardingSlidesProvider(SettingsStore preferencesRepository) {
    Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
    this.preferencesRepository = preferencesRepository;
  }

  /**
   * Builds a fresh six-element list on each call: an opening screen, four illustrated screens and
   * a login screen, in display order.
   */
  public final List<OnboardingState> isDarkmode() {
    return CollectionsKt.listOf(
        new OnboardingState[]{
            new OnboardingState.OnboardingScreenZero(1),
            new OnboardingState.OnboardingScreen(
                R.drawable.ic_illu_welcome_navbar,
                R.string.onboardingNavbarHeadline,
                R.string.onboardingNavbarSubline,
                androidx.compose.ui.Alignment.Companion.getEnd(), 1, false, 32, null
            ),
            new OnboardingState.OnboardingScreen(
                R.drawable.ic_illu_welcome_einfache_fahrt,
                R.string.onboardingEinfacheFahrtHeadline,
                R.string.onboardingEinfacheFahrtSubline,
                androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), 3, false, 32, null
            ),
            new OnboardingState.OnboardingScreen(
                R.drawable.ic_illu_welcome_krv,
                R.string.onboardingKrvHeadline,
                R.string.onboardingKrvSubline,
                androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), 1, false, 32, null
            ),
            new OnboardingState.OnboardingScreen(
                R.drawable.illu_welcome_city_ticket,
                R.string.onboardingCityTicketHeadline,
                R.string.onboardingCityTicketSubline,
                androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), 4, false, 32, null
            ),
            new OnboardingState.OnboardingScreenLogin(1, false, 2, null)
        }
    );
  }

  public final boolean hasNewSlides() {
    int appVersionCode = this.preferencesRepository.getAppVersionCode();
    List<OnboardingState> slides = isDarkmode();
    Collection slideCollection = slides;
    boolean found = false;
    // An empty list has no new slides. With six fixed entries this branch does not run.
    if (slideCollection.isEmpty()) {
      return false;
    }
    Iterator<OnboardingState> iterator = slides.iterator();
    // The loop moves on while the slide's version is at most the stored code. The first slide with
    // a greater version exits the loop and yields true. Running out of slides returns false.
    do {
      if (!iterator.hasNext()) {
        return found;
      }
    } while (((OnboardingState) iterator.next()).getVersion() <= appVersionCode);
    found = true;
    return found;
  }

  public final List<OnboardingState> getNewSlides() {
    int appVersionCode = this.preferencesRepository.getAppVersionCode();
    Iterable slides = isDarkmode();
    Collection newSlides = new ArrayList<>();
    for (Object slide : slides) {
      // The comparison is strict. For a stored code of 3, a slide of version 3 is left out and a
      // slide of version 4 is kept.
      if (((OnboardingState) slide).getVersion() > appVersionCode) {
        newSlides.add(slide);
      }
    }
    return (List) newSlides;
  }
}
