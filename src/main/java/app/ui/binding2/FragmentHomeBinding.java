/*
 * Binds the home screen's view tree, rooted in a FrameLayout, to typed fields. Plain widgets are
 * stored directly. Six included sub-layouts (dallalio, homeCards, homeReiseOptions,
 * reisewunschOptionen, reisewunschTypDropdown and schnellsteVerbindungenTutorial) are first found
 * as plain views and then wrapped by their own binding class's bind method. bind is the single
 * entry point: it walks the children in a fixed order and either returns a fully populated binding
 * or throws, naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import db.vendo.android.vendigator.view.home.TutorialReisewunschTypView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a view, built by DallalioNotificationBinding.bind from the
   * child with id dallalio.
   */
  @NonNull
  public final DallalioNotificationBinding dallalio;

  @NonNull
  public final ComposeView cyretraHinweis;

  /**
   * Despite its name, this is a LinearLayout found below the root, not the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentHomeRootView;

  @NonNull
  public final HomeViewBinding homeCards;

  @NonNull
  public final AppCompatImageButton homeMapButton;

  @NonNull
  public final ReisewunschOptionsBinding homeReiseOptions;

  @NonNull
  public final ConstraintLayout homeBeldalinRequestContainer;

  @NonNull
  public final NestedScrollView homeScrollContainer;

  @NonNull
  public final Button homeStartSearch;

  @NonNull
  public final ReisewunschLocationsBinding reisewunschOptionen;

  @NonNull
  public final HomeReisewunschTypBinding reisewunschTypDropdown;

  @NonNull
  public final SchnellsteVerbindungenTutorialBinding schnellsteVerbindungenTutorial;

  /**
   * A custom view class held directly, unlike the reisewunschTypDropdown field, whose type is a
   * binding.
   */
  @NonNull
  public final TutorialReisewunschTypView tutorialReisewunschTyp;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself does no checking.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull DallalioNotificationBinding dallalio,
      @NonNull ComposeView cyretraHinweis, @NonNull LinearLayout fragmentHomeRootView,
      @NonNull HomeViewBinding homeCards, @NonNull AppCompatImageButton homeMapButton,
      @NonNull ReisewunschOptionsBinding homeReiseOptions,
      @NonNull ConstraintLayout homeBeldalinRequestContainer,
      @NonNull NestedScrollView homeScrollContainer, @NonNull Button homeStartSearch,
      @NonNull ReisewunschLocationsBinding reisewunschOptionen,
      @NonNull HomeReisewunschTypBinding reisewunschTypDropdown,
      @NonNull SchnellsteVerbindungenTutorialBinding schnellsteVerbindungenTutorial,
      @NonNull TutorialReisewunschTypView tutorialReisewunschTyp) {
    this.rootView = rootView;
    this.dallalio = dallalio;
    this.cyretraHinweis = cyretraHinweis;
    this.fragmentHomeRootView = fragmentHomeRootView;
    this.homeCards = homeCards;
    this.homeMapButton = homeMapButton;
    this.homeReiseOptions = homeReiseOptions;
    this.homeBeldalinRequestContainer = homeBeldalinRequestContainer;
    this.homeScrollContainer = homeScrollContainer;
    this.homeStartSearch = homeStartSearch;
    this.reisewunschOptionen = reisewunschOptionen;
    this.reisewunschTypDropdown = reisewunschTypDropdown;
    this.schnellsteVerbindungenTutorial = schnellsteVerbindungenTutorial;
    this.tutorialReisewunschTyp = tutorialReisewunschTyp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException instead of returning null when any required child is absent. The
   * root must also be a FrameLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dallalio;
      View dallalio = ViewBindings.findChildViewById(rootView, id);
      if (dallalio == null) {
        break missingId;
      }
      // Wrapping happens at once, before later siblings are looked up, so this nested binding is
      // built even when a later lookup fails and the whole call throws.
      DallalioNotificationBinding binding_dallalio = DallalioNotificationBinding.bind(dallalio);

      // Example: if dallalio is present but cyretraHinweis is absent, id still holds
      // R.id.cyretraHinweis when the break fires, and the message carries the resource name of
      // cyretraHinweis.
      id = R.id.cyretraHinweis;
      ComposeView cyretraHinweis = ViewBindings.findChildViewById(rootView, id);
      if (cyretraHinweis == null) {
        break missingId;
      }

      id = R.id.fragmentHomeRootView;
      LinearLayout fragmentHomeRootView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRootView == null) {
        break missingId;
      }

      id = R.id.homeCards;
      View homeCards = ViewBindings.findChildViewById(rootView, id);
      if (homeCards == null) {
        break missingId;
      }
      HomeViewBinding binding_homeCards = HomeViewBinding.bind(homeCards);

      id = R.id.homeMapButton;
      AppCompatImageButton homeMapButton = ViewBindings.findChildViewById(rootView, id);
      if (homeMapButton == null) {
        break missingId;
      }

      id = R.id.homeReiseOptions;
      View homeReiseOptions = ViewBindings.findChildViewById(rootView, id);
      if (homeReiseOptions == null) {
        break missingId;
      }
      ReisewunschOptionsBinding binding_homeReiseOptions = ReisewunschOptionsBinding.bind(homeReiseOptions);

      id = R.id.homeBeldalinRequestContainer;
      ConstraintLayout homeBeldalinRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBeldalinRequestContainer == null) {
        break missingId;
      }

      id = R.id.homeScrollContainer;
      NestedScrollView homeScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollContainer == null) {
        break missingId;
      }

      id = R.id.homeStartSearch;
      Button homeStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeStartSearch == null) {
        break missingId;
      }

      // The resource id is reisewunsch_optionen while the field is reisewunschOptionen and its
      // type is ReisewunschLocationsBinding, so searching resources by the field name will not
      // find this id.
      id = R.id.reisewunsch_optionen;
      View reisewunschOptionen = ViewBindings.findChildViewById(rootView, id);
      if (reisewunschOptionen == null) {
        break missingId;
      }
      ReisewunschLocationsBinding binding_reisewunschOptionen = ReisewunschLocationsBinding.bind(reisewunschOptionen);

      id = R.id.reisewunschTypDropdown;
      View reisewunschTypDropdown = ViewBindings.findChildViewById(rootView, id);
      if (reisewunschTypDropdown == null) {
        break missingId;
      }
      HomeReisewunschTypBinding binding_reisewunschTypDropdown = HomeReisewunschTypBinding.bind(reisewunschTypDropdown);

      id = R.id.schnellsteVerbindungenTutorial;
      View schnellsteVerbindungenTutorial = ViewBindings.findChildViewById(rootView, id);
      if (schnellsteVerbindungenTutorial == null) {
        break missingId;
      }
      SchnellsteVerbindungenTutorialBinding binding_schnellsteVerbindungenTutorial = SchnellsteVerbindungenTutorialBinding.bind(schnellsteVerbindungenTutorial);

      // Checked last, so this id is reported only when every earlier child was found.
      id = R.id.tutorial_reisewunsch_typ;
      TutorialReisewunschTypView tutorialReisewunschTyp = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTyp == null) {
        break missingId;
      }

      // The nested binding objects are passed here, not the raw child views found above.
      return new FragmentHomeBinding((FrameLayout) rootView, binding_dallalio,
          cyretraHinweis, fragmentHomeRootView, binding_homeCards, homeMapButton,
          binding_homeReiseOptions, homeBeldalinRequestContainer, homeScrollContainer,
          homeStartSearch, binding_reisewunschOptionen, binding_reisewunschTypDropdown,
          binding_schnellsteVerbindungenTutorial, tutorialReisewunschTyp);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
