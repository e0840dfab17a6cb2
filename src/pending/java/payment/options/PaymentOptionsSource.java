package payment.options;

import java.util.List;

import payment.resources.PaymentOptionsResources;

/**
 * Read-only source for the payment list, its resources and the loading flag.
 */
public interface PaymentOptionsSource {

    List getPaymentMethods();

    PaymentOptionsResources getResources();

    boolean isLoading();
}
