/*
 * Maps a card layout with a ConstraintLayout root onto typed fields, so callers reach its children
 * without their own findViewById calls. The static bind method is the only way to build an
 * instance. It looks up each required child by id in a fixed order and stops at the first one
 * absent. Otherwise it hands every view to the private constructor. The root is kept twice, as the
 * value of getRoot and as a public field, because one of the named views is the root itself. Each
 * instance holds references into one inflated view tree and shares no state with other instances.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * Holds references only and has no inflate method, so a caller must inflate the card elsewhere and
 * pass the resulting root to bind.
 */
public final class GuthabenCardBinding implements ViewBinding {
  /**
   * Private so that the typed root is reached through getRoot, which is the ViewBinding contract.
   */
  @androidx.annotation.NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * A ComposeView hosts Compose content inside this View-based card; what it shows is set by
   * whoever uses the binding.
   */
  @androidx.annotation.NonNull public final androidx.compose.ui.platform.ComposeView mfkGuthabenAbschnitte;

  @androidx.annotation.NonNull public final android.widget.TextView mfkGuthabenBookingDate;

  @androidx.annotation.NonNull public final android.widget.ImageView mfkGuthabenBookingDateIcon;

  @androidx.annotation.NonNull public final android.widget.ImageView mfkGuthabenCardTypeIcon;

  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenContentView;

  @androidx.annotation.NonNull public final android.widget.ImageView mfkGuthabenDivider;

  @androidx.annotation.NonNull public final android.widget.FrameLayout mfkGuthabenIconFrame;

  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenLowerView;

  @androidx.annotation.NonNull public final android.widget.ImageView mfkGuthabenProviderIcon;

  /**
   * This is the root view itself, not a child lookup, so it is the same object that getRoot() returns.
   */
  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenRoot;

  @androidx.annotation.NonNull public final android.widget.TextView mfkGuthabenSubtitle;

  @androidx.annotation.NonNull public final android.widget.TextView mfkGuthabenTicketName;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @androidx.annotation.NonNull public final android.view.View mfkGuthabenTopSpacer;

  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenUpperView;

  @androidx.annotation.NonNull public final android.widget.TextView mfkGuthabenVerfuegbareAbschnitte;

  @androidx.annotation.NonNull public final android.widget.ImageView mfkLowerDivider;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references together; bind
   * looks it up like any other child.
   */
  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.Group reisenCardHeaderGroup;

