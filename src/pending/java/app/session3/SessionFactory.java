/*
 * Creates a Session for a given SessionSpec configuration.
 */
package app.session3;

import spec.SessionSpec;

public interface SessionFactory {
    Session createSession(SessionSpec config);
}
