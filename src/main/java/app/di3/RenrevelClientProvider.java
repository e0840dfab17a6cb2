/*
 * Exposes the RenrevelRepository as a PaymentMethodApi through ClientModule.provideRenrevelClient.
 * A null return throws.
 */
package app.di3;

import app.payment.api.PaymentMethodApi;
import app.renrevel.data.RenrevelRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RenrevelClientProvider implements Factory {
  public static PaymentMethodApi provideRenrevelClient(ClientModule module, RenrevelRepository impl) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRenrevelClient(impl));
  }
}