  /**
   * Private so only bind, after every lookup has succeeded, can create an instance; every field is
   * therefore non-null for the life of the binding.
   */
  private GuthabenCardBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView mfkGuthabenAbschnitte,
      @androidx.annotation.NonNull android.widget.TextView mfkGuthabenBookingDate,
      @androidx.annotation.NonNull android.widget.ImageView mfkGuthabenBookingDateIcon,
      @androidx.annotation.NonNull android.widget.ImageView mfkGuthabenCardTypeIcon,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenContentView,
      @androidx.annotation.NonNull android.widget.ImageView mfkGuthabenDivider,
      @androidx.annotation.NonNull android.widget.FrameLayout mfkGuthabenIconFrame,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenLowerView,
      @androidx.annotation.NonNull android.widget.ImageView mfkGuthabenProviderIcon,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenRoot,
      @androidx.annotation.NonNull android.widget.TextView mfkGuthabenSubtitle,
      @androidx.annotation.NonNull android.widget.TextView mfkGuthabenTicketName,
      @androidx.annotation.NonNull android.view.View mfkGuthabenTopSpacer,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenUpperView,
      @androidx.annotation.NonNull android.widget.TextView mfkGuthabenVerfuegbareAbschnitte,
      @androidx.annotation.NonNull android.widget.ImageView mfkLowerDivider,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group reisenCardHeaderGroup) {
    // Plain assignments with no checks, because all null checks happen in bind before this runs.
    this.rootView = rootView;
    this.mfkGuthabenAbschnitte = mfkGuthabenAbschnitte;
    this.mfkGuthabenBookingDate = mfkGuthabenBookingDate;
    this.mfkGuthabenBookingDateIcon = mfkGuthabenBookingDateIcon;
    this.mfkGuthabenCardTypeIcon = mfkGuthabenCardTypeIcon;
    this.mfkGuthabenContentView = mfkGuthabenContentView;
    this.mfkGuthabenDivider = mfkGuthabenDivider;
    this.mfkGuthabenIconFrame = mfkGuthabenIconFrame;
    this.mfkGuthabenLowerView = mfkGuthabenLowerView;
    this.mfkGuthabenProviderIcon = mfkGuthabenProviderIcon;
    this.mfkGuthabenRoot = mfkGuthabenRoot;
    this.mfkGuthabenSubtitle = mfkGuthabenSubtitle;
    this.mfkGuthabenTicketName = mfkGuthabenTicketName;
    this.mfkGuthabenTopSpacer = mfkGuthabenTopSpacer;
    this.mfkGuthabenUpperView = mfkGuthabenUpperView;
    this.mfkGuthabenVerfuegbareAbschnitte = mfkGuthabenVerfuegbareAbschnitte;
    this.mfkLowerDivider = mfkLowerDivider;
    this.reisenCardHeaderGroup = reisenCardHeaderGroup;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose tree holds every id below. Otherwise a
   * cast throws ClassCastException or the missing-id path throws NullPointerException.
   */
  @androidx.annotation.NonNull
  public static GuthabenCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error code.
    // The variable id keeps the last id tried, so the message names exactly the view that was not
    // found.
    missingId: {
      id = R.id.mfkGuthabenAbschnitte;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when nothing matches.
      androidx.compose.ui.platform.ComposeView mfkGuthabenAbschnitte = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenAbschnitte == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenBookingDate;
      android.widget.TextView mfkGuthabenBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenBookingDate == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenBookingDateIcon;
      android.widget.ImageView mfkGuthabenBookingDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenBookingDateIcon == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenCardTypeIcon;
      android.widget.ImageView mfkGuthabenCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenContentView;
      androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenContentView = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenContentView == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenDivider;
      android.widget.ImageView mfkGuthabenDivider = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenDivider == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenIconFrame;
      android.widget.FrameLayout mfkGuthabenIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenIconFrame == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenLowerView;
      androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenLowerView = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenLowerView == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenProviderIcon;
      android.widget.ImageView mfkGuthabenProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenProviderIcon == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because the child search never matches the
      // root. No id is assigned for it, so a missing-id error can never name it.
      androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenRoot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.mfkGuthabenSubtitle;
      android.widget.TextView mfkGuthabenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenSubtitle == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenTicketName;
      android.widget.TextView mfkGuthabenTicketName = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenTicketName == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenTopSpacer;
      android.view.View mfkGuthabenTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenTopSpacer == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenUpperView;
      androidx.constraintlayout.widget.ConstraintLayout mfkGuthabenUpperView = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenUpperView == null) {
        break missingId;
      }

      id = R.id.mfkGuthabenVerfuegbareAbschnitte;
      android.widget.TextView mfkGuthabenVerfuegbareAbschnitte = ViewBindings.findChildViewById(rootView, id);
      if (mfkGuthabenVerfuegbareAbschnitte == null) {
        break missingId;
      }

      id = R.id.mfkLowerDivider;
      android.widget.ImageView mfkLowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (mfkLowerDivider == null) {
        break missingId;
      }

      id = R.id.reisenCardHeaderGroup;
      androidx.constraintlayout.widget.Group reisenCardHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (reisenCardHeaderGroup == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast again here, so the same
      // object fills both rootView and mfkGuthabenRoot.
      return new GuthabenCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          mfkGuthabenAbschnitte, mfkGuthabenBookingDate, mfkGuthabenBookingDateIcon,
          mfkGuthabenCardTypeIcon, mfkGuthabenContentView, mfkGuthabenDivider, mfkGuthabenIconFrame,
          mfkGuthabenLowerView, mfkGuthabenProviderIcon, mfkGuthabenRoot, mfkGuthabenSubtitle,
          mfkGuthabenTicketName, mfkGuthabenTopSpacer, mfkGuthabenUpperView,
          mfkGuthabenVerfuegbareAbschnitte, mfkLowerDivider, reisenCardHeaderGroup);
    }
    // Only the first missing view is reported, because the lookups stop at the first null. For
    // example, if mfkGuthabenSubtitle is absent, id still holds R.id.mfkGuthabenSubtitle and
    // getResourceName turns it into a name of the form package:id/mfkGuthabenSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, with the resolved name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
