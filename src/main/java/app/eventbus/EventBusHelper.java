package app.eventbus;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's event bus: subscribers are the public one-argument methods marked with
 * {@link Subscribe}, found in the subscriber's class and its superclasses, and called for every
 * posted event whose class (or a superclass or interface of it) is the argument type.
 */
public class EventBusHelper {

    private static volatile EventBusHelper instance;

    private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    private final Map<Class<?>, List<SubscriberMethod>> methodCache = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final AsyncPoster asyncPoster = new AsyncPoster(this);

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public static EventBusHelper getDefault() {
        return getInstance();
    }

    public static EventBusHelper getBus() {
        return getInstance();
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void register(Object subscriber) {
        List<SubscriberMethod> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            for (SubscriberMethod method : methods) {
                Subscription subscription = new Subscription(subscriber, method);
                CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(method.eventType);
                if (subscriptions == null) {
                    subscriptions = new CopyOnWriteArrayList<>();
                    subscriptionsByEventType.put(method.eventType, subscriptions);
                } else if (subscriptions.contains(subscription)) {
                    throw new IllegalStateException("Subscriber " + subscriber.getClass()
                            + " already registered to event " + method.eventType);
                }
                // Higher priority first; equal priorities keep registration order.
                int index = subscriptions.size();
                for (int i = 0; i < subscriptions.size(); i++) {
                    if (method.priority > subscriptions.get(i).subscriberMethod.priority) {
                        index = i;
                        break;
                    }
                }
                subscriptions.add(index, subscription);
                List<Class<?>> types = typesBySubscriber.get(subscriber);
                if (types == null) {
                    types = new ArrayList<>();
                    typesBySubscriber.put(subscriber, types);
                }
                types.add(method.eventType);
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            return;
        }
        for (Class<?> type : types) {
            CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(type);
            if (subscriptions == null) {
                continue;
            }
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber) {
                    subscription.active = false;
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    public void post(Object event) {
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        for (Class<?> type : eventTypesOf(event.getClass())) {
            CopyOnWriteArrayList<Subscription> subscriptions;
            synchronized (this) {
                subscriptions = subscriptionsByEventType.get(type);
            }
            if (subscriptions == null) {
                continue;
            }
            for (Subscription subscription : subscriptions) {
                postToSubscription(subscription, event, mainThread);
            }
        }
    }

    private void postToSubscription(Subscription subscription, Object event, boolean mainThread) {
        ThreadMode mode = subscription.subscriberMethod.threadMode;
        switch (mode) {
            case MAIN:
                if (mainThread) {
                    invokeSubscriber(subscription, event);
                } else {
                    enqueueMain(subscription, event);
                }
                break;
            case MAIN_ORDERED:
                enqueueMain(subscription, event);
                break;
            case BACKGROUND:
                if (mainThread) {
                    asyncPoster.enqueue(subscription, event);
                } else {
                    invokeSubscriber(subscription, event);
                }
                break;
            case ASYNC:
                asyncPoster.enqueue(subscription, event);
                break;
            default:
                invokeSubscriber(subscription, event);
                break;
        }
    }

    private void enqueueMain(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        mainHandler.post(() -> invokeSubscriber(pendingPost));
    }

    /**
     * Delivers a queued post unless its subscriber was unregistered in the meantime.
     */
    public void invokeSubscriber(PendingPost pendingPost) {
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        PendingPost.recycle(pendingPost);
        if (subscription.active) {
            invokeSubscriber(subscription, event);
        }
    }

    private void invokeSubscriber(Subscription subscription, Object event) {
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private synchronized List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        List<SubscriberMethod> cached = methodCache.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        List<SubscriberMethod> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Class<?> clazz = subscriberClass; clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || (method.getModifiers() & Modifier.PUBLIC) == 0
                        || (method.getModifiers() & Modifier.STATIC) != 0
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> eventType = method.getParameterTypes()[0];
                // A method overridden in a subclass is registered once, from the subclass.
                String key = method.getName() + ">" + eventType.getName();
                if (seen.contains(key)) {
                    continue;
                }
                seen.add(key);
                found.add(new SubscriberMethod(method, eventType, subscribe.threadMode(),
                        subscribe.priority(), subscribe.sticky()));
            }
        }
        if (found.isEmpty()) {
            throw new IllegalStateException("Subscriber " + subscriberClass
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        methodCache.put(subscriberClass, found);
        return found;
    }

    private static List<Class<?>> eventTypesOf(Class<?> eventClass) {
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
            types.add(clazz);
            addInterfaces(types, clazz.getInterfaces());
        }
        return types;
    }

    private static void addInterfaces(List<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> type : interfaces) {
            if (!types.contains(type)) {
                types.add(type);
                addInterfaces(types, type.getInterfaces());
            }
        }
    }
}
