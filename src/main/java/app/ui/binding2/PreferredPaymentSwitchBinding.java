/*
 * Gives typed access to a small layout with a FrameLayout root and four named children: one
 * SwitchCompat, two TextViews and one LinearLayout. bind checks the four ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class PreferredPaymentSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat preferedRenrevelSwitch;

  @NonNull
  public final TextView preferedRenrevelSwitchHint;

  @NonNull
  public final LinearLayout preferedRenrevelSwitchLayout;

  @NonNull
  public final TextView preferedRenrevelSwitchText;

  private PreferredPaymentSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat preferedRenrevelSwitch,
      @NonNull TextView preferedRenrevelSwitchHint,
      @NonNull LinearLayout preferedRenrevelSwitchLayout,
      @NonNull TextView preferedRenrevelSwitchText) {
    this.rootView = rootView;
    this.preferedRenrevelSwitch = preferedRenrevelSwitch;
    this.preferedRenrevelSwitchHint = preferedRenrevelSwitchHint;
    this.preferedRenrevelSwitchLayout = preferedRenrevelSwitchLayout;
    this.preferedRenrevelSwitchText = preferedRenrevelSwitchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the same lookup-then-break pattern as the larger bindings. id is set before each search,
   * so after a break it names the missing view. A view of the wrong class under an id fails the
   * cast with ClassCastException instead.
   */
  @NonNull
  public static PreferredPaymentSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preferedRenrevelSwitch;
      SwitchCompat preferedRenrevelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferedRenrevelSwitch == null) {
        break missingId;
      }

      id = R.id.preferedRenrevelSwitchHint;
      TextView preferedRenrevelSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (preferedRenrevelSwitchHint == null) {
        break missingId;
      }

      id = R.id.preferedRenrevelSwitchLayout;
      LinearLayout preferedRenrevelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferedRenrevelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.preferedRenrevelSwitchText;
      TextView preferedRenrevelSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (preferedRenrevelSwitchText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. Any other root class throws ClassCastException here, even
      // though all four children were found.
      return new PreferredPaymentSwitchBinding((FrameLayout) rootView,
          preferedRenrevelSwitch, preferedRenrevelSwitchHint,
          preferedRenrevelSwitchLayout, preferedRenrevelSwitchText);
    }
    // Reached only by a break. For example, with the switch present but the hint missing, id holds
    // the hint's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
