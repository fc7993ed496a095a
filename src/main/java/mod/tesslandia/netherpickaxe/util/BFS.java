/*
 * Searches outward from a start position for the nearest block whose registry name matches a given
 * string. Positions are expanded in order of Manhattan distance from the start, using a MinPQ of
 * Node objects. Each expanded position queues its 26 surrounding neighbors, and a closed list
 * skips positions already expanded.
 */
package mod.tesslandia.netherpickaxe.util;

import java.util.ArrayList;

import mod.tesslandia.netherpickaxe.NetherPickAxe;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BFS {

	private final int xLength;
	private final int yLength;
	private final int zLength;
	private final MinPQ<Node> openList;
	private final ArrayList<Node> closedList;
	private final Node start;
	/**
	 * Once more than 4096 positions have been expanded, neighbors stop being queued, so the queue
	 * drains and the search returns null.
	 */
	private static final int MAX_NUM_MOVES = 4096;

	public BFS(BlockPos start, int x, int y, int z) {
		openList = new MinPQ<Node>();
		closedList = new ArrayList<Node>();
		this.start = new Node(start, start);
		this.xLength = x;
		this.yLength = y;
		this.zLength = z;
		NetherPickAxe.LOGGER.debug(this);
	}

	@Override
	public String toString() {
		return "{BFS Start: " + this.start + "}";
	}

	public Node getNearestTarget(String registryName, World world) {

		Node nearestTarget = null;
		int numMoves = 0;
		openList.insert(start);
		NetherPickAxe.LOGGER.debug("openList after inserting start: " + openList.size());

		while (!openList.isEmpty()) {
			Node q = openList.delMin();
			// This is a linear search; Node equality compares coordinates only, so repeated queue
			// entries for one position are skipped.
			if (closedList.contains(q)) {
				continue;
			}

			if (world.func_180495_p(q.getPos()).func_177230_c().getRegistryName().toString().equals(registryName)) {
				nearestTarget = q;
				return nearestTarget;
			}
			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					for (int k = -1; k <= 1; k++) {
						// Distance is measured to the original start, not to q, so delMin picks
						// the queued position closest to the start.
						Node n = new Node(
								new BlockPos(q.getPos().func_177958_n() + i, q.getPos().func_177956_o() + j,
										q.getPos().func_177952_p() + k),
								start.getPos());
						// we don't want to add the center, which is the current node q
						if (!(q.getPos().equals(n.getPos())) && numMoves <= MAX_NUM_MOVES) {
							openList.insert(n);
						}
					}
				}
			}

			numMoves++;
			closedList.add(q);
		}

		NetherPickAxe.LOGGER.debug("numMoves: " + numMoves);
		// This is only reached when nothing matched, so the value is still null.
		return nearestTarget;
	}

}
