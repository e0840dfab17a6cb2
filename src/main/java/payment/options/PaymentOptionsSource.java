package payment.options;

import java.util.List;

import androidx.compose.runtime.State;

/**
 * Read-only source for the screen state, the extra data items and the loading flag.
 */
public interface PaymentOptionsSource {

    State getUiState();

    List getZusatzdatenItems();

    boolean isLoading();
}
