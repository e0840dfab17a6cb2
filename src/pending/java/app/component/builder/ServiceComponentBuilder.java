package app.component.builder;

import android.app.Service;

import zd.d_2;

/**
 * Builder for the service-scoped component; the service must be supplied before build().
 */
public interface ServiceComponentBuilder {

	ServiceComponentBuilder service(Service service);

	d_2 build();

}
