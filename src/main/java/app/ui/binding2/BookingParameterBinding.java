/*
 * Gives typed, final references to the views of a FrameLayout-rooted layout, two of which are
 * included layouts wrapped in their own BuchungsParameterBinding. bind looks up each child by id
 * in a fixed order and delegates the two included roots to BuchungsParameterBinding.bind. It
 * throws a NullPointerException naming the first id it cannot find at this level. The root is kept
 * as both rootView and container.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class BookingParameterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space scrollViewSpace;

  @NonNull
  public final View topShadow;

  @NonNull
  public final ConstraintLayout parameters;

  /**
   * outwardList and returnList are two separate instances of the same binding type, each built
   * from a different included view.
   */
  @NonNull
  public final BuchungsParameterBinding outwardList;

  @NonNull
  public final BuchungsParameterBinding returnList;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView textList;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as rootView, cast from the view passed to bind.
   */
  @NonNull
  public final FrameLayout container;

  private BookingParameterBinding(@NonNull FrameLayout rootView, @NonNull Space scrollViewSpace,
      @NonNull View topShadow, @NonNull ConstraintLayout parameters,
      @NonNull BuchungsParameterBinding outwardList, @NonNull BuchungsParameterBinding returnList,
      @NonNull Button saveButton, @NonNull RecyclerView textList, @NonNull TextView titleText,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.scrollViewSpace = scrollViewSpace;
    this.topShadow = topShadow;
    this.parameters = parameters;
    this.outwardList = outwardList;
    this.returnList = returnList;
    this.saveButton = saveButton;
    this.textList = textList;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup runs only if every earlier one succeeded, so at most one missing id is reported
   * per call.
   */
  @NonNull
  public static BookingParameterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draveVexScrollViewSpace;
      Space scrollViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSpace == null) {
        break missingId;
      }

      id = R.id.draveVexTopShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.buchungsParameter;
      ConstraintLayout parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }

      id = R.id.buchungsParameterListHinfahrt;
      // Found as a plain View because only its id is known at this level; its children are looked
      // up by BuchungsParameterBinding.bind.
      View outwardList = ViewBindings.findChildViewById(rootView, id);
      if (outwardList == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this nested call throws its own
      // exception, and the message below is never reached for it.
      BuchungsParameterBinding binding_outwardList = BuchungsParameterBinding.bind(outwardList);

      id = R.id.buchungsParameterListRueckfahrt;
      View returnList = ViewBindings.findChildViewById(rootView, id);
      if (returnList == null) {
        break missingId;
      }
      BuchungsParameterBinding binding_returnList = BuchungsParameterBinding.bind(returnList);

      id = R.id.buchungsParameterSaveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.buchungsParameterTextErfassung;
      RecyclerView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.buchungsParameterTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every lookup has
      // succeeded.
      FrameLayout container = (FrameLayout) rootView;

      return new BookingParameterBinding((FrameLayout) rootView, scrollViewSpace, topShadow,
          parameters, binding_outwardList, binding_returnList, saveButton, textList, titleText,
          container);
    }
    // id still holds the last id tried, so a miss at the save button reports that id rather than
    // any earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
