/*
 * Checks that a BoTree built from business objects finds each held id's own object, keeps the
 * first of a repeated id, misses absent ids and is null when built from an empty array.
 */
package j2me.mobile_common.misc;

import static org.junit.Assert.*;

import j2me.mobile_common.businessObject.AbstractBusinessObject;

import org.junit.Test;

public class BoTreeTest {

	@Test
	public void builtFromObjectsFindsEachIdItHoldsAndNothingElse() {
		int[] ids = {50, 20, 80, 10, 30, 70, 90, 25, 20};
		AbstractBusinessObject[] boA = new AbstractBusinessObject[ids.length];
		for (int i = 0; i < ids.length; i++) {
			boA[i] = new AbstractBusinessObject("bo" + i);
			boA[i].setBusinessObjectId(ids[i]);
		}
		BoTree tree = BoTree.buildBoTreeForBoA(boA);
		// Stops before the last object, whose id 20 repeats the id of boA[1].
		for (int i = 0; i < ids.length - 1; i++) assertSame(boA[i], tree.searchForBO(ids[i]));
		assertSame(boA[1], tree.searchForBO(20)); // a repeated id keeps the first object
		assertNull(tree.searchForBO(5));
		assertNull(tree.searchForBO(27));
		assertNull(tree.searchForBO(95));
		assertNull(BoTree.buildBoTreeForBoA(new AbstractBusinessObject[0]));
	}
}
