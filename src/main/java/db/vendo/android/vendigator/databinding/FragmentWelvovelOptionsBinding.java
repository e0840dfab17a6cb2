/*
 * Builds the traveller options binding from an inflated or existing view and requires all eleven
 * child views. inflate passes parent only for its layout params, adds the view to parent when
 * asked and hands it to bind. bind looks up each view by id inside a labelled block, in the
 * alphabetical order of the ids. It passes them, with the root cast to LinearLayout, to the
 * private constructor. The first view not found ends the block, and the method throws a
 * NullPointerException naming it.
 */
package db.vendo.android.vendigator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.hafas.android.db.huawei.R;

/**
 * Binds the traveller options layout (fragment_welvovel_options): class tabs, traveller list, add/reset buttons,
 * limit and prefill texts and the Compose footer.
 */
public final class FragmentWelvovelOptionsBinding implements ViewBinding {
  /**
   * This is the root LinearLayout from bind's cast; getRoot returns it typed, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button welvovelAdd;

  @NonNull
  public final TextView welvovelEinstiegstypWithLimitations;

  @NonNull
  public final TextView welvovelErlaubteKlasse;

  @NonNull
  public final ComposeView welvovelFooter;

  @NonNull
  public final TabLayout welvovelKlasseTabs;

  @NonNull
  public final RecyclerView welvovelList;

  /**
   * The prefill error and the prefill info are separate TextViews, each looked up by its own id.
   */
  @NonNull
  public final TextView welvovelPrefillError;

  @NonNull
  public final TextView welvovelPrefillInfo;

  @NonNull
  public final Button welvovelReset;

  @NonNull
  public final TextView welvovelTextTop;

  @NonNull
  public final FrameLayout welvovelVerbindung;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is null once a
   * binding exists.
   */
  private FragmentWelvovelOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button welvovelAdd, @NonNull TextView welvovelEinstiegstypWithLimitations, @NonNull TextView welvovelErlaubteKlasse, @NonNull ComposeView welvovelFooter, @NonNull TabLayout welvovelKlasseTabs, @NonNull RecyclerView welvovelList, @NonNull TextView welvovelPrefillError, @NonNull TextView welvovelPrefillInfo, @NonNull Button welvovelReset, @NonNull TextView welvovelTextTop, @NonNull FrameLayout welvovelVerbindung) {
    this.rootView = rootView;
    this.welvovelAdd = welvovelAdd;
    this.welvovelEinstiegstypWithLimitations = welvovelEinstiegstypWithLimitations;
    this.welvovelErlaubteKlasse = welvovelErlaubteKlasse;
    this.welvovelFooter = welvovelFooter;
    this.welvovelKlasseTabs = welvovelKlasseTabs;
    this.welvovelList = welvovelList;
    this.welvovelPrefillError = welvovelPrefillError;
    this.welvovelPrefillInfo = welvovelPrefillInfo;
    this.welvovelReset = welvovelReset;
    this.welvovelTextTop = welvovelTextTop;
    this.welvovelVerbindung = welvovelVerbindung;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelvovelOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false leaves attaching to the next step, where addView places
    // the view at the end of parent.
    View root = inflater.inflate(R.layout.fragment_welvovel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelvovelOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup breaks out, id still names the missing
    // view for the message below.
    missingId: {
      id = R.id.welvovelAdd;
      Button welvovelAdd = ViewBindings.findChildViewById(rootView, id);
      if (welvovelAdd == null) {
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
      // The Compose footer is found like any other view; this binding sets no content on it.
      ComposeView welvovelFooter = ViewBindings.findChildViewById(rootView, id);
      if (welvovelFooter == null) {
        break missingId;
      }

      id = R.id.welvovelKlasseTabs;
      TabLayout welvovelKlasseTabs = ViewBindings.findChildViewById(rootView, id);
      if (welvovelKlasseTabs == null) {
        break missingId;
      }

      id = R.id.welvovelList;
      RecyclerView welvovelList = ViewBindings.findChildViewById(rootView, id);
      if (welvovelList == null) {
        break missingId;
      }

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

      id = R.id.welvovelVerbindung;
      FrameLayout welvovelVerbindung = ViewBindings.findChildViewById(rootView, id);
      if (welvovelVerbindung == null) {
        // Even when the first ten views are found, a missing welvovelVerbindung still ends the
        // block, and the message then names R.id.welvovelVerbindung.
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // arguments follow the constructor's order.
      return new FragmentWelvovelOptionsBinding((LinearLayout) rootView, welvovelAdd, welvovelEinstiegstypWithLimitations, welvovelErlaubteKlasse, welvovelFooter, welvovelKlasseTabs, welvovelList, welvovelPrefillError, welvovelPrefillInfo, welvovelReset, welvovelTextTop, welvovelVerbindung);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
