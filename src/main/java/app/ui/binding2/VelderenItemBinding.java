/*
 * Binds a ConstraintLayout row with a wagon-number text, a train-type icon and a train-type text,
 * and exposes the root a second time as trainTypeInfo. bind checks the three looked-up children in
 * order and throws naming the first missing id. Otherwise it builds the instance.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class VelderenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wagonNumber;

  @NonNull
  public final ImageView trainTypeIcon;

  /**
   * Same object as the value returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout trainTypeInfo;

  @NonNull
  public final TextView trainTypeText;

  private VelderenItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView wagonNumber,
      @NonNull ImageView trainTypeIcon, @NonNull ConstraintLayout trainTypeInfo,
      @NonNull TextView trainTypeText) {
    this.rootView = rootView;
    this.wagonNumber = wagonNumber;
    this.trainTypeIcon = trainTypeIcon;
    this.trainTypeInfo = trainTypeInfo;
    this.trainTypeText = trainTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelderenItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.velderenAmenityWagenNummer;
      TextView wagonNumber = ViewBindings.findChildViewById(rootView, id);
      if (wagonNumber == null) {
        break missingId;
      }

      id = R.id.velderenTrainTypeInfoIcon;
      ImageView trainTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainTypeIcon == null) {
        break missingId;
      }

      // The cast sits between two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only if the two earlier children were found.
      ConstraintLayout trainTypeInfo = (ConstraintLayout) rootView;

      id = R.id.velderenTrainTypeInfoText;
      TextView trainTypeText = ViewBindings.findChildViewById(rootView, id);
      if (trainTypeText == null) {
        break missingId;
      }

      return new VelderenItemBinding((ConstraintLayout) rootView, wagonNumber, trainTypeIcon,
          trainTypeInfo, trainTypeText);
    }
    // id can never be the root's id here, since only the three looked-up children can reach this
    // line through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
