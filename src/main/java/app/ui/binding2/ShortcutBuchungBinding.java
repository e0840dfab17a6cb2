/*
 * Wraps the fragment_context_menu_shortcut_buchung layout: a ConstraintLayout root with three text
 * views, two plain Views, a RecyclerView and a FrameLayout. Only the three-argument inflate
 * exists, so callers always choose a parent and whether to attach. inflate creates the tree and
 * hands its root to bind. bind checks seven IDs in order and throws for the first one that is
 * missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ShortcutBuchungBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alleAngeboteButton;

  @NonNull
  public final View alleAngeboteLinie;

  @NonNull
  public final RecyclerView angeboteRecyclerview;

  @NonNull
  public final FrameLayout bottomSheetProgressBarLayout;

  @NonNull
  public final TextView reiseMerkenButton;

  @NonNull
  public final TextView lorviNorButton;

  @NonNull
  public final View lorviNorLinie;

  private ShortcutBuchungBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alleAngeboteButton, @NonNull View alleAngeboteLinie,
      @NonNull RecyclerView angeboteRecyclerview,
      @NonNull FrameLayout bottomSheetProgressBarLayout, @NonNull TextView reiseMerkenButton,
      @NonNull TextView lorviNorButton, @NonNull View lorviNorLinie) {
    this.rootView = rootView;
    this.alleAngeboteButton = alleAngeboteButton;
    this.alleAngeboteLinie = alleAngeboteLinie;
    this.angeboteRecyclerview = angeboteRecyclerview;
    this.bottomSheetProgressBarLayout = bottomSheetProgressBarLayout;
    this.reiseMerkenButton = reiseMerkenButton;
    this.lorviNorButton = lorviNorButton;
    this.lorviNorLinie = lorviNorLinie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutBuchungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new root rather than the parent, so bind
    // receives the layout root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_context_menu_shortcut_buchung, parent, false);
    // Attaching by hand calls addView on parent, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutBuchungBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the throw can report it.
    int id;
    missingId: {
      id = R.id.alleAngeboteButton;
      TextView alleAngeboteButton = ViewBindings.findChildViewById(rootView, id);
      if (alleAngeboteButton == null) {
        break missingId;
      }

      id = R.id.alleAngeboteLinie;
      // Declared as a plain View, so a view of any class with this ID passes; the typed lookups in
      // this method would instead fail with ClassCastException on a mismatched type.
      View alleAngeboteLinie = ViewBindings.findChildViewById(rootView, id);
      if (alleAngeboteLinie == null) {
        break missingId;
      }

      id = R.id.angeboteRecyclerview;
      RecyclerView angeboteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (angeboteRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottomSheetProgressBarLayout;
      FrameLayout bottomSheetProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.reiseMerkenButton;
      TextView reiseMerkenButton = ViewBindings.findChildViewById(rootView, id);
      if (reiseMerkenButton == null) {
        break missingId;
      }

      id = R.id.lorviNorButton;
      TextView lorviNorButton = ViewBindings.findChildViewById(rootView, id);
      if (lorviNorButton == null) {
        break missingId;
      }

      id = R.id.lorviNorLinie;
      View lorviNorLinie = ViewBindings.findChildViewById(rootView, id);
      if (lorviNorLinie == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ShortcutBuchungBinding((ConstraintLayout) rootView, alleAngeboteButton,
          alleAngeboteLinie, angeboteRecyclerview, bottomSheetProgressBarLayout, reiseMerkenButton,
          lorviNorButton, lorviNorLinie);
    }
    // For example, a missing lorviNorLinie passes every earlier check and yields a message ending
    // in id/lorviNorLinie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
