/*
 * Holds typed references to the child views of a layout rooted at a LinearLayout, one public final
 * field per view. bind looks up each required child under the root in a fixed order and reuses the
 * root itself as the container field. It then builds the instance through the private constructor.
 * The first missing view ends the search with a NullPointerException naming its resource. The
 * constructor's parameters follow the lookup order rather than the field declarations, so the two
 * lists differ.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class BuchungsParameterBinding implements ViewBinding {
  /**
   * Same object as container. getRoot returns it typed as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView bookForThirdPerson;

  public final View bottomDivider;

  /**
   * Not looked up: bind fills it with the root itself.
   */
  public final LinearLayout container;

  public final ConstraintLayout firstPerson;

  public final TextView firstPersonName;

  public final TextView firstPersonTitle;

  public final LinearLayout reisendenContainer;

  public final TextView reisendenListTitle;

  public final SwitchCompat switchCompat;

  public final LinearLayout switchContainer;

  public final TextView switchText;

  public final ConstraintLayout thirdPersonTraveler;

  public final TextView thirdPersonTravelerChange;

  public final ImageView thirdPersonTravelerMoreIcon;

  public final TextView thirdPersonTravelerName;

  public final TextView travelerInfo;

  public final RecyclerView travelerList;

  public final View topDivider;

  /**
   * A ConstraintLayout Group, found by id like any other child. It is declared last among the
   * fields but passed fifth to the constructor.
   */
  public final Group thirdPersonGroup;

  /**
   * Parameter order mirrors bind's lookup order (topDivider and thirdPersonGroup come before
   * firstPerson), not field order. With eight TextView parameters, a misplaced argument still
   * compiles and silently binds the wrong view.
   */
  private BuchungsParameterBinding(LinearLayout rootView,
      TextView bookForThirdPerson, View bottomDivider,
      View topDivider, Group thirdPersonGroup,
      ConstraintLayout firstPerson, TextView firstPersonName,
      TextView firstPersonTitle, LinearLayout container,
      RecyclerView travelerList, LinearLayout reisendenContainer,
      TextView reisendenListTitle, SwitchCompat switchCompat,
      LinearLayout switchContainer, TextView switchText,
      ConstraintLayout thirdPersonTraveler,
      TextView thirdPersonTravelerChange,
      ImageView thirdPersonTravelerMoreIcon,
      TextView thirdPersonTravelerName, TextView travelerInfo) {
    this.rootView = rootView;
    this.bookForThirdPerson = bookForThirdPerson;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.firstPerson = firstPerson;
    this.firstPersonName = firstPersonName;
    this.firstPersonTitle = firstPersonTitle;
    this.reisendenContainer = reisendenContainer;
    this.reisendenListTitle = reisendenListTitle;
    this.switchCompat = switchCompat;
    this.switchContainer = switchContainer;
    this.switchText = switchText;
    this.thirdPersonTraveler = thirdPersonTraveler;
    this.thirdPersonTravelerChange = thirdPersonTravelerChange;
    this.thirdPersonTravelerMoreIcon = thirdPersonTravelerMoreIcon;
    this.thirdPersonTravelerName = thirdPersonTravelerName;
    this.travelerInfo = travelerInfo;
    this.travelerList = travelerList;
    this.topDivider = topDivider;
    this.thirdPersonGroup = thirdPersonGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires every id below to resolve under rootView and requires rootView to be a LinearLayout.
   * Because checks run in order, a view missing ahead of the cast is reported before a wrong root
   * type is noticed, while a view after the cast is checked only if the cast succeeds.
   */
  public static BuchungsParameterBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and leaving id on the failing
    // view for the throw below.
    missingId: {
      id = R.id.buchungsParameterBookForThirdPerson;
      TextView bookForThirdPerson = ViewBindings.findChildViewById(rootView, id);
      if (bookForThirdPerson == null) {
        break missingId;
      }

      // Field names drop the id prefix, e.g. buchungsParameterBookForThirdPersonDividerBottom
      // becomes bottomDivider. Match layout and binding by id, not by field name.
      id = R.id.buchungsParameterBookForThirdPersonDividerBottom;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buchungsParameterBookForThirdPersonDividerTop;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.buchungsParameterBookForThirdPersonGroup;
      // Located by id like any other view, and checked before the firstPerson views.
      Group thirdPersonGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonGroup == null) {
        break missingId;
      }

      id = R.id.buchungsParameterFirstPerson;
      ConstraintLayout firstPerson = ViewBindings.findChildViewById(rootView, id);
      if (firstPerson == null) {
        break missingId;
      }

      id = R.id.buchungsParameterFirstPersonName;
      TextView firstPersonName = ViewBindings.findChildViewById(rootView, id);
      if (firstPersonName == null) {
        break missingId;
      }

      id = R.id.buchungsParameterFirstPersonTitle;
      TextView firstPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPersonTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the seven lookups above have passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.buchungsParameterList;
      RecyclerView travelerList = ViewBindings.findChildViewById(rootView, id);
      if (travelerList == null) {
        break missingId;
      }

      id = R.id.buchungsParameterReisendenContainer;
      LinearLayout reisendenContainer = ViewBindings.findChildViewById(rootView, id);
      if (reisendenContainer == null) {
        break missingId;
      }

      id = R.id.buchungsParameterReisendenListTitle;
      TextView reisendenListTitle = ViewBindings.findChildViewById(rootView, id);
      if (reisendenListTitle == null) {
        break missingId;
      }

      id = R.id.buchungsParameterSwitch;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.buchungsParameterSwitchContainer;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.buchungsParameterSwitchText;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.buchungsParameterThirdPersonTraveler;
      ConstraintLayout thirdPersonTraveler = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonTraveler == null) {
        break missingId;
      }

      id = R.id.buchungsParameterThirdPersonTravelerChange;
      TextView thirdPersonTravelerChange = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonTravelerChange == null) {
        break missingId;
      }

      id = R.id.buchungsParameterThirdPersonTravelerMoreIcon;
      ImageView thirdPersonTravelerMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonTravelerMoreIcon == null) {
        break missingId;
      }

      id = R.id.buchungsParameterThirdPersonTravelerName;
      TextView thirdPersonTravelerName = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonTravelerName == null) {
        break missingId;
      }

      id = R.id.buchungsParameterTravelerInfo;
      TextView travelerInfo = ViewBindings.findChildViewById(rootView, id);
      if (travelerInfo == null) {
        break missingId;
      }

      // Casts the root again for rootView, which is the same object as container.
      return new BuchungsParameterBinding((LinearLayout) rootView, bookForThirdPerson, bottomDivider,
          topDivider, thirdPersonGroup, firstPerson, firstPersonName, firstPersonTitle, container,
          travelerList, reisendenContainer, reisendenListTitle, switchCompat, switchContainer,
          switchText, thirdPersonTraveler, thirdPersonTravelerChange, thirdPersonTravelerMoreIcon,
          thirdPersonTravelerName, travelerInfo);
    }
    // Uses whatever id was assigned last before the break. For example, a missing travelerList
    // yields a message ending in id/buchungsParameterList, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
