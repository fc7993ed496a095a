/*
 * Runs Node's demo main with standard output captured, then checks the first two printed nodes,
 * the line after delMin, a later listing and the report that a duplicate node is found in the
 * list.
 */
package mod.tesslandia.netherpickaxe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class NodeTest {

	@Test
	public void demoListsNodesNearestFirstTakesTheNearestAndFindsAnEqualNode() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			Node.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// \R matches any line break, so the split works whatever line separator the platform
		// prints.
		String[] lines = out.toString().split("\\R");
		assertEquals("[-118:66:-86]", lines[0]);
		assertEquals("[-117:66:-86]", lines[1]);
		assertEquals("delMin: [-118:66:-86]", lines[5]);
		assertEquals("[-117:66:-86]", lines[7]);
		assertTrue(out.toString().contains("Check is node5 (duplicate) is in list: true"));
	}
}
