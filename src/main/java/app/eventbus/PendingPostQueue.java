/*
 * FIFO queue of PendingPost nodes linked through their next field, with head and tail pointers.
 * Every method synchronizes on the queue, and offer wakes threads blocked in pollWithTimeout.
 */
package app.eventbus;

public final class PendingPostQueue {
	private PendingPost head;
	private PendingPost tail;

	public synchronized void offer(PendingPost pendingPost) {
		if (pendingPost == null) {
			throw new NullPointerException("null cannot be enqueued");
		}
		// Appends at the tail; head and tail are either both null or both set, and any other state
		// is rejected below.
		if (tail != null) {
			tail.next = pendingPost;
			tail = pendingPost;
		} else if (head == null) {
			tail = head = pendingPost;
		} else {
			throw new IllegalStateException("Head present, but no tail");
		}
		notifyAll();
	}

    public synchronized PendingPost poll() {
        PendingPost pendingPost = head;
		if (head != null) {
			head = head.next;
			if (head == null) {
				// Taking the last node empties the queue, so tail is cleared to match head.
				tail = null;
			}
		}
		return pendingPost;
	}

    public synchronized PendingPost pollWithTimeout(int maxMillisToWait) throws InterruptedException {
		if (head == null) {
			// Waits once, not in a loop, so it may return null after the timeout or a spurious
			// wake-up; per Object.wait, a value of 0 waits until notified.
			wait(maxMillisToWait);
		}
		return poll();
	}

}
