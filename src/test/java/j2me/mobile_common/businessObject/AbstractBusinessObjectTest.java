/*
 * Exercises AbstractBusinessObject's shared helpers in three areas. The first is an id list held
 * in an int[][] holder, whose one int[] keeps the entry count at index 0 and the ids after it,
 * grows by 10 when full and closes gaps on removal. The second is the encoding fillUpDOS and
 * updateMyself give ResourceBOWithCardinality, which starts with a version byte. The third is
 * counted arrays of objects, written by fillUpBoAToDOS and read by readBoA.
 */
package j2me.mobile_common.businessObject;

import static org.junit.Assert.*;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.*;
import org.junit.Test;

public class AbstractBusinessObjectTest {

    /**
     * Encodes one object with its own fillUpDOS.
     */
    static byte[] bytes(BusinessObjectIdBearerIfc bo) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        bo.fillUpDOS(new DataOutputStream(b));
        return b.toByteArray();
    }

    static DataInputStream in(byte[] b) {
        return new DataInputStream(new ByteArrayInputStream(b));
    }

    @Test
    public void idArrayGrowsWhenFullAndShrinksOnRemove() {
        AbstractBusinessObject bo = new AbstractBusinessObject();
        // The outer array lets the helpers swap in a larger int[]. Length 3 gives the count slot
        // plus room for two ids.
        int[][] ids = { new int[3] }; // [count, id, id]
        bo.addBusinessObjectId(ids, 7);
        bo.addBusinessObjectId(ids, 8);
        // Count 2 plus two ids fill all 3 slots, so adding 9 grows the array by 10, to 13.
        bo.addBusinessObjectId(ids, 9); // slots full: grows by 10
        assertEquals(13, ids[0].length);
        assertEquals(3, bo.getNumOfEntries(ids));
        assertEquals(8, AbstractBusinessObject.getBOIdForIndex(ids, 1));
        assertEquals(9, AbstractBusinessObject.getLastBOId(ids));

        // Removing 8 closes the gap: 7 stays at index 0 and 9 moves to index 1.
        bo.removeBusinessObjectId(ids, 8);
        assertEquals(2, bo.getNumOfEntries(ids));
        assertEquals(7, AbstractBusinessObject.getBOIdForIndex(ids, 0));
        assertEquals(9, AbstractBusinessObject.getBOIdForIndex(ids, 1));
        int[] kept = ids[0];
        // An id not in the list leaves the very same array in the holder.
        bo.removeBusinessObjectId(ids, 42); // absent: untouched
        assertSame(kept, ids[0]);
        bo.removeBusinessObjectId(ids, 7);
        bo.removeBusinessObjectId(ids, 9);
        assertEquals(0, bo.getNumOfEntries(ids));
        // An empty list answers -1 for both the last id and any index.
        assertEquals(-1, AbstractBusinessObject.getLastBOId(ids));
        assertEquals(-1, AbstractBusinessObject.getBOIdForIndex(ids, 0));
        bo.addBusinessObjectId(ids, 5); // reusable after emptying
        assertEquals(5, AbstractBusinessObject.getLastBOId(ids));

        // A null holder is ignored by add and answers -1 on lookup; so does an empty inner array.
        bo.addBusinessObjectId(null, 1); // no array: nothing to do
        assertEquals(-1, AbstractBusinessObject.getBOIdForIndex(null, 0));
        assertEquals(-1, AbstractBusinessObject.getLastBOId(new int[][] { {} }));
    }

    @Test
    public void objectsTravelWithVersionByteFirst() throws IOException {
        // The constructor argument, 12, becomes the parent id.
        ResourceBOWithCardinality r = new ResourceBOWithCardinality(12);
        r.setBusinessObjectId(3);
        r.setName("room");
        r.setTime(99L);
        r.setDeletedLogically(true);
        r.setCardinality(4);
        byte[] b = bytes(r);
        // version byte, id, name, time, deleted, parent id, cardinality
        assertEquals(1 + 4 + (2 + 4) + 8 + 1 + 4 + 4, b.length);
        assertEquals(1, b[0]);

        DataInputStream dis = in(b);
        BusinessObjectIdBearerIfc back = new ResourceBOWithCardinality();
        back.updateMyself(dis);
        assertEquals(0, dis.available());
        // Re-encoding the decoded copy gives the same 28 bytes.
        assertArrayEquals(b, bytes(back));
        ResourceBOWithCardinality c = (ResourceBOWithCardinality) back;
        assertEquals("room", c.getName());
        assertEquals(12, c.getParentId());
        assertEquals(4, c.getCardinality());
        assertTrue(c.isDeletedLogically());

        // Cardinality 0 comes back as 1. back is reused, so the read overwrites c.
        r.setCardinality(0); // travels as the fallback 1
        back.updateMyself(in(bytes(r)));
        assertEquals(1, c.getCardinality());
    }

    @Test
    public void arrayOfObjectsRoundTrips() throws IOException {
        ResourceBO a = new ResourceBO(1), b = new ResourceBO(2);
        a.setBusinessObjectId(10);
        b.setBusinessObjectId(20);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(out);
        // Writes, in order: a two-element array, null, an empty array, then a bare count of -1.
        AbstractBusinessObject.fillUpBoAToDOS(new BusinessObjectIdBearerIfc[] { a, b }, dos);
        AbstractBusinessObject.fillUpBoAToDOS(null, dos);
        AbstractBusinessObject.fillUpBoAToDOS(new BusinessObjectIdBearerIfc[0], dos);
        dos.writeInt(-1);

        DataInputStream dis = in(out.toByteArray());
        BusinessObjectIdBearerIfc[] r = AbstractBusinessObject.readBoA(ResourceBO::new, dis);
        assertEquals(2, r.length);
        assertEquals(20, r[1].getBusinessObjectId());
        assertEquals(2, ((ResourceBO) r[1]).getParentId());
        // Null and the empty array both read back as null, so an empty array is not told apart
        // from none.
        assertNull(AbstractBusinessObject.readBoA(ResourceBO::new, dis));
        assertNull(AbstractBusinessObject.readBoA(ResourceBO::new, dis));
        // A negative count is rejected with an IOException.
        try {
            AbstractBusinessObject.readBoA(ResourceBO::new, dis);
            fail("negative count accepted");
        } catch (IOException expected) {
        }
    }
}
