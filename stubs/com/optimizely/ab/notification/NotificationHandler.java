// Stand-in for the Optimizely SDK's notification handler (com.optimizely.ab:core-api).
package com.optimizely.ab.notification;

public interface NotificationHandler<T> {
    void handle(T message);
}
