/*
 * Draws 2000 times from each RandomIntGenerator range and checks that the set of values seen is
 * exactly the range, so ToN includes N while ToN_Minus1 stops at N-1; percentChance(0) must be
 * false and percentChance(100) true on every draw.
 */
package j2me.mobile_common.misc;

import static org.junit.Assert.*;

import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class RandomIntGeneratorTest {

	@Test
	public void resultsStayInTheirRangesAndCoverThem() {
		RandomIntGenerator g = new RandomIntGenerator();
		TreeSet<Integer> zeroToN = new TreeSet<Integer>(), mToN = new TreeSet<Integer>(),
				zeroToNMinus1 = new TreeSet<Integer>(), mToNMinus1 = new TreeSet<Integer>();
		for (int i = 0; i < 2000; i++) {
			zeroToN.add(g.getRandomNumZeorToN(4));
			mToN.add(g.getRandomNumMToN(3, 6));
			zeroToNMinus1.add(g.getRandomNumZeorToN_Minus1(3));
			mToNMinus1.add(g.getRandomNumMToNMinus1(2, 5));
			assertFalse(g.percentChance(0));
			assertTrue(g.percentChance(100));
		}
		assertEquals(new TreeSet<Integer>(List.of(0, 1, 2, 3, 4)), zeroToN);
		assertEquals(new TreeSet<Integer>(List.of(3, 4, 5, 6)), mToN);
		assertEquals(new TreeSet<Integer>(List.of(0, 1, 2)), zeroToNMinus1);
		assertEquals(new TreeSet<Integer>(List.of(2, 3, 4)), mToNMinus1);
		// A bound of 0 gives 0, and a negative bound throws IllegalStateException.
		assertEquals(0, g.getRandomNumZeorToN(0));
		try {
			g.getRandomNumZeorToN(-1);
			fail();
		} catch (IllegalStateException expected) {
		}
	}
}
