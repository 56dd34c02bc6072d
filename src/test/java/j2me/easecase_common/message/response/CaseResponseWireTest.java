/*
 * Round-trips every case response through the byte encoding. bytes writes a response with
 * writeToDOS. decode feeds those bytes to MobileResponseInstantiator_EC.readDIS and checks three
 * things: that the class is the same, that every byte was consumed, and that re-encoding the
 * decoded copy gives identical bytes. bo unwraps the single business object of a
 * SingleObjectResponse. aCase, mail, note and memo build fixed sample objects whose numbers the
 * assertions look for. The last test covers FailureResponse and an unknown response id.
 */
package j2me.easecase_common.message.response;

import static org.junit.Assert.*;

import j2me.easecase_common.domainObject.Case_Base;
import j2me.easecase_common.domainObject.Case_M;
import j2me.easecase_common.nongui.MobileResponseInstantiator_EC;
import j2me.mobile_common.message.response.FailureResponse;
import j2me.mobile_common.message.response.Response;
import j2me.mobile_common.message.response.SingleObjectResponse;
import j2me.voice_common.domainObject.*;

import java.io.*;
import org.junit.Test;

// Each response is written as the server writes it and decoded as the phone decodes it.
public class CaseResponseWireTest {

    /**
     * Encodes r the same way the sending side does.
     */
    static byte[] bytes(Response r) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        r.writeToDOS(new DataOutputStream(b));
        return b.toByteArray();
    }

    // decodes r, checks all was read, and that the decoded response writes the same bytes (no field lost)
    static Response decode(Response r) throws IOException {
        byte[] b = bytes(r);
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(b));
        Response back = new MobileResponseInstantiator_EC().readDIS(dis);
        // readDIS picks the response class from the id in the stream, so the wrong id shows up
        // here.
        assertSame(r.getClass(), back.getClass());
        assertEquals(0, dis.available());
        // Comparing the re-encoded bytes catches any field that is written but not read back. The
        // class name labels the failure.
        assertArrayEquals(r.getClass().getName(), b, bytes(back));
        return back;
    }

    /**
     * Only valid for SingleObjectResponse types; any other response fails the cast.
     */
    static Object bo(Response r) throws IOException {
        return ((SingleObjectResponse) decode(r)).getBusinessObjectIdBearerIfc();
    }

    static Case_M aCase() {
        Case_M c = new Case_M();
        c.setBusinessObjectId(40);
        c.setName("smith v. jones");
        return c;
    }

    static UserToUserVoiceEnvelope mail() {
        // Both int arrays count as inbox recipients: the login test finds user 7 and the
        // voice-mail test finds user 9.
        return new UserToUserVoiceEnvelope(100L, 20L, 3, 4, new int[] { 7 }, new int[] { 9 });
    }

    static VoiceEnvelope note() {
        // 100 comes back as the recorded time and 4 as the voice id.
        return new VoiceEnvelope(100L, 20L, 3, 4);
    }

    static DiaryVoiceEnvelope memo() {
        // Adds a target time of 500 to the same envelope fields.
        return new DiaryVoiceEnvelope(100L, 20L, 3, 4, 500L);
    }

    @Test
    public void loginCarriesTokenUserAndBoxes() throws IOException {
        // Argument order: firm token 55, logged-in user id 7, colleagues, cases, inbox, sent box,
        // diary box. The Case_M from aCase travels in the Case_Base array.
        LoginSuccessResponse l = (LoginSuccessResponse) decode(new LoginSuccessResponse(55, 7,
            new User[] { new User("ann", "0711") }, new Case_Base[] { aCase() },
            new UserToUserVoiceEnvelope[] { mail() }, new UserToUserVoiceEnvelope[] { mail(), mail() },
            new DiaryVoiceEnvelope[] { memo() }));
        assertEquals(55, l.getTokenForFirmDS());
        assertEquals(7, l.getLoggedInUserId());
        assertEquals("0711", l.getColleagueA()[0].getMobileNum());
        assertEquals("smith v. jones", l.getCaseBaseA()[0].getName());
        assertTrue(l.getInboxA()[0].shouldBeInInbox(7));
        assertEquals(2, l.getSentBoxA().length);
        assertEquals(500L, l.getDiaryBoxA()[0].getTargetTgTime());

        // Null arrays come back as null rather than as empty arrays.
        l = (LoginSuccessResponse) decode(new LoginSuccessResponse(55, 7, null, null, null, null, null));
        assertNull(l.getColleagueA());
        assertNull(l.getDiaryBoxA());
    }

    @Test
    public void everyCaseResponseDecodesWithItsFields() throws IOException {
        // These responses carry no object, or only ids, so decode's byte comparison is the whole
        // check.
        decode(new AddFirmSuccessResponse());
        decode(new IdentifyWithTokenSuccesResponse());
        decode(new RemoveCaseNoteSuccessResponse(40, 2));
        decode(new RemoveCaseMemoSuccessResponse(40, 2));
        decode(new RemovePersonalMemoSuccessResponse(2));
        decode(new RemoveVoiceMailSuccessResponse(2));

        assertEquals("0711", ((User) bo(new AddUserSuccessResponse(new User("ann", "0711")))).getMobileNum());
        assertEquals("smith v. jones", ((Case_M) bo(new AddCaseSuccessResponse(aCase()))).getName());
        assertEquals(40, ((Case_M) bo(new GetCase_M_Response(aCase()))).getBusinessObjectId());
        Voice v = new Voice();
        v.setBA(new byte[] { 5, 6, 7 });
        assertArrayEquals(new byte[] { 5, 6, 7 }, ((Voice) bo(new GetVoiceResponse(v))).getBA());

        AddNoteSuccessResponse n = (AddNoteSuccessResponse) decode(new AddNoteSuccessResponse(note(), 40));
        // caseId_ is read directly; it is a field of the response beside its envelope.
        assertEquals(40, n.caseId_);
        assertEquals(100L, ((VoiceEnvelope) n.getBusinessObjectIdBearerIfc()).getRecorderdTgTime());
        AddCaseMemoSuccessResponse m = (AddCaseMemoSuccessResponse) decode(new AddCaseMemoSuccessResponse(memo(), 40));
        assertEquals(40, m.caseId_);
        assertEquals(500L, ((DiaryVoiceEnvelope) m.getBusinessObjectIdBearerIfc()).getTargetTgTime());
        assertEquals(500L, ((DiaryVoiceEnvelope) bo(new AddPersonalMemoSuccessResponse(memo()))).getTargetTgTime());
        assertTrue(((UserToUserVoiceEnvelope) bo(new AddVoiceMailSuccessResponse(mail()))).shouldBeInInbox(9));

        GetCaseMemoResponse cm = (GetCaseMemoResponse) decode(new GetCaseMemoResponse(new DiaryVoiceEnvelope[] { memo(), memo() }));
        assertEquals(500L, cm.getDiaryVoiceEnvelopeA()[1].getTargetTgTime());
        GetCaseNoteResponse cn = (GetCaseNoteResponse) decode(new GetCaseNoteResponse(new VoiceEnvelope[] { note() }));
        assertEquals(4, cn.getVoiceEnvelopeA()[0].getVoiceId());
        // A GetCaseNoteResponse built with no envelopes decodes with a null array.
        assertNull(((GetCaseNoteResponse) decode(new GetCaseNoteResponse())).getVoiceEnvelopeA());
    }

    @Test
    public void failureDecodesToTitleAndMessage() throws IOException {
        FailureResponse f = (FailureResponse) decode(new FailureResponse("Login", "unknown user"));
        assertEquals("Login", f.getErrorDialogTitleString());
        assertEquals("unknown user", f.getErrorString());
        // A null message comes back as "Error". Since decode also compares bytes, the original and
        // the decoded copy encode identically.
        assertEquals("Error", ((FailureResponse) decode(new FailureResponse((String) null))).getErrorString());

        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(b);
        // A hand-built frame: the success status int, then a response id that no response type
        // uses.
        dos.writeInt(Response.SUCCESS);
        dos.writeInt(99); // no such response
        // readDIS answers null for the unknown id instead of throwing.
        assertNull(new MobileResponseInstantiator_EC().readDIS(new DataInputStream(new ByteArrayInputStream(b.toByteArray()))));
    }
}
