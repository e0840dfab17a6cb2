/*
 * Builds a Hilt service component once a Service is bound through service().
 */
package app.component.builder;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder {

	ServiceComponentBuilder service(Service service);

	ServiceComponent build();

}
