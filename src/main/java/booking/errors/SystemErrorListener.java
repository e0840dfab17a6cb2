/*
 * Declares a listener that shows a system error from a dialog state, a message and an exit, plus a
 * static helper that fills in Kotlin-style default arguments before calling it.
 */
package booking.errors;

import app.booking5.WeldeRenExit;

public interface SystemErrorListener {
  void showSystemError(ErrorDialogState screenState, String message, WeldeRenExit exit);

  // Default-argument helper: bit 2 drops the message, bit 4 drops the exit.
  abstract class Defaults {
    public static void showSystemError(SystemErrorListener sysErrListener, ErrorDialogState errorDialogState, String stringError, WeldeRenExit weldeRenExit,
                                int paramFlags, Object em) {
      // A non-null em throws before any flag is read and before the listener runs; flags 6 calls
      // it with both message and exit null.
      if (em != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSystemError");
      if ((paramFlags & 2) != 0)
        stringError = null;
      if ((paramFlags & 4) != 0)
        weldeRenExit = null;
      sysErrListener.showSystemError(errorDialogState, stringError, weldeRenExit);
    }
  }
}
