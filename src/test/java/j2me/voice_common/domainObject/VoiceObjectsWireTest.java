/*
 * Checks that User, Voice and the three voice envelope kinds survive a trip through their own wire
 * format. fillUpDOS writes an object, updateMyself reads those bytes into a new empty one, and the
 * copy must consume every byte and write the same bytes again. The file also checks User's
 * password match and which user ids a user-to-user voice mail puts in an inbox.
 */
package j2me.voice_common.domainObject;

import static org.junit.Assert.*;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.*;
import org.junit.Test;

public class VoiceObjectsWireTest {

    /**
     * Serialises with the object's own fillUpDOS and adds nothing around it.
     */
    static byte[] bytes(BusinessObjectIdBearerIfc bo) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        bo.fillUpDOS(new DataOutputStream(b));
        return b.toByteArray();
    }

    // writes bo, reads it into fresh, checks all was read and nothing lost
    static <T extends BusinessObjectIdBearerIfc> T travel(BusinessObjectIdBearerIfc bo, T fresh) throws IOException {
        byte[] b = bytes(bo);
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(b));
        fresh.updateMyself(dis);
        assertEquals(0, dis.available());
        // Writing the copy again and comparing bytes catches a field that is read but not kept,
        // unless its default happens to equal the value.
        assertArrayEquals(b, bytes(fresh));
        return fresh;
    }

    @Test
    public void objectsTravelWhole() throws IOException {
        User u = travel(new User("ann", "0711"), new User());
        assertEquals("ann", u.getName());
        assertEquals("0711", u.getMobileNum());

        Voice v = new Voice();
        v.setBusinessObjectId(4);
        v.setBA(new byte[] { 1, -2, 3 });
        assertArrayEquals(new byte[] { 1, -2, 3 }, travel(v, new Voice()).getBA());

        // The arguments are recorded time, duration in milliseconds, creator id and voice id, in
        // that order, as the getters confirm.
        VoiceEnvelope e = travel(new VoiceEnvelope(100L, 20L, 3, 4), new VoiceEnvelope());
        assertEquals(100L, e.getRecorderdTgTime());
        assertEquals(20L, e.getDurationInMilliSec());
        assertEquals(3, e.getCreatorId());
        assertEquals(4, e.getVoiceId());

        // The fifth argument is the target time, and the recorded time still comes through as for
        // a plain VoiceEnvelope.
        DiaryVoiceEnvelope d = travel(new DiaryVoiceEnvelope(100L, 20L, 3, 4, 500L), new DiaryVoiceEnvelope());
        assertEquals(500L, d.getTargetTgTime());
        assertEquals(100L, d.getRecorderdTgTime());

        UserToUserVoiceEnvelope m = travel(
            new UserToUserVoiceEnvelope(100L, 20L, 3, 4, new int[] { 7, 8 }, new int[] { 9 }),
            new UserToUserVoiceEnvelope());
        assertEquals(4, m.getVoiceId());
        assertArrayEquals(new int[] { 7, 8 }, m.getToUserIdA());
        assertArrayEquals(new int[] { 9 }, m.getCcUserIdA());
        assertTrue(m.shouldBeInInbox(8));
    }

    @Test
    public void passwordAndInboxRules() {
        User u = new User("ann", "0711");
        // matchesPassword accepts the string given as the mobile number and rejects one that
        // differs only in its last digit.
        assertTrue(u.matchesPassword("0711"));
        assertFalse(u.matchesPassword("0712"));

        UserToUserVoiceEnvelope m = new UserToUserVoiceEnvelope(1L, 2L, 3, 4, new int[] { 7 }, new int[] { 9 });
        assertTrue(m.shouldBeInInbox(7));  // to
        assertTrue(m.shouldBeInInbox(9));  // cc
        assertFalse(m.shouldBeInInbox(3)); // only the sender
        // With null to and cc arrays, user 7 is not in the inbox and no exception is thrown.
        assertFalse(new UserToUserVoiceEnvelope(1L, 2L, 3, 4, null, null).shouldBeInInbox(7));
    }
}
