package mod.tesslandia.netherpickaxe.util;

import java.util.Iterator;
import java.util.PriorityQueue;

/**
 * Min-priority queue of Comparable keys
 */
public class MinPQ<Key extends Comparable<Key>> implements Iterable<Key> {

	private final PriorityQueue<Key> pq = new PriorityQueue<Key>();

	public void insert(Key key) {
		pq.add(key);
	}

	/**
	 * Removes and returns the smallest key
	 */
	public Key delMin() {
		// Throws NoSuchElementException on an empty queue, as PriorityQueue.remove does.
		return pq.remove();
	}

	public boolean isEmpty() {
		return pq.isEmpty();
	}

	public int size() {
		return pq.size();
	}

	/**
	 * Checks if a key equal to the one passed in is queued
	 */
	public boolean keyInList(Key key) {
		return pq.contains(key);
	}

	/**
	 * Iterates over the queued keys smallest first, without removing them
	 */
	@Override
	public Iterator<Key> iterator() {
		// Draining a copy gives smallest-first order, which PriorityQueue's own iterator does not;
		// keys inserted after this call are not seen.
		final PriorityQueue<Key> copy = new PriorityQueue<Key>(pq);
		return new Iterator<Key>() {
			public boolean hasNext() {
				return !copy.isEmpty();
			}

			public Key next() {
				return copy.remove();
			}
		};
	}
}
