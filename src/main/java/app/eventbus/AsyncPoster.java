/*
 * Runs subscriber calls on the host's executor rather than on the posting thread. enqueue wraps
 * the subscription and event in a pooled PendingPost, queues it, and submits this runnable once
 * per post, and each run takes one post back off the queue.
 */
package app.eventbus;

/**
 * Posts events in background.
 * 
 */
public class AsyncPoster implements Runnable {

	private final PendingPostQueue queue;
	private final EventBusHelper host;

	public AsyncPoster(EventBusHelper eventBus) {
		this.host = eventBus;
		queue = new PendingPostQueue();
	}

	public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
		queue.offer(pendingPost);
		host.getExecutor().execute(this);
	}

	@Override
	public void run() {
		PendingPost pendingPost = queue.poll();
		// enqueue offers before it executes, so an empty queue here means a run had no matching
		// enqueue.
		if(pendingPost == null) {
			throw new IllegalStateException("No pending post available");
		}
		host.invokeSubscriber(pendingPost);
	}

}
