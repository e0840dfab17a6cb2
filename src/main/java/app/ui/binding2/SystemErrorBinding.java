/*
 * Binds an inflated layout rooted in a ScrollView and exposes nine descendant views: a shadow
 * view, an inner LinearLayout, two buttons, an image and four text views. bind looks the nine ids
 * up in order and builds the binding only when all are found; the first missing id is reported in
 * a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class SystemErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View dropshadow;

  /**
   * Not the root: it is the LinearLayout with id rootViewSystemErrorFragment found below the
   * ScrollView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final Button systemErrorButton;

  /**
   * Field names drop the systemError prefix used by the ids, so correlationId is bound to
   * systemErrorCorrelationId, errorImage to systemErrorImage, and so on.
   */
  @NonNull
  public final TextView correlationId;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView titleText;

  private SystemErrorBinding(@NonNull ScrollView rootView, @NonNull View dropshadow,
      @NonNull LinearLayout rootLayout, @NonNull Button sendMessageButton,
      @NonNull Button systemErrorButton, @NonNull TextView correlationId,
      @NonNull ImageView errorImage, @NonNull TextView messageText, @NonNull TextView timestamp,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dropshadow = dropshadow;
    this.rootLayout = rootLayout;
    this.sendMessageButton = sendMessageButton;
    this.systemErrorButton = systemErrorButton;
    this.correlationId = correlationId;
    this.errorImage = errorImage;
    this.messageText = messageText;
    this.timestamp = timestamp;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemErrorBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dropshadow;
      // dropshadow is a plain View, so any view class with this id is accepted.
      View dropshadow = ViewBindings.findChildViewById(rootView, id);
      if (dropshadow == null) {
        break missingId;
      }

      // Despite the field's name, this is a lookup below the root, so the layout must contain a
      // LinearLayout with this id besides the ScrollView root.
      id = R.id.rootViewSystemErrorFragment;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.systemErrorButton;
      Button systemErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorButton == null) {
        break missingId;
      }

      id = R.id.systemErrorCorrelationId;
      TextView correlationId = ViewBindings.findChildViewById(rootView, id);
      if (correlationId == null) {
        break missingId;
      }

      id = R.id.systemErrorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.systemErrorMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.systemErrorTimestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.systemErrorTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast happens last, so a root of another type fails with ClassCastException
      // only after all nine lookups succeed.
      return new SystemErrorBinding((ScrollView) rootView, dropshadow, rootLayout, sendMessageButton,
          systemErrorButton, correlationId, errorImage, messageText, timestamp, titleText);
    }
    // Example: with every view up to systemErrorImage present but systemErrorMessageText missing,
    // id holds systemErrorMessageText and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
