/*
 * Binds a subscriber object to one SubscriberMethod, with a volatile active flag that starts true
 * and can be read across threads without locking. Equality needs the very same subscriber instance
 * and equal methods, and the hash combines the subscriber's hash with the method's cached
 * signature string.
 */
package app.eventbus;

public final class Subscription {
	public final Object subscriber;
	public final SubscriberMethod subscriberMethod;
	/** Whether this subscription is still active. */
	public volatile boolean active;

	public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
		this.subscriber = subscriber;
		this.subscriberMethod = subscriberMethod;
		active = true;
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            // Uses == on the subscriber, so two equal but distinct subscriber objects make
            // different subscriptions.
            return subscriber == otherSubscription.subscriber && subscriberMethod.equals(otherSubscription.subscriberMethod);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
	}
}
