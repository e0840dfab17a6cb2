/*
 * Binds a tutorial layout rooted in a ScrollView to eleven typed public fields. One of those
 * fields is the root itself, and one is a nested TutorialReisewunschTypBinding2. inflate builds
 * the view tree from R.layout.tutorial_reisewunsch_typ and passes it to bind, and bind can also be
 * called on an existing tree. bind checks each child in order and either returns a complete
 * binding or throws, naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TutorialReisewunschTypBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView tutorialReisewunschTypCloseIcon;

  @NonNull
  public final ConstraintLayout tutorialReisewunschTypContainer;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references. It is
   * found like a child but does not contain those views.
   */
  @NonNull
  public final Group tutorialReisewunschTypContent;

  /**
   * Nested binding, not a view, built from the child with id tutorial_reisewunsch_typ_dropdown.
   */
  @NonNull
  public final TutorialReisewunschTypBinding2 tutorialReisewunschTypDropdown;

  @NonNull
  public final View tutorialReisewunschTypFillView;

  @NonNull
  public final TextView tutorialReisewunschTypHeadline;

  @NonNull
  public final RecyclerView tutorialReisewunschTypRecyclerView;

  @NonNull
  public final View tutorialReisewunschTypRoundedBackgroud;

  /**
   * Same object as rootView: bind fills it by casting the root, so it is never looked up by id.
   */
  @NonNull
  public final ScrollView tutorialReisewunschTypScrollview;

  @NonNull
  public final LinearLayout tutorialReisewunschTypScrollviewContent;

  @NonNull
  public final TextView tutorialReisewunschTypText;

  /**
   * Private; bind is the only caller, and it has already found every argument.
   */
  private TutorialReisewunschTypBinding(@NonNull ScrollView rootView,
      @NonNull ImageView tutorialReisewunschTypCloseIcon,
      @NonNull ConstraintLayout tutorialReisewunschTypContainer,
      @NonNull Group tutorialReisewunschTypContent,
      @NonNull TutorialReisewunschTypBinding2 tutorialReisewunschTypDropdown,
      @NonNull View tutorialReisewunschTypFillView, @NonNull TextView tutorialReisewunschTypHeadline,
      @NonNull RecyclerView tutorialReisewunschTypRecyclerView,
      @NonNull View tutorialReisewunschTypRoundedBackgroud,
      @NonNull ScrollView tutorialReisewunschTypScrollview,
      @NonNull LinearLayout tutorialReisewunschTypScrollviewContent,
      @NonNull TextView tutorialReisewunschTypText) {
    this.rootView = rootView;
    this.tutorialReisewunschTypCloseIcon = tutorialReisewunschTypCloseIcon;
    this.tutorialReisewunschTypContainer = tutorialReisewunschTypContainer;
    this.tutorialReisewunschTypContent = tutorialReisewunschTypContent;
    this.tutorialReisewunschTypDropdown = tutorialReisewunschTypDropdown;
    this.tutorialReisewunschTypFillView = tutorialReisewunschTypFillView;
    this.tutorialReisewunschTypHeadline = tutorialReisewunschTypHeadline;
    this.tutorialReisewunschTypRecyclerView = tutorialReisewunschTypRecyclerView;
    this.tutorialReisewunschTypRoundedBackgroud = tutorialReisewunschTypRoundedBackgroud;
    this.tutorialReisewunschTypScrollview = tutorialReisewunschTypScrollview;
    this.tutorialReisewunschTypScrollviewContent = tutorialReisewunschTypScrollviewContent;
    this.tutorialReisewunschTypText = tutorialReisewunschTypText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. Passing
   * parent with false still lets the inflater create layout params suited to that parent without
   * attaching the view.
   */
  @NonNull
  public static TutorialReisewunschTypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.tutorial_reisewunsch_typ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: close icon, container, content, dropdown, fill view, headline,
   * recycler view, rounded background, then the root cast, then scrollview content and text. The
   * first missing child in that order is the one reported.
   */
  @NonNull
  public static TutorialReisewunschTypBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tutorial_reisewunsch_typ_close_icon;
      ImageView tutorialReisewunschTypCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypCloseIcon == null) {
        break missingId;
      }

      id = R.id.tutorial_reisewunsch_typ_container;
      ConstraintLayout tutorialReisewunschTypContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_reisewunsch_typ_content;
      Group tutorialReisewunschTypContent = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypContent == null) {
        break missingId;
      }

      id = R.id.tutorial_reisewunsch_typ_dropdown;
      View tutorialReisewunschTypDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypDropdown == null) {
        break missingId;
      }
      // The nested binding is created as soon as its child is found, before later lookups, so it
      // is built even when a later check fails and bind throws.
      TutorialReisewunschTypBinding2 binding_tutorialReisewunschTypDropdown = TutorialReisewunschTypBinding2.bind(tutorialReisewunschTypDropdown);

      id = R.id.tutorial_reisewunsch_typ_fill_view;
      View tutorialReisewunschTypFillView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypFillView == null) {
        break missingId;
      }

      id = R.id.tutorial_reisewunsch_typ_headline;
      TextView tutorialReisewunschTypHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypHeadline == null) {
        break missingId;
      }

      id = R.id.tutorial_reisewunsch_typ_recycler_view;
      RecyclerView tutorialReisewunschTypRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypRecyclerView == null) {
        break missingId;
      }

      id = R.id.tutorial_reisewunsch_typ_rounded_backgroud;
      View tutorialReisewunschTypRoundedBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypRoundedBackgroud == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. A root that is not a ScrollView throws
      // ClassCastException here, before scrollview content and text are checked, so a wrong root
      // type can hide a missing child further down.
      ScrollView tutorialReisewunschTypScrollview = (ScrollView) rootView;

      id = R.id.tutorial_reisewunsch_typ_scrollview_content;
      LinearLayout tutorialReisewunschTypScrollviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypScrollviewContent == null) {
        break missingId;
      }

      id = R.id.tutorial_reisewunsch_typ_text;
      TextView tutorialReisewunschTypText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialReisewunschTypText == null) {
        break missingId;
      }

      // The root cast again for rootView is the same object as tutorialReisewunschTypScrollview.
      return new TutorialReisewunschTypBinding((ScrollView) rootView, tutorialReisewunschTypCloseIcon,
          tutorialReisewunschTypContainer, tutorialReisewunschTypContent,
          binding_tutorialReisewunschTypDropdown, tutorialReisewunschTypFillView,
          tutorialReisewunschTypHeadline, tutorialReisewunschTypRecyclerView,
          tutorialReisewunschTypRoundedBackgroud, tutorialReisewunschTypScrollview,
          tutorialReisewunschTypScrollviewContent, tutorialReisewunschTypText);
    }
    // id always refers to a child here, because the root is taken by cast and never assigned to
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
