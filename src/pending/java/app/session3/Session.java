/*
 * Connection helper that also exposes the SessionSpec it was configured with.
 */
package app.session3;

import connection.ConnectionHelper;

import spec.SessionSpec;

public interface Session extends ConnectionHelper {

    SessionSpec getConfig();
}
