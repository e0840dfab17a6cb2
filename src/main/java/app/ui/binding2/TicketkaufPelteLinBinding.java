/*
 * Holds typed references to the views of an input section whose root is a LinearLayout, including
 * texts, icons, a text input, a toggle switch, divider lines and a constraint Barrier. bind walks
 * the child IDs in a fixed order and stops at the first one that is absent, throwing with that
 * resource name. Otherwise it passes every view to the private constructor. The rootLayout field
 * and getRoot return the same inflated root, so either can change the whole section.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import db.vendo.android.vendigator.core.commons.view.TransformClipboardTextInputEditText;

import de.hafas.android.db.huawei.R;

public final class TicketkaufPelteLinBinding implements ViewBinding {
  /**
   * Same object as rootLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pelteLinTeilnehmenInfo;

  @NonNull
  public final TextView pelteLinTeilnehmenTitle;

  @NonNull
  public final ImageView ticketkaufPelteLinCardIcon;

  @NonNull
  public final View ticketkaufPelteLinErrorLine;

  @NonNull
  public final TextView ticketkaufPelteLinErrorText;

  @NonNull
  public final ImageView ticketkaufPelteLinIcon;

  @NonNull
  public final ConstraintLayout ticketkaufPelteLinInfoTextLayout;

  /**
   * Typed as a specific edit-text subclass. The view under this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TransformClipboardTextInputEditText ticketkaufPelteLinInput;

  @NonNull
  public final ImageView ticketkaufPelteLinInputHint;

  @NonNull
  public final FrameLayout ticketkaufPelteLinInputLayout;

  @NonNull
  public final ConstraintLayout ticketkaufPelteLinInputRootLayout;

  /**
   * Not found by ID lookup. bind assigns the root view itself, so this is identical to rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View ticketkaufPelteLinLine;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing. bind still requires it
   * to be present under its ID.
   */
  @NonNull
  public final Barrier ticketkaufPelteLinLineBarrier;

  @NonNull
  public final TextView ticketkaufPelteLinNumberBeginning;

  @NonNull
  public final TextView ticketkaufPelteLinText;

  @NonNull
  public final SwitchCompat ticketkaufPelteLinToggle;

  @NonNull
  public final ConstraintLayout ticketkaufPelteLinToggleLayout;

  @NonNull
  public final View ticketkaufPelteLinTrennlinie;

  /**
   * Private, so instances come only from bind after every reference is checked non-null. Argument
   * order must match the call in bind, because several neighbouring parameters share a type and a
   * swap would still compile.
   */
  private TicketkaufPelteLinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pelteLinTeilnehmenInfo, @NonNull TextView pelteLinTeilnehmenTitle,
      @NonNull ImageView ticketkaufPelteLinCardIcon, @NonNull View ticketkaufPelteLinErrorLine,
      @NonNull TextView ticketkaufPelteLinErrorText, @NonNull ImageView ticketkaufPelteLinIcon,
      @NonNull ConstraintLayout ticketkaufPelteLinInfoTextLayout,
      @NonNull TransformClipboardTextInputEditText ticketkaufPelteLinInput,
      @NonNull ImageView ticketkaufPelteLinInputHint,
      @NonNull FrameLayout ticketkaufPelteLinInputLayout,
      @NonNull ConstraintLayout ticketkaufPelteLinInputRootLayout,
      @NonNull LinearLayout rootLayout, @NonNull View ticketkaufPelteLinLine,
      @NonNull Barrier ticketkaufPelteLinLineBarrier,
      @NonNull TextView ticketkaufPelteLinNumberBeginning, @NonNull TextView ticketkaufPelteLinText,
      @NonNull SwitchCompat ticketkaufPelteLinToggle,
      @NonNull ConstraintLayout ticketkaufPelteLinToggleLayout,
      @NonNull View ticketkaufPelteLinTrennlinie) {
    this.rootView = rootView;
    this.pelteLinTeilnehmenInfo = pelteLinTeilnehmenInfo;
    this.pelteLinTeilnehmenTitle = pelteLinTeilnehmenTitle;
    this.ticketkaufPelteLinCardIcon = ticketkaufPelteLinCardIcon;
    this.ticketkaufPelteLinErrorLine = ticketkaufPelteLinErrorLine;
    this.ticketkaufPelteLinErrorText = ticketkaufPelteLinErrorText;
    this.ticketkaufPelteLinIcon = ticketkaufPelteLinIcon;
    this.ticketkaufPelteLinInfoTextLayout = ticketkaufPelteLinInfoTextLayout;
    this.ticketkaufPelteLinInput = ticketkaufPelteLinInput;
    this.ticketkaufPelteLinInputHint = ticketkaufPelteLinInputHint;
    this.ticketkaufPelteLinInputLayout = ticketkaufPelteLinInputLayout;
    this.ticketkaufPelteLinInputRootLayout = ticketkaufPelteLinInputRootLayout;
    this.rootLayout = rootLayout;
    this.ticketkaufPelteLinLine = ticketkaufPelteLinLine;
    this.ticketkaufPelteLinLineBarrier = ticketkaufPelteLinLineBarrier;
    this.ticketkaufPelteLinNumberBeginning = ticketkaufPelteLinNumberBeginning;
    this.ticketkaufPelteLinText = ticketkaufPelteLinText;
    this.ticketkaufPelteLinToggle = ticketkaufPelteLinToggle;
    this.ticketkaufPelteLinToggleLayout = ticketkaufPelteLinToggleLayout;
    this.ticketkaufPelteLinTrennlinie = ticketkaufPelteLinTrennlinie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketkaufPelteLinBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message. With both ticketkaufPelteLinErrorText and
    // ticketkaufPelteLinToggle absent, the break happens at the error text and the toggle is never
    // searched.
    missingId: {
      id = R.id.pelteLinTeilnehmenInfo;
      ImageView pelteLinTeilnehmenInfo = ViewBindings.findChildViewById(rootView, id);
      if (pelteLinTeilnehmenInfo == null) {
        break missingId;
      }

      id = R.id.pelteLinTeilnehmenTitle;
      TextView pelteLinTeilnehmenTitle = ViewBindings.findChildViewById(rootView, id);
      if (pelteLinTeilnehmenTitle == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinCardIcon;
      ImageView ticketkaufPelteLinCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinCardIcon == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinErrorLine;
      View ticketkaufPelteLinErrorLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinErrorLine == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinErrorText;
      TextView ticketkaufPelteLinErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinErrorText == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinIcon;
      ImageView ticketkaufPelteLinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinIcon == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinInfoTextLayout;
      ConstraintLayout ticketkaufPelteLinInfoTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinInfoTextLayout == null) {
        break missingId;
      }

      // The typed local forces a runtime cast of the lookup result, so a plain edit text under
      // this ID throws ClassCastException here, not NullPointerException.
      id = R.id.ticketkaufPelteLinInput;
      TransformClipboardTextInputEditText ticketkaufPelteLinInput = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinInput == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinInputHint;
      ImageView ticketkaufPelteLinInputHint = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinInputHint == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinInputLayout;
      FrameLayout ticketkaufPelteLinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinInputLayout == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinInputRootLayout;
      ConstraintLayout ticketkaufPelteLinInputRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinInputRootLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout throws
      // ClassCastException before the later IDs are checked, so no error names them.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ticketkaufPelteLinLine;
      View ticketkaufPelteLinLine = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinLine == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinLineBarrier;
      Barrier ticketkaufPelteLinLineBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinLineBarrier == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinNumberBeginning;
      TextView ticketkaufPelteLinNumberBeginning = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinNumberBeginning == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinText;
      TextView ticketkaufPelteLinText = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinText == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinToggle;
      SwitchCompat ticketkaufPelteLinToggle = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinToggle == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinToggleLayout;
      ConstraintLayout ticketkaufPelteLinToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinToggleLayout == null) {
        break missingId;
      }

      id = R.id.ticketkaufPelteLinTrennlinie;
      View ticketkaufPelteLinTrennlinie = ViewBindings.findChildViewById(rootView, id);
      if (ticketkaufPelteLinTrennlinie == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rootLayout.
      return new TicketkaufPelteLinBinding((LinearLayout) rootView, pelteLinTeilnehmenInfo,
          pelteLinTeilnehmenTitle, ticketkaufPelteLinCardIcon, ticketkaufPelteLinErrorLine,
          ticketkaufPelteLinErrorText, ticketkaufPelteLinIcon, ticketkaufPelteLinInfoTextLayout,
          ticketkaufPelteLinInput, ticketkaufPelteLinInputHint, ticketkaufPelteLinInputLayout,
          ticketkaufPelteLinInputRootLayout, rootLayout, ticketkaufPelteLinLine,
          ticketkaufPelteLinLineBarrier, ticketkaufPelteLinNumberBeginning, ticketkaufPelteLinText,
          ticketkaufPelteLinToggle, ticketkaufPelteLinToggleLayout, ticketkaufPelteLinTrennlinie);
    }
    // Reached only through a break. id is the last ID assigned before it, turned into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
