/*
 * Describes one subscriber method: its reflected Method, the event type it accepts, thread mode,
 * priority and sticky flag. Two instances are equal when a lazily built signature string matches.
 * Different Method objects with the same declaring class, name and event type therefore compare
 * equal, while hashCode uses the Method's own hash.
 */
package app.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
	public final Method method;
	public final ThreadMode threadMode;
	public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
	/** Used for efficient comparison */
	public String methodString;

	public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
		this.method = method;
		this.threadMode = threadMode;
		this.eventType = eventType;
		this.priority = priority;
        this.sticky = sticky;
	}

	/**
	 * Builds the string at most once per instance, synchronized on that instance only; for
	 * example, declaring class a.Foo, method onEvent and event a.Bar give "a.Foo#onEvent(a.Bar".
	 */
	private synchronized void prepareString() {
		if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
			builder.append(method.getDeclaringClass().getName());
			builder.append('#').append(method.getName());
			builder.append('(').append(eventType.getName());
			methodString = builder.toString();
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (other instanceof SubscriberMethod) {
			// Both strings are built first, because methodString stays null until prepareString
			// runs on that instance.
			prepareString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.prepareString();
            return methodString.equals(otherSubscriberMethod.methodString);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return method.hashCode();
	}
}
