/*
 * Binds a FrameLayout-rooted view tree to typed references. bind looks up eight required children
 * by resource id under the given root, casts each one to its declared widget class, and hands them
 * with the root to the private constructor. The instance then exposes those views as final public
 * fields and the root through getRoot(). The lookups run in a fixed order and stop at the first id
 * that is absent, which becomes a NullPointerException naming that id, and b only forwards to
 * bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class AgeInputBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot() and the same object as rootFrame; it is the cast
   * argument of bind, not a looked-up child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout draveVexInputLayout;

  @NonNull
  public final RecyclerView draveVexList;

  @NonNull
  public final TextView draveVexListTitle;

  @NonNull
  public final LinearLayout draveVexReisendenContainer;

  @NonNull
  public final Button draveVexSaveButton;

  @NonNull
  public final Space draveVexScrollViewSpace;

  @NonNull
  public final TextView draveVexTitleText;

  @NonNull
  public final View draveVexTopShadow;

  /**
   * It is filled by casting the argument of bind rather than by a child lookup, so no missing-id
   * check guards it, only the cast.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The constructor is private, so instances come only from bind (or b), which has already
   * rejected every null lookup before calling it.
   */
  private AgeInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout draveVexInputLayout, @NonNull RecyclerView draveVexList,
      @NonNull TextView draveVexListTitle,
      @NonNull LinearLayout draveVexReisendenContainer,
      @NonNull Button draveVexSaveButton, @NonNull Space draveVexScrollViewSpace,
      @NonNull TextView draveVexTitleText, @NonNull View draveVexTopShadow,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.draveVexInputLayout = draveVexInputLayout;
    this.draveVexList = draveVexList;
    this.draveVexListTitle = draveVexListTitle;
    this.draveVexReisendenContainer = draveVexReisendenContainer;
    this.draveVexSaveButton = draveVexSaveButton;
    this.draveVexScrollViewSpace = draveVexScrollViewSpace;
    this.draveVexTitleText = draveVexTitleText;
    this.draveVexTopShadow = draveVexTopShadow;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout whose descendants carry all eight ids below. If a view of
   * another class sits under an id, that cast throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static AgeInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.draveVexInputLayout;
      // findChildViewById searches below rootView, so the root itself never matches one of these
      // ids.
      LinearLayout draveVexInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (draveVexInputLayout == null) {
        break missingId;
      }

      id = R.id.draveVexList;
      RecyclerView draveVexList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (draveVexList == null) {
        break missingId;
      }

      id = R.id.draveVexListTitle;
      TextView draveVexListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (draveVexListTitle == null) {
        break missingId;
      }

      id = R.id.draveVexReisendenContainer;
      LinearLayout draveVexReisendenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (draveVexReisendenContainer == null) {
        break missingId;
      }

      id = R.id.draveVexSaveButton;
      Button draveVexSaveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (draveVexSaveButton == null) {
        break missingId;
      }

      id = R.id.draveVexScrollViewSpace;
      Space draveVexScrollViewSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (draveVexScrollViewSpace == null) {
        break missingId;
      }

      id = R.id.draveVexTitleText;
      TextView draveVexTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (draveVexTitleText == null) {
        break missingId;
      }

      id = R.id.draveVexTopShadow;
      // This child is kept as a plain View with no cast, so any view class under this id is
      // accepted.
      View draveVexTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (draveVexTopShadow == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is a ViewGroup but not a
      // FrameLayout passes every lookup and then fails here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // The root is passed twice: as the value of getRoot() and as the rootFrame field.
      return new AgeInputBinding((FrameLayout) rootView, draveVexInputLayout,
          draveVexList, draveVexListTitle, draveVexReisendenContainer,
          draveVexSaveButton, draveVexScrollViewSpace, draveVexTitleText,
          draveVexTopShadow, rootFrame);
    }
    // This is reached only through a break, so id holds the first absent view's id. For example,
    // if draveVexList is absent, the message ends with that id's full name, such as
    // package:id/draveVexList, and the six later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The name under which DravevexFragment looks the bind method up by reflection. */
  @NonNull
  public static AgeInputBinding b(@NonNull View rootView) {
    // It forwards unchanged, so it returns or throws exactly what bind does.
    return bind(rootView);
  }
}
