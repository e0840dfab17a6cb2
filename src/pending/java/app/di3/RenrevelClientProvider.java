package app.di3;

import app.payment.api.PaymentMethodApi;
import app.renrevel.data.RenrevelRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the payment method API from the payment means repository.
 */
public abstract class RenrevelClientProvider implements f_2 {
  public static PaymentMethodApi provideRenrevelClient(ClientModule module, RenrevelRepository impl) {
    return e_2.c(
        module.provideRenrevelClient(impl));
  }
}
