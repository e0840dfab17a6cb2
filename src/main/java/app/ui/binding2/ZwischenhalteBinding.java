/*
 * Holds typed references to the children of a layout rooted at a FrameLayout, including two nested
 * item bindings of the same type. bind looks up each required child in a fixed order and wraps the
 * two item views in their own ZwischenhaltItemBinding instances. It then builds the object through
 * the private constructor. The first missing view ends the search with a NullPointerException
 * naming its resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class ZwischenhalteBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button addButton;

  public final ImageView animation;

  /**
   * Nested binding over the view with id zwischenhalteItem1. It is built from a different view
   * than item2.
   */
  public final ZwischenhaltItemBinding item1;

  public final ZwischenhaltItemBinding item2;

  public final LinearLayout layout;

  public final ConstraintLayout emptyLayout;

  public final TextView header;

  public final TextView maxHint;

  public final TextView text;

  /**
   * Found with the dropshadow id, searched only under this binding's root.
   */
  public final View dropshadow;

  /**
   * Parameters follow bind's lookup order, not field order. item1 and item2 share a type, so
   * swapping them at the call site compiles but exchanges the two items.
   */
  private ZwischenhalteBinding(FrameLayout rootView, View dropshadow,
      ImageView animation, ConstraintLayout emptyLayout, TextView header,
      Button addButton, ZwischenhaltItemBinding item1,
      ZwischenhaltItemBinding item2, LinearLayout layout,
      TextView maxHint, TextView text) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.animation = animation;
    this.item1 = item1;
    this.item2 = item2;
    this.layout = layout;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.maxHint = maxHint;
    this.text = text;
    this.dropshadow = dropshadow;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZwischenhalteBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // dropshadow is checked first, so if it and later views are all missing, only dropshadow is
      // reported.
      id = R.id.dropshadow;
      View dropshadow = ViewBindings.findChildViewById(rootView, id);
      if (dropshadow == null) {
        break missingId;
      }

      id = R.id.zwischenhalteAnim;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.zwischenhalteEmptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.zwischenhalteHeader;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.zwischenhalteHinzufuegenButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.zwischenhalteItem1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Built before item2 is looked up, so an exception from this bind ends the method before
      // item2 is checked.
      ZwischenhaltItemBinding binding_item1 = ZwischenhaltItemBinding.bind(item1);

      id = R.id.zwischenhalteItem2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ZwischenhaltItemBinding binding_item2 = ZwischenhaltItemBinding.bind(item2);

      id = R.id.zwischenhalteLayout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.zwischenhalteMaxHint;
      TextView maxHint = ViewBindings.findChildViewById(rootView, id);
      if (maxHint == null) {
        break missingId;
      }

      id = R.id.zwischenhalteText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a FrameLayout therefore
      // throws ClassCastException only when all children exist.
      return new ZwischenhalteBinding((FrameLayout) rootView, dropshadow, animation, emptyLayout,
          header, addButton, binding_item1, binding_item2, layout, maxHint, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
