/*
 * Holds a static factory that Dagger can call to build a ValidateAddressUseCase, handing the three
 * dependencies straight to the constructor, which rejects nulls.
 */
package app.addressvalidation3;

import app.addressvalidation.AddressValidationResponseConverter;

import data.net.errors.AddressValidationErrorMapper;

import dagger.internal.Factory;

    public abstract class ValidateAddressUseCaseModule implements Factory {

        public static ValidateAddressUseCase createValidateAddressUseCase(ValidateAddressService service, AddressValidationResponseConverter successMapper, AddressValidationErrorMapper serviceErrorMapper) {
            return new ValidateAddressUseCase(service, successMapper, serviceErrorMapper);
        }
    }
