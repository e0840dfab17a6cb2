/*
 * Binds a details layout rooted in a LinearLayoutCompat: two TextViews, a divider View, a
 * RecyclerView and a nested WelvovelPersonBinding. bind looks these up in a fixed order and wraps
 * the container child in its own binding before building the instance. Any absent child ends the
 * lookup and becomes a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Holds the views of the welvovel details layout; the root has to be a LinearLayoutCompat, or the
 * cast in bind throws.
 */
public final class WelvovelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView welvovelDetailsBuchender;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View welvovelDetailsHinRueckfahrtDivider;

  /**
   * Only the RecyclerView itself is bound here; bind sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView welvovelDetailsNamenList;

  @NonNull
  public final TextView welvovelDetailsTitle;

  /**
   * Nested binding for the container child, built by WelvovelPersonBinding.bind, not the container
   * view itself.
   */
  @NonNull
  public final WelvovelPersonBinding welvovelHinRueckReisenderContainer;

  private WelvovelDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView welvovelDetailsBuchender, @NonNull View welvovelDetailsHinRueckfahrtDivider,
      @NonNull RecyclerView welvovelDetailsNamenList, @NonNull TextView welvovelDetailsTitle,
      @NonNull WelvovelPersonBinding welvovelHinRueckReisenderContainer) {
    this.rootView = rootView;
    this.welvovelDetailsBuchender = welvovelDetailsBuchender;
    this.welvovelDetailsHinRueckfahrtDivider = welvovelDetailsHinRueckfahrtDivider;
    this.welvovelDetailsNamenList = welvovelDetailsNamenList;
    this.welvovelDetailsTitle = welvovelDetailsTitle;
    this.welvovelHinRueckReisenderContainer = welvovelHinRueckReisenderContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Example: if the divider is absent, id is R.id.welvovelDetailsHinRueckfahrtDivider at the
   * break, and the exception message carries that resource's name. The list, title and container
   * are then never looked up.
   */
  @NonNull
  public static WelvovelDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.welvovelDetailsBuchender;
      TextView welvovelDetailsBuchender = ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsBuchender == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsHinRueckfahrtDivider;
      View welvovelDetailsHinRueckfahrtDivider = ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsHinRueckfahrtDivider == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsNamenList;
      RecyclerView welvovelDetailsNamenList = ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsNamenList == null) {
        break missingId;
      }

      id = R.id.welvovelDetailsTitle;
      TextView welvovelDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (welvovelDetailsTitle == null) {
        break missingId;
      }

      id = R.id.welvovelHinRueckReisenderContainer;
      View welvovelHinRueckReisenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (welvovelHinRueckReisenderContainer == null) {
        break missingId;
      }
      // Last lookup, so the nested binding is built only after all five children have been found.
      WelvovelPersonBinding binding_welvovelHinRueckReisenderContainer = WelvovelPersonBinding.bind(welvovelHinRueckReisenderContainer);

      return new WelvovelDetailsBinding((LinearLayoutCompat) rootView, welvovelDetailsBuchender,
          welvovelDetailsHinRueckfahrtDivider, welvovelDetailsNamenList, welvovelDetailsTitle,
          binding_welvovelHinRueckReisenderContainer);
    }
    // getResourceName turns the numeric id of the missing child into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
