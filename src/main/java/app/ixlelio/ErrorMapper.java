/*
 * Turns a ServiceError from the check-in request into an ErrorUiModel that holds a ready message
 * string. toErrorMessage first sorts the error by its kind. No network and timeout share one
 * message, endpoint errors go through resolveEndpointErrorId for a message per reason, and the
 * other known kinds share a service message. The chosen string id is then resolved through the
 * Android Context kept from construction, so the returned model carries text rather than an id.
 */
package app.ixlelio;

import android.content.Context;

import app.ids.StringIds;
import app.kci.seating.ErrorUiModel;
import app.support2.AppStrings;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError;
import db.vendo.android.vendigator.domain.model.error.kci.KciDurchfuehrenError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper {
   /**
    * Used only to look up message text; it is set once in the constructor and never changed.
    */
   private final Context context;

   public ErrorMapper(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * Maps the reason carried by an endpoint error to a string id by comparing it in order against
    * each singleton reason of KciDurchfuehrenError. The comparison is by equality with each
    * INSTANCE, and the first match wins. For example, an endpoint error whose reason is TooLate
    * yields kciErrorTooLate.
    */
   private final int resolveEndpointErrorId(ServiceError.EndpointError endpointError) {
      SpecificServiceError error = endpointError.getError();
      int stringId;
      if (Intrinsics.areEqual(error, KciDurchfuehrenError.ReservationExpired.INSTANCE)) {
         stringId = StringIds.kciErrorReservationExpired;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.ReservationNotFound.INSTANCE)) {
         stringId = StringIds.kciErrorReservationNotFound;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.SeatIsExpressPlatz.INSTANCE)) {
         stringId = StringIds.kciErrorSeatIsExpressPlatz;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.SeatIsSpecial.INSTANCE)) {
         stringId = StringIds.kciErrorSeatIsSpecial;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.SeatNotEmpty.INSTANCE)) {
         stringId = StringIds.kciErrorSeatNotEmpty;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.SeatsAlreadyReserved.INSTANCE)) {
         stringId = StringIds.kciErrorSeatsAlreadyReserved;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.SeatsAlreadyOccupied.INSTANCE)) {
         stringId = StringIds.kciErrorSeatsAlreadyOccupied;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.SeatsNotAllowedForClass.INSTANCE)) {
         stringId = StringIds.kciErrorSeatsNotAllowedForClass;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.SeatsNotInTrain.INSTANCE)) {
         stringId = StringIds.kciErrorSeatsNotInTrain;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.RenewedKciAttempt.INSTANCE)) {
         stringId = StringIds.kciErrorRenewedKciAttempt;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TicketAlreadyChecked.INSTANCE)) {
         stringId = StringIds.kciErrorTicketAlreadyChecked;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TicketCanceled.INSTANCE)) {
         stringId = StringIds.kciErrorTicketCanceled;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TicketChanged.INSTANCE)) {
         stringId = StringIds.kciErrorTicketChanged;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TooEarly.INSTANCE)) {
         stringId = StringIds.kciErrorTooEarly;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TooLate.INSTANCE)) {
         stringId = StringIds.kciErrorTooLate;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TrainNotIdentified.INSTANCE)) {
         stringId = StringIds.kciErrorTrainNotIdentified;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TortaTraBusinessRequired.INSTANCE)) {
         stringId = StringIds.kciErrorTortaTraBusinessRequired;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TortaTraClassNotSufficient.INSTANCE)) {
         stringId = StringIds.kciErrorTortaTraClassNotSufficient;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TortaTraDiscountIncorrect.INSTANCE)) {
         stringId = StringIds.kciErrorTortaTraDiscountIncorrect;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TortaTraInvalid.INSTANCE)) {
         stringId = StringIds.kciErrorTortaTraInvalid;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TortaTraMultipleUse.INSTANCE)) {
         stringId = StringIds.kciErrorTortaTraMultipleUse;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TortaTraTravelerMismatch.INSTANCE)) {
         stringId = StringIds.kciErrorTortaTraTravelerMismatch;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.BahnComfortOnly.INSTANCE)) {
         stringId = StringIds.kciErrorBahnComfortOnly;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.BahnComfortSeatAlreadyReserved.INSTANCE)) {
         stringId = StringIds.kciErrorBahnComfortSeatAlreadyReserved;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.NoKCiAvailable.INSTANCE)) {
         stringId = StringIds.kciErrorNoKciAvailable;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.PlatzwechselNotYetAvailable.INSTANCE)) {
         stringId = StringIds.kciErrorPlatzwechselNotYetAvailable;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.NoMorePlatzwechselPossible.INSTANCE)) {
         stringId = StringIds.kciErrorNoMorePlatzwechselPossible;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.NumberOfSeatsIsNotCorrect.INSTANCE)) {
         stringId = StringIds.kciErrorNumberOfSeatsIsNotCorrect;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.CheckinNotFound.INSTANCE)) {
         stringId = StringIds.kciErrorCheckinNotFound;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.UnexpectedError.INSTANCE)) {
         stringId = StringIds.kciErrorUnexpected;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.GleichePlaetze.INSTANCE)) {
         stringId = StringIds.kciErrorGleichePlaetze;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.TrainPartSwitchingError.INSTANCE)) {
         stringId = StringIds.kciErrorTrainPartSwitching;
      } else if (Intrinsics.areEqual(error, KciDurchfuehrenError.ReservationNotAvailable.INSTANCE)) {
         stringId = StringIds.kciErrorReservationNotAvailable;
      } else {
         stringId = StringIds.kciErrorDefault;
      }

      return stringId;
   }

   /**
    * Rejects a null argument through the Kotlin null check before any branching.
    */
   public final ErrorUiModel toErrorMessage(ServiceError kciDurchfuehrenError) {
      Intrinsics.checkNotNullParameter(kciDurchfuehrenError, "kciDurchfuehrenError");
      int stringId;
      // No network and timeout are tested first, and both map to the app-wide no-network string.
      // For example, a Timeout shows errorNoNetwork rather than a check-in text.
      if (!(kciDurchfuehrenError instanceof ServiceError.DeviceNoNetwork) && !(kciDurchfuehrenError instanceof ServiceError.Timeout)) {
         if (kciDurchfuehrenError instanceof ServiceError.EndpointError) {
            stringId = this.resolveEndpointErrorId((ServiceError.EndpointError) kciDurchfuehrenError);
         } else if (kciDurchfuehrenError instanceof ServiceError.Fatal || kciDurchfuehrenError instanceof ServiceError.Retry || kciDurchfuehrenError instanceof ServiceError.Unknown || kciDurchfuehrenError instanceof ServiceError.Validation) {
            stringId = StringIds.kciErrorService;
         } else {
            // Any other ServiceError subtype not matched above gets the default message.
            stringId = StringIds.kciErrorDefault;
         }
      } else {
         stringId = AppStrings.errorNoNetwork;
      }

      // Resolves the id against the context's resources. The following not-null check throws if
      // getString ever returned null.
      String message = this.context.getString(stringId);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      return new ErrorUiModel(message);
   }
}
