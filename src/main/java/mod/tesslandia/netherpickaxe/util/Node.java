/*
 * Pairs a block position with its precomputed Manhattan distance to a search start. Nodes sort by
 * that distance but compare equal by coordinates alone. The main method exercises MinPQ ordering
 * and lookup with hand-built nodes.
 */
package mod.tesslandia.netherpickaxe.util;

import net.minecraft.util.math.BlockPos;

public class Node implements Comparable<Node> {

	private final BlockPos pos;
	private final int distanceFromStart;


	public Node(BlockPos pos, BlockPos start) {
		this.pos = pos;
		// The distance is the sum of absolute coordinate differences; for example, (-118,67,-85)
		// against start (-118,66,-86) gives 0+1+1 = 2.
		this.distanceFromStart = Math.abs(this.pos.func_177958_n() - start.func_177958_n())
				+ Math.abs(this.pos.func_177956_o() - start.func_177956_o())
				+ Math.abs(this.pos.func_177952_p() - start.func_177952_p());
	}

	/**
	 * Compares the distance of the current node against the other node passed in
	 */
	@Override
	public int compareTo(Node other) {
		// Ties return 0, so positions at the same distance have no defined order among themselves.
		if (this.getDistanceFromStart() > other.getDistanceFromStart()) {
			return 1;
		} else if (this.getDistanceFromStart() < other.getDistanceFromStart()) {
			return -1;
		} else {
			return 0;
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;

		if (other == null)
			return false;

		if (other.getClass() != this.getClass())
			return false;

		Node that = (Node) other;

		// Distance is ignored here, so two nodes at one position built from different starts are
		// still equal.
		return (this.getPos().func_177958_n() == that.getPos().func_177958_n())
				& (this.getPos().func_177956_o() == that.getPos().func_177956_o())
				& (this.getPos().func_177952_p() == that.getPos().func_177952_p());
	}

	@Override
	public int hashCode() {
		// This hashes the same three coordinates that equals compares, which keeps the two
		// consistent.
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return "[" + this.getPos().func_177958_n() + ":" + this.getPos().func_177956_o() + ":"
				+ this.getPos().func_177952_p() + "]";
	}
	
    public int getDistanceFromStart() {
        return distanceFromStart;
    }
	
    public BlockPos getPos() {
        return pos;
    }

	public static void main(String[] args) {

		Node node1 = new Node(new BlockPos(-118, 66, -86), new BlockPos(-118, 66, -86));
		Node node2 = new Node(new BlockPos(-117, 66, -86), node1.getPos());
		Node node3 = new Node(new BlockPos(-118, 66, -84), node1.getPos());
		Node node4 = new Node(new BlockPos(-118, 67, -85), node1.getPos());

		MinPQ<Node> pq = new MinPQ<Node>();
		pq.insert(node4);
		pq.insert(node3);
		pq.insert(node2);
		// The distances inserted are 2, 2, 1 and 0; node1, at distance 0, is the smallest.
		pq.insert(node1);
		for (Node K : pq) {
			System.out.println(K);
		}
		System.out.println("Node1 in list: " + pq.keyInList(node2));
		Node q = pq.delMin();
		System.out.println("delMin: " + q);
		System.out.println("************");
		for (Node K : pq) {
			System.out.println(K);
		}
		// These are the same coordinates as node4, so node5 equals node4 even though it is a
		// separate object.
		Node node5 = new Node(new BlockPos(-118, 67, -85), node1.getPos());
		System.out.println("Check is node5 (duplicate) is in list: " + pq.keyInList(node5));

	}

}
