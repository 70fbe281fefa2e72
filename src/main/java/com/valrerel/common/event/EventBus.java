/*
 * Keeps one process-wide list of subscribers and delivers each posted object by reflection.
 * Delivery goes to every public one-argument onEvent method whose parameter type accepts the
 * event, and it runs on the posting thread.
 */
package com.valrerel.common.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：简单的事件总线 <br/>
 * 订阅者中的 public void onEvent(X) 方法接收 X 类型（及其子类）的事件，在 post 的线程中调用。
 */
public class EventBus {
    private static final EventBus defaultInstance = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            // Posting uses a snapshot of the list, so a handler may register or unregister during
            // delivery without disturbing the loop.
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                // getMethods covers inherited public methods. A subscriber with several matching
                // overloads, say onEvent(Object) and onEvent(UpdateProfit), receives the event
                // once per match. A null event matches nothing.
                if (method.getName().equals("onEvent") && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        // A failing handler ends the whole post, so subscribers later in the
                        // snapshot don't receive this event.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
