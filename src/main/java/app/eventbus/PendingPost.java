/*
 * Node for the pending-post queue, with a shared pool so nodes can be reused. obtain takes the
 * last pooled node under the pool lock and refills its fields, or builds a new node when the pool
 * is empty. recycle clears a node and returns it to the pool, and the next field links nodes
 * inside PendingPostQueue.
 */
package app.eventbus;

import java.util.ArrayList;
import java.util.List;

public final class PendingPost {
    /**
     * Shared by all threads; every access synchronizes on the list itself.
     */
    private final static List<PendingPost> pool = new ArrayList<PendingPost>();

    public Object event;
	public Subscription subscription;
	public PendingPost next;

    private PendingPost(Object event, Subscription subscription) {
		this.event = event;
		this.subscription = subscription;
	}

    /**
     * 临时创建的，转为可回收的
     */
    public static void recycle(PendingPost pendingPost) {
        // Clearing first means a pooled node holds no event or subscriber references; this runs
        // outside the lock, so the caller must no longer use the node.
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        // Once the pool holds 10000 nodes, a recycled node is not kept and is left to the garbage
        // collector.
        synchronized (pool) {
            // Don't let the pool grow indefinitely
            if (pool.size() < 10000) {
                pool.add(pendingPost);
            }
        }
    }

    public static PendingPost obtain(Subscription subscription, Object event) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Removing the last element avoids shifting the rest of the ArrayList.
                PendingPost pendingPost = pool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        // Reached only on an empty pool; the new node is created outside the lock.
        return new PendingPost(event, subscription);
    }
}
