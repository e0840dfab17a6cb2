// Stand-in for the Optimizely SDK's notification center (com.optimizely.ab:core-api): keeps the
// handlers per notification type and passes sent notifications to them.
package com.optimizely.ab.notification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NotificationCenter {
    private final Map<Class<?>, List<NotificationHandler<?>>> handlers = new LinkedHashMap<>();

    public synchronized <T> int addNotificationHandler(Class<T> type, NotificationHandler<T> handler) {
        handlers.computeIfAbsent(type, k -> new ArrayList<>()).add(handler);
        return handlers.get(type).size();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> void send(T notification) {
        for (NotificationHandler<?> handler : handlers.getOrDefault(notification.getClass(), new ArrayList<>())) {
            ((NotificationHandler<T>) handler).handle(notification);
        }
    }

    public synchronized void clearAllNotificationListeners() {
        handlers.clear();
    }
}
