/*
 * Inflates or binds a FrameLayout-rooted screen that contains three nested layouts. bind finds
 * each nested layout by id and passes it to that layout's own bind, so the resulting binding
 * objects become the fields, while rootContainer stays a plain FrameLayout. inflate builds the
 * tree from R.layout.activity_welderen and then calls bind, so both entry points end in the same
 * checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.ProgressToolbarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hafas.android.db.huawei.R;

public final class BookingFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeepLinkHeaderBinding deepLinkHeader;

  @NonNull
  public final LoadingOverlayBinding progressOverlay;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ProgressToolbarBinding toolbar;

  private BookingFlowBinding(@NonNull FrameLayout rootView,
      @NonNull DeepLinkHeaderBinding deepLinkHeader,
      @NonNull LoadingOverlayBinding progressOverlay, @NonNull FrameLayout rootContainer,
      @NonNull ProgressToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deepLinkHeader = deepLinkHeader;
    this.progressOverlay = progressOverlay;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the inflated root gets no layout params from a parent
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent.
    // The parent, if given, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_welderen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingFlowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.deepLinkHeader;
      View deepLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkHeader == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so any exception from it is thrown
      // before the later ids are looked up.
      DeepLinkHeaderBinding binding_deepLinkHeader = DeepLinkHeaderBinding.bind(deepLinkHeader);

      id = R.id.progressOverlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressOverlay = LoadingOverlayBinding.bind(progressOverlay);

      id = R.id.rootContainer;
      FrameLayout rootContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // This id comes from a different package than the other ids, so the toolbar in the layout
      // must carry that package's id for the lookup to match.
      id = com.welletix.abomodule.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ProgressToolbarBinding binding_toolbar = ProgressToolbarBinding.bind(toolbar);

      return new BookingFlowBinding((FrameLayout) rootView, binding_deepLinkHeader,
          binding_progressOverlay, rootContainer, binding_toolbar);
    }
    // Only failures of the four outer lookups reach here. The message names the first of
    // deepLinkHeader, progressOverlay, rootContainer or toolbar that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
