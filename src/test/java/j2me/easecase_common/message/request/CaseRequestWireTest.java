/*
 * Checks that each case request writes its request id and then its fields in the order the server
 * reads them back with updateMyself and DataInputStream reads. send encodes one request into a
 * byte array, reads off the leading id and keeps the stream in dis. readVoice and the test bodies
 * then read the fields from dis. Because the next send and the @After method both check that dis
 * was read to its end, each test must read every field of one request before sending the next.
 */
package j2me.easecase_common.message.request;

import static org.junit.Assert.*;

import j2me.easecase_common.domainObject.Case_Base;
import j2me.easecase_common.domainObject.Firm_Base;
import j2me.mobile_common.message.request.Request;
import j2me.mobile_common.misc.J2Me_Util;
import j2me.voice_common.domainObject.User;
import j2me.voice_common.domainObject.Voice;

import java.io.*;
import org.junit.After;
import org.junit.Test;

// Each request is read back the way the server reads it: request id, then its fields.
public class CaseRequestWireTest {

    /**
     * Stream of the most recently sent request, shared by send, readVoice, allRead and the tests.
     */
    DataInputStream dis;

    // the previous request must have been read to its end
    DataInputStream send(Request r, int id) throws IOException {
        // On the first send there is no earlier stream to check.
        if (dis != null)
            allRead();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        r.fillUpDOS(new DataOutputStream(b));
        dis = new DataInputStream(new ByteArrayInputStream(b.toByteArray()));
        // The id is read here, so callers start right at the first field.
        assertEquals(id, dis.readInt());
        return dis;
    }

    @After
    public void allRead() throws IOException {
        // A ByteArrayInputStream with bytes left means a field was skipped by the test or written
        // extra by the request.
        assertEquals(0, dis.available());
    }

    static Voice voice() {
        Voice v = new Voice();
        v.setBA(new byte[] { 5, 6, 7 });
        return v;
    }

    /**
     * The common start of all four recording requests: the Voice as its own object, then a long
     * time and an int creator id.
     */
    void readVoice(long tgTime, int creatorId) throws IOException {
        Voice v = new Voice();
        v.updateMyself(dis);
        assertArrayEquals(new byte[] { 5, 6, 7 }, v.getBA());
        assertEquals(tgTime, dis.readLong());
        assertEquals(creatorId, dis.readInt());
    }

    @Test
    public void firmUserAndCaseRequestsCarryTheirObjects() throws IOException {
        // AddFirmRequest carries a Firm_Base (name, directory), then the admin User, then the
        // authentication string as a plain UTF. The fourth argument becomes the admin's password.
        send(new AddFirmRequest("acme", "/acme", "boss", "0700", "secret"), RequestEnum.AddFirmRequest);
        Firm_Base f = new Firm_Base();
        f.updateMyself(dis);
        assertEquals("acme", f.getName());
        assertEquals("/acme", f.getFirmDirectory());
        User admin = new User();
        admin.updateMyself(dis);
        assertEquals("boss", admin.getName());
        assertTrue(admin.matchesPassword("0700"));
        assertEquals("secret", dis.readUTF());

        send(new LoginRequest("0700"), RequestEnum.LoginRequest);
        assertEquals("0700", dis.readUTF());

        // The second User argument comes back as the mobile number.
        send(new AddUserRequest(new User("ann", "0711")), RequestEnum.AddUserRequest);
        User u = new User();
        u.updateMyself(dis);
        assertEquals("0711", u.getMobileNum());

        Case_Base c = new Case_Base();
        c.setName("smith v. jones");
        c.setTime(77L);
        send(new AddCaseRequest(c), RequestEnum.AddCaseRequest);
        Case_Base back = new Case_Base();
        back.updateMyself(dis);
        assertEquals("smith v. jones", back.getName());
        assertEquals(77L, back.getTime());
    }

    @Test
    public void recordingRequestsCarryVoiceTimesAndIds() throws IOException {
        // After the common voice part, a note adds one int: the case id (40 here).
        send(new AddNoteRequest(voice(), 100L, 3, 40), RequestEnum.AddNoteRequest);
        readVoice(100L, 3);
        assertEquals(40, dis.readInt());

        send(new AddPersonalMemoRequest(voice(), 100L, 3, 500L), RequestEnum.AddPersonalMemoRequest);
        readVoice(100L, 3);
        assertEquals(500L, dis.readLong());

        send(new AddCaseMemoRequest(voice(), 100L, 3, 500L, 40), RequestEnum.AddCaseMemoRequest);
        readVoice(100L, 3);
        assertEquals(500L, dis.readLong());
        assertEquals(40, dis.readInt());

        // Both int arrays use J2Me_Util's array encoding, which keeps null apart from an array, so
        // the null second list reads back as null.
        send(new AddVoiceMailRequest(voice(), 100L, 3, new int[] { 7, 8 }, null), RequestEnum.AddVoiceMailRequest);
        readVoice(100L, 3);
        assertArrayEquals(new int[] { 7, 8 }, J2Me_Util.readIAFromDIS(dis));
        assertNull(J2Me_Util.readIAFromDIS(dis));
    }

    @Test
    public void idRequestsCarryTheirIds() throws IOException {
        Request[] rs = { new GetCaseMemoRequest(1), new GetCaseNoteRequest(1), new GetVoiceRequest(1),
            new IdentifyWithTokenRequest(1), new GetCase_M_Request(1), new RemoveCaseNoteRequest(1, 2, 3),
            new RemoveCaseMemoRequest(1, 2, 3), new RemovePersonalMemoRequest(1, 2), new RemoveVoiceMailRequest(1, 2) };
        int[] ids = { RequestEnum.GetCaseMemoRequest, RequestEnum.GetCaseNoteRequest, RequestEnum.GetVoiceRequest,
            RequestEnum.IdentifyWithTokenRequest, RequestEnum.GetCase_M_Request, RequestEnum.RemoveCaseNoteRequest,
            RequestEnum.RemoveCaseMemoRequest, RequestEnum.RemovePersonalMemoRequest, RequestEnum.RemoveVoiceMailRequest };
        // The number of int arguments each request above takes. They are given as 1, 2, 3, so the
        // k-th int read must equal k, which proves the order as well as the count. For example,
        // RemoveCaseNoteRequest(1, 2, 3) must read back 1, 2, 3 and nothing more.
        int[] counts = { 1, 1, 1, 1, 1, 3, 3, 2, 2 };
        for (int i = 0; i < rs.length; i++) {
            send(rs[i], ids[i]);
            for (int k = 1; k <= counts[i]; k++)
                assertEquals(k, dis.readInt());
        }
    }
}
