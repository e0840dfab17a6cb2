/*
 * Binds a LinearLayout-rooted screen holding three buttons, five text views, a ComposeView, a
 * TabLayout, a RecyclerView and a toolbar subtree bound through ToolbarTextBinding. bind looks up
 * twelve child IDs in a fixed order, takes the root itself as container partway through, and binds
 * the toolbar subtree last. The first ID not found aborts with a NullPointerException naming it.
 * All fields are final and set once by the private constructor, so each binding stays tied to the
 * single view tree it was built from.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hafas.android.db.huawei.R;

public final class WelvovelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button welvovelAdd;

  @NonNull
  public final Button welvovelBookingButton;

  @NonNull
  public final TextView welvovelEinstiegstypWithLimitations;

  @NonNull
  public final TextView welvovelErlaubteKlasse;

  @NonNull
  public final ComposeView welvovelFooter;

  @NonNull
  public final TabLayout welvovelKlasse;

  @NonNull
  public final RecyclerView welvovelList;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView welvovelPrefillError;

  @NonNull
  public final TextView welvovelPrefillInfo;

  @NonNull
  public final Button welvovelReset;

  @NonNull
  public final TextView welvovelTextTop;

  /**
   * A nested binding for the toolbar subtree, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarTextBinding toolbar;

  private WelvovelBinding(@NonNull LinearLayout rootView, @NonNull Button welvovelAdd,
      @NonNull Button welvovelBookingButton,
      @NonNull TextView welvovelEinstiegstypWithLimitations,
      @NonNull TextView welvovelErlaubteKlasse, @NonNull ComposeView welvovelFooter,
      @NonNull TabLayout welvovelKlasse, @NonNull RecyclerView welvovelList,
      @NonNull LinearLayout container, @NonNull TextView welvovelPrefillError,
      @NonNull TextView welvovelPrefillInfo, @NonNull Button welvovelReset,
      @NonNull TextView welvovelTextTop, @NonNull ToolbarTextBinding toolbar) {
    this.rootView = rootView;
    this.welvovelAdd = welvovelAdd;
    this.welvovelBookingButton = welvovelBookingButton;
    this.welvovelEinstiegstypWithLimitations = welvovelEinstiegstypWithLimitations;
    this.welvovelErlaubteKlasse = welvovelErlaubteKlasse;
    this.welvovelFooter = welvovelFooter;
    this.welvovelKlasse = welvovelKlasse;
    this.welvovelList = welvovelList;
    this.container = container;
    this.welvovelPrefillError = welvovelPrefillError;
    this.welvovelPrefillInfo = welvovelPrefillInfo;
    this.welvovelReset = welvovelReset;
    this.welvovelTextTop = welvovelTextTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelvovelBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twelve lookups so the final throw names the one that failed.
    int id;
    // Every lookup either breaks to the throw after this block or continues; only the return at
    // the block's end leaves the method normally.
    missingId: {
      id = R.id.welvovelAdd;
      Button welvovelAdd = ViewBindings.findChildViewById(rootView, id);
      if (welvovelAdd == null) {
        break missingId;
      }

      id = R.id.welvovelBookingButton;
      Button welvovelBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (welvovelBookingButton == null) {
        break missingId;
      }

      id = R.id.welvovelEinstiegstypWithLimitations;
      TextView welvovelEinstiegstypWithLimitations = ViewBindings.findChildViewById(rootView, id);
      if (welvovelEinstiegstypWithLimitations == null) {
        break missingId;
      }

      id = R.id.welvovelErlaubteKlasse;
      TextView welvovelErlaubteKlasse = ViewBindings.findChildViewById(rootView, id);
      if (welvovelErlaubteKlasse == null) {
        break missingId;
      }

      id = R.id.welvovelFooter;
      ComposeView welvovelFooter = ViewBindings.findChildViewById(rootView, id);
      if (welvovelFooter == null) {
        break missingId;
      }

      id = R.id.welvovelKlasse;
      TabLayout welvovelKlasse = ViewBindings.findChildViewById(rootView, id);
      if (welvovelKlasse == null) {
        break missingId;
      }

      id = R.id.welvovelList;
      RecyclerView welvovelList = ViewBindings.findChildViewById(rootView, id);
      if (welvovelList == null) {
        break missingId;
      }

      // No lookup is made for the container; the root is cast directly, so a root of another type
      // throws ClassCastException here, after seven lookups have already passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.welvovelPrefillError;
      TextView welvovelPrefillError = ViewBindings.findChildViewById(rootView, id);
      if (welvovelPrefillError == null) {
        break missingId;
      }

      id = R.id.welvovelPrefillInfo;
      TextView welvovelPrefillInfo = ViewBindings.findChildViewById(rootView, id);
      if (welvovelPrefillInfo == null) {
        break missingId;
      }

      id = R.id.welvovelReset;
      Button welvovelReset = ViewBindings.findChildViewById(rootView, id);
      if (welvovelReset == null) {
        break missingId;
      }

      id = R.id.welvovelTextTop;
      TextView welvovelTextTop = ViewBindings.findChildViewById(rootView, id);
      if (welvovelTextTop == null) {
        break missingId;
      }

      // The toolbar ID comes from another module's R class; the view found is bound through
      // ToolbarTextBinding next instead of being stored as it is.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTextBinding binding_toolbar = ToolbarTextBinding.bind(toolbar);

      // The root is passed twice, as rootView and as container, alongside the eleven looked-up
      // views and the toolbar binding, in the constructor's parameter order.
      return new WelvovelBinding((LinearLayout) rootView, welvovelAdd, welvovelBookingButton,
          welvovelEinstiegstypWithLimitations, welvovelErlaubteKlasse, welvovelFooter,
          welvovelKlasse, welvovelList, container, welvovelPrefillError, welvovelPrefillInfo,
          welvovelReset, welvovelTextTop, binding_toolbar);
    }
    // For example, if welvovelReset is missing, the nine lookups before it have passed, the later
    // ones never run, and the message ends in id/welvovelReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
