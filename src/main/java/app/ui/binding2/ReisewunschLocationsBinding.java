/*
 * Binds a ConstraintLayout-rooted view with start and destination text views, a
 * FloatingActionButton, two numbered text views each paired with an icon, a line image and one
 * further text view. bind looks up all nine children in a fixed order and returns the instance
 * only if every one was found. The first missing child ends the search with a NullPointerException
 * that names it. Nothing here sets text, visibility or listeners.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hafas.android.db.huawei.R;

/** Reisewunsch Locations View that holds the start and destination location */
public final class ReisewunschLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineBetweenZwischenhalten;

  @NonNull
  public final TextView beldalinZwischenhalt1;

  @NonNull
  public final ImageView beldalinZwischenhalt1Icon;

  @NonNull
  public final TextView beldalinZwischenhalt2;

  @NonNull
  public final ImageView beldalinZwischenhalt2Icon;

  @NonNull
  public final TextView reisewunschAnfrageKette;

  @NonNull
  public final TextView reisewunschDestinationLocation;

  @NonNull
  public final FloatingActionButton reisewunschStartDestinationSwitch;

  @NonNull
  public final TextView reisewunschStartLocation;

  /**
   * Private, so instances are only made by bind, after every view has been checked to be non-null.
   */
  private ReisewunschLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineBetweenZwischenhalten, @NonNull TextView beldalinZwischenhalt1,
      @NonNull ImageView beldalinZwischenhalt1Icon,
      @NonNull TextView beldalinZwischenhalt2,
      @NonNull ImageView beldalinZwischenhalt2Icon,
      @NonNull TextView reisewunschAnfrageKette,
      @NonNull TextView reisewunschDestinationLocation,
      @NonNull FloatingActionButton reisewunschStartDestinationSwitch,
      @NonNull TextView reisewunschStartLocation) {
    this.rootView = rootView;
    this.lineBetweenZwischenhalten = lineBetweenZwischenhalten;
    this.beldalinZwischenhalt1 = beldalinZwischenhalt1;
    this.beldalinZwischenhalt1Icon = beldalinZwischenhalt1Icon;
    this.beldalinZwischenhalt2 = beldalinZwischenhalt2;
    this.beldalinZwischenhalt2Icon = beldalinZwischenhalt2Icon;
    this.reisewunschAnfrageKette = reisewunschAnfrageKette;
    this.reisewunschDestinationLocation = reisewunschDestinationLocation;
    this.reisewunschStartDestinationSwitch = reisewunschStartDestinationSwitch;
    this.reisewunschStartLocation = reisewunschStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReisewunschLocationsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, updated before each of the nine lookups so the error names
    // exactly the missing view.
    int id;
    // Any break skips the constructor call at the end of this block; the block ends with a return,
    // so control never falls through to the throw.
    missingId: {
      // When several views are missing, only the first one in this lookup sequence is reported;
      // for example, if both numbered text views are absent, the message names
      // beldalinZwischenhalt1.
      id = R.id.lineBetweenZwischenhalten;
      ImageView lineBetweenZwischenhalten = ViewBindings.findChildViewById(rootView, id);
      if (lineBetweenZwischenhalten == null) {
        break missingId;
      }

      id = R.id.beldalinZwischenhalt1;
      TextView beldalinZwischenhalt1 = ViewBindings.findChildViewById(rootView, id);
      if (beldalinZwischenhalt1 == null) {
        break missingId;
      }

      id = R.id.beldalinZwischenhalt1Icon;
      ImageView beldalinZwischenhalt1Icon = ViewBindings.findChildViewById(rootView, id);
      if (beldalinZwischenhalt1Icon == null) {
        break missingId;
      }

      id = R.id.beldalinZwischenhalt2;
      TextView beldalinZwischenhalt2 = ViewBindings.findChildViewById(rootView, id);
      if (beldalinZwischenhalt2 == null) {
        break missingId;
      }

      id = R.id.beldalinZwischenhalt2Icon;
      ImageView beldalinZwischenhalt2Icon = ViewBindings.findChildViewById(rootView, id);
      if (beldalinZwischenhalt2Icon == null) {
        break missingId;
      }

      id = R.id.reisewunschAnfrageKette;
      TextView reisewunschAnfrageKette = ViewBindings.findChildViewById(rootView, id);
      if (reisewunschAnfrageKette == null) {
        break missingId;
      }

      id = R.id.reisewunschDestinationLocation;
      TextView reisewunschDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (reisewunschDestinationLocation == null) {
        break missingId;
      }

      id = R.id.reisewunschStartDestinationSwitch;
      // findChildViewById returns its result through a generic unchecked cast, so a view of
      // another type with this ID fails on this assignment with ClassCastException.
      FloatingActionButton reisewunschStartDestinationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reisewunschStartDestinationSwitch == null) {
        break missingId;
      }

      id = R.id.reisewunschStartLocation;
      TextView reisewunschStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (reisewunschStartLocation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ReisewunschLocationsBinding((ConstraintLayout) rootView,
          lineBetweenZwischenhalten, beldalinZwischenhalt1, beldalinZwischenhalt1Icon,
          beldalinZwischenhalt2, beldalinZwischenhalt2Icon, reisewunschAnfrageKette,
          reisewunschDestinationLocation, reisewunschStartDestinationSwitch,
          reisewunschStartLocation);
    }
    // getResourceName gives the package:type/name form; for example, a missing
    // FloatingActionButton yields a name ending in id/reisewunschStartDestinationSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
