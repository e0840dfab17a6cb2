/*
 * Holds typed references to the children of a layout rooted at a ConstraintLayout, which is also
 * exposed as container. bind casts the root first, then looks up each required child in a fixed
 * order. It stops at the first missing child with a NullPointerException that names its resource.
 * Otherwise it passes every view to the private constructor. Each field is set once and never
 * changed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class VelderenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final LinearLayout infoBar;

  public final TextView unknownMsg;

  /**
   * A ConstraintLayout Barrier, bound by id like any other view.
   */
  public final Barrier headerBarrier;

  public final LinearLayout miniTrainContainer;

  public final TextView platform;

  public final HorizontalScrollView scrollContainer;

  public final LinearLayout sections;

  public final LinearLayout train;

  public final TextView travelDirectionText;

  /**
   * Parameter order matches both the field declarations and bind's lookup order. container and
   * rootView receive the same object.
   */
  private VelderenBinding(ConstraintLayout rootView,
      ConstraintLayout container, LinearLayout infoBar,
      TextView unknownMsg, Barrier headerBarrier,
      LinearLayout miniTrainContainer, TextView platform,
      HorizontalScrollView scrollContainer, LinearLayout sections,
      LinearLayout train, TextView travelDirectionText) {
    this.rootView = rootView;
    this.container = container;
    this.infoBar = infoBar;
    this.unknownMsg = unknownMsg;
    this.headerBarrier = headerBarrier;
    this.miniTrainContainer = miniTrainContainer;
    this.platform = platform;
    this.scrollContainer = scrollContainer;
    this.sections = sections;
    this.train = train;
    this.travelDirectionText = travelDirectionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root cast runs before any child is checked. So a root that is not a ConstraintLayout fails
   * with ClassCastException even when children are also missing.
   */
  public static VelderenBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // container comes from the root without a lookup, so it can never be the view reported
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Field names shorten their ids, e.g. velderenFahrzeugGruppeInfoBar becomes infoBar. The
      // thrown message uses the id name, not the field name.
      id = R.id.velderenFahrzeugGruppeInfoBar;
      LinearLayout infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.velderenGleisabschnitteUnknownMsg;
      TextView unknownMsg = ViewBindings.findChildViewById(rootView, id);
      if (unknownMsg == null) {
        break missingId;
      }

      id = R.id.velderenHeaderBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.velderenMiniTrainContainer;
      LinearLayout miniTrainContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniTrainContainer == null) {
        break missingId;
      }

      id = R.id.velderenPlatform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.velderenScrollContainer;
      HorizontalScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.velderenSections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.velderenTrain;
      LinearLayout train = ViewBindings.findChildViewById(rootView, id);
      if (train == null) {
        break missingId;
      }

      id = R.id.velderenTravelDirectionText;
      TextView travelDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (travelDirectionText == null) {
        break missingId;
      }

      return new VelderenBinding((ConstraintLayout) rootView, container, infoBar, unknownMsg,
          headerBarrier, miniTrainContainer, platform, scrollContainer, sections, train,
          travelDirectionText);
    }
    // Reached only through a break. The last value assigned to id names the missing view, e.g. a
    // message ending in id/velderenSections when only sections is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
