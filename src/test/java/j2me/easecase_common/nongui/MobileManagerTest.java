/*
 * Drives MobileManager, the phone-side client, against a CaseServerStandIn started afresh for each
 * test with the authentication string AUTH. start clears the static singleton so
 * getInstanceForFirstTime builds and connects a new manager. Every manager made is kept in
 * clients_, so stop can shut each one down before the server stops. ask, fails and bo send one
 * request and check the response type. firm, addUser and addCase build firm data through
 * mobileManager_, which firm leaves logged in as the admin. The Phone subclass records its
 * listener thread, and pushed polls a manager for messages the server pushes.
 */
package j2me.easecase_common.nongui;

import static org.junit.Assert.*;

import j2me.easecase_common.domainObject.Case_M;
import j2me.easecase_common.message.request.*;
import j2me.easecase_common.message.response.*;
import j2me.easecase_common.misc.ConfigParameter_EaseCase;
import j2me.easecase_common.server.CaseServerStandIn;
import j2me.mobile_common.message.request.Request;
import j2me.mobile_common.message.response.FailureResponse;
import j2me.mobile_common.message.response.Response;
import j2me.mobile_common.message.response.SingleObjectResponse;
import j2me.voice_common.domainObject.*;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// MobileManager against the case server stand-in in stubs/
public class MobileManagerTest {
	/**
	 * Passed to the server and sent as the last AddFirmRequest argument; any other string makes
	 * the add fail.
	 */
	static final String AUTH = "test-auth";
	CaseServerStandIn server_;
	MobileManager mobileManager_;
	/**
	 * Every manager opened in a test, including the Phone instances, so stop can shut each one
	 * down.
	 */
	Vector<MobileManager> clients_ = new Vector<MobileManager>();

	// another phone, knowing its message listener's thread
	static class Phone extends MobileManager {
		/**
		 * Written by the listener thread and polled by the test thread in listeningPhone, hence
		 * volatile.
		 */
		volatile Thread listener_;
		Phone() throws IOException {}
		protected Response extractServerResponse(DataInputStream dis) throws IOException, ClassNotFoundException {
			// A stream other than dis_ is taken as the message listener's, so each such call
			// records the current thread.
			if (dis != dis_)
				listener_ = Thread.currentThread();
			return super.extractServerResponse(dis);
		}
	}

	@Before public void start() throws Exception {
		server_ = new CaseServerStandIn(AUTH);
		server_.start();
		// Drops the instance a previous test may have left, so the next call builds and connects a
		// new one.
		MobileManager.mobileManager_ = null;
		mobileManager_ = MobileManager.getInstanceForFirstTime();
		clients_.add(mobileManager_);
	}

	@After public void stop() throws Exception {
		// Managers are shut down before the server, while their sockets still have a peer.
		for (MobileManager m : clients_)
			m.respondToShutdown();
		server_.stop();
		MobileManager.mobileManager_ = null;
	}

	<T> T ask(MobileManager m, Request r, Class<T> c) throws IOException {
		Response response = m.sendMobileRequest(r);
		// The response itself is the failure message, so an unexpected FailureResponse shows its
		// text.
		assertTrue(String.valueOf(response), c.isInstance(response));
		return c.cast(response);
	}

	void fails(MobileManager m, Request r) throws IOException {
		ask(m, r, FailureResponse.class);
	}

	/**
	 * The cast to the caller's T is unchecked, so a wrong T fails only where the result is
	 * assigned.
	 */
	@SuppressWarnings("unchecked")
	<T> T bo(MobileManager m, Request r) throws IOException {
		return (T) ask(m, r, SingleObjectResponse.class).getBusinessObjectIdBearerIfc();
	}

	LoginSuccessResponse login(MobileManager m, String loginS) throws IOException {
		return ask(m, new LoginRequest(loginS), LoginSuccessResponse.class);
	}

	// firm "Hale & Co" with its admin Ann, logged in on mobileManager_; Ann's id
	int firm() throws IOException {
		// Creates the firm with Ann as admin, then logs in as Ann. Later addUser and addCase calls
		// on mobileManager_ rely on that login.
		ask(mobileManager_, new AddFirmRequest("Hale & Co", "hale", "Ann", "ann-1", AUTH), AddFirmSuccessResponse.class);
		return login(mobileManager_, "ann-1").getLoggedInUserId();
	}

	int addUser(String name, String password) throws IOException {
		return this.<User>bo(mobileManager_, new AddUserRequest(new User(name, password))).getBusinessObjectId();
	}

	int addCase(String name) throws IOException {
		Case_M c = new Case_M();
		c.setName(name);
		return this.<Case_M>bo(mobileManager_, new AddCaseRequest(c)).getBusinessObjectId();
	}

	Phone phone() throws IOException {
		Phone p = new Phone();
		clients_.add(p);
		return p;
	}

	/**
	 * Waits until the listener thread has called extractServerResponse on the message stream, so
	 * pushes sent afterwards are not missed. The wait itself has no limit.
	 */
	Phone listeningPhone() throws Exception {
		Phone p = phone();
		p.startMobileMessageListener();
		while (p.listener_ == null)
			Thread.sleep(10);
		return p;
	}

	static Voice voice(String name, byte[] bA) {
		Voice v = new Voice();
		v.setName(name);
		v.setBA(bA);
		return v;
	}

	static Voice voice() {
		return voice("memo", new byte[] {7, 8});
	}

	@Test public void connectOpensBothSockets() throws IOException {
		assertSame(mobileManager_, MobileManager.getInstance());
		assertEquals(ConfigParameter_EaseCase.getServerSocketPortNum(), mobileManager_.mobileSocket_.getPort());
		assertEquals(ConfigParameter_EaseCase.getServerSocketForMessagePortNum(), mobileManager_.messageSocket_.getPort());
		// a broken request connection is opened again, and the request sent once more is answered
		mobileManager_.mobileSocket_.close();
		// The first request after the close comes back as a FailureResponse, not an exception. The
		// next request goes over a reopened connection and succeeds.
		fails(mobileManager_, new LoginRequest("nobody"));
		ask(mobileManager_, new AddFirmRequest("Hale & Co", "hale", "Ann", "ann-1", AUTH), AddFirmSuccessResponse.class);
	}

	@Test public void addFirmNeedsTheAuthenticationString() throws IOException {
		// With the wrong authentication string no firm is made, so the admin's login fails too.
		fails(mobileManager_, new AddFirmRequest("Bad", "bad", "Bob", "bob-1", "wrong"));
		fails(mobileManager_, new LoginRequest("bob-1"));
		ask(mobileManager_, new AddFirmRequest("Good", "good", "Bob", "bob-1", AUTH), AddFirmSuccessResponse.class);
		// The admin is the first colleague in the login answer.
		assertEquals("Bob", login(mobileManager_, "bob-1").getColleagueA()[0].getName());
	}

	@Test public void loginAnswersTheFirmsUsersAndCases() throws IOException {
		int ann = firm();
		int bob = addUser("Bob", "bob-1");
		int caseId = addCase("Hale v. Marsh");
		ask(mobileManager_, new AddFirmRequest("Other", "other", "Cy", "cy-1", AUTH), AddFirmSuccessResponse.class);
		LoginSuccessResponse login = login(mobileManager_, "ann-1");
		assertEquals(ann, login.getLoggedInUserId());
		// Colleagues come in the order they were added, Ann then Bob. Cy is absent because Cy
		// belongs to another firm.
		assertEquals(ann, login.getColleagueA()[0].getBusinessObjectId());
		assertEquals(bob, login.getColleagueA()[1].getBusinessObjectId());
		assertEquals(2, login.getColleagueA().length);
		assertEquals("Hale v. Marsh", login.getCaseBaseA()[0].getName());
		assertEquals(caseId, login.getCaseBaseA()[0].getBusinessObjectId());
		assertNull(login.getInboxA());
		assertNull(login.getSentBoxA());
		assertNull(login.getDiaryBoxA());
		LoginSuccessResponse other = login(mobileManager_, "cy-1");
		// Each firm has its own token. The second firm sees only its admin and has no cases.
		assertNotEquals(login.getTokenForFirmDS(), other.getTokenForFirmDS());
		assertEquals(1, other.getColleagueA().length);
		assertNull(other.getCaseBaseA());
		fails(mobileManager_, new LoginRequest("nobody"));
	}

	@Test public void identifyWithTheFirmToken() throws IOException {
		firm();
		int token = login(mobileManager_, "ann-1").getTokenForFirmDS();
		Phone other = phone();
		// A wrong token is refused. The right one lets a phone that never logged in work inside
		// Ann's firm, as the case it adds shows up in Ann's next login.
		fails(other, new IdentifyWithTokenRequest(token + 1));
		ask(other, new IdentifyWithTokenRequest(token), IdentifyWithTokenSuccesResponse.class);
		Case_M c = bo(other, new AddCaseRequest(new Case_M()));
		assertEquals(c.getBusinessObjectId(), login(mobileManager_, "ann-1").getCaseBaseA()[0].getBusinessObjectId());
	}

	@Test public void addUserAnswersTheUsersOwnFields() throws IOException {
		firm();
		User bob = bo(mobileManager_, new AddUserRequest(new User("Bob", "bob-1")));
		assertEquals("Bob", bob.getName());
		assertEquals("bob-1", bob.getMobileNum());
		// The mobile number given to the new user is also the string it logs in with.
		assertEquals(bob.getBusinessObjectId(), login(mobileManager_, "bob-1").getLoggedInUserId());
	}

	@Test public void addCaseAndFetchIt() throws IOException {
		firm();
		Case_M c = new Case_M();
		c.setName("Hale v. Marsh");
		c.setTime(1234L);
		int caseId = this.<Case_M>bo(mobileManager_, new AddCaseRequest(c)).getBusinessObjectId();
		Case_M got = (Case_M) ask(mobileManager_, new GetCase_M_Request(caseId), GetCase_M_Response.class).getBusinessObjectIdBearerIfc();
		assertEquals(caseId, got.getBusinessObjectId());
		assertEquals("Hale v. Marsh", got.getName());
		assertEquals(1234L, got.getTime());
		// This test has made only one case, so caseId + 1 names none.
		fails(mobileManager_, new GetCase_M_Request(caseId + 1));
	}

	@Test public void addNoteAndListTheCasesNotes() throws IOException {
		int ann = firm();
		int caseId = addCase("A");
		// The second argument comes back as the note's duration, 4200 ms, and the creator id as
		// ann.
		VoiceEnvelope note = bo(mobileManager_, new AddNoteRequest(voice(), 4200, ann, caseId));
		VoiceEnvelope[] notes = ask(mobileManager_, new GetCaseNoteRequest(caseId), GetCaseNoteResponse.class).getVoiceEnvelopeA();
		assertEquals(1, notes.length);
		assertEquals(note.getBusinessObjectId(), notes[0].getBusinessObjectId());
		assertEquals(note.getVoiceId(), notes[0].getVoiceId());
		assertEquals(ann, notes[0].getCreatorId());
		assertEquals(4200, notes[0].getDurationInMilliSec());
		// A case without notes answers a null array, not an empty one.
		assertNull(ask(mobileManager_, new GetCaseNoteRequest(addCase("B")), GetCaseNoteResponse.class).getVoiceEnvelopeA());
		// A note for a case id that does not exist, and listing its notes, both fail.
		fails(mobileManager_, new AddNoteRequest(voice(), 1, ann, -5));
		fails(mobileManager_, new GetCaseNoteRequest(-5));
	}

	@Test public void addCaseMemoAndListThem() throws IOException {
		int ann = firm();
		int caseId = addCase("A");
		DiaryVoiceEnvelope memo = bo(mobileManager_, new AddCaseMemoRequest(voice(), 1000, ann, 777L, caseId));
		DiaryVoiceEnvelope[] memos = ask(mobileManager_, new GetCaseMemoRequest(caseId), GetCaseMemoResponse.class).getDiaryVoiceEnvelopeA();
		assertEquals(1, memos.length);
		assertEquals(memo.getBusinessObjectId(), memos[0].getBusinessObjectId());
		assertEquals(777L, memos[0].getTargetTgTime());
		// A case memo is listed only among memos: not among the case's notes and not in the
		// creator's diary.
		assertNull(ask(mobileManager_, new GetCaseNoteRequest(caseId), GetCaseNoteResponse.class).getVoiceEnvelopeA());
		assertNull(login(mobileManager_, "ann-1").getDiaryBoxA());
	}

	@Test public void personalMemoIsInTheDiaryAtNextLogin() throws IOException {
		int ann = firm();
		addUser("Bob", "bob-1");
		// A personal memo has no case. It appears in its creator's diary at login and in no other
		// user's.
		DiaryVoiceEnvelope memo = bo(mobileManager_, new AddPersonalMemoRequest(voice(), 1000, ann, 888L));
		DiaryVoiceEnvelope[] diary = login(mobileManager_, "ann-1").getDiaryBoxA();
		assertEquals(1, diary.length);
		assertEquals(memo.getBusinessObjectId(), diary[0].getBusinessObjectId());
		assertEquals(888L, diary[0].getTargetTgTime());
		assertNull(login(mobileManager_, "bob-1").getDiaryBoxA());
	}

	@Test public void voiceMailReachesTheRecipientsInboxAndTheSentBox() throws IOException {
		int ann = firm();
		int bob = addUser("Bob", "bob-1");
		int cy = addUser("Cy", "cy-1");
		addUser("Dee", "dee-1");
		// Bob is in the first recipient array and Cy in the second; Dee is in neither.
		int mailId = this.<UserToUserVoiceEnvelope>bo(mobileManager_,
				new AddVoiceMailRequest(voice(), 1000, ann, new int[] {bob}, new int[] {cy})).getBusinessObjectId();
		// A single extra phone logs in as each recipient in turn.
		Phone bobs = phone();
		assertEquals(mailId, login(bobs, "bob-1").getInboxA()[0].getBusinessObjectId());
		assertEquals(mailId, login(bobs, "cy-1").getInboxA()[0].getBusinessObjectId());
		assertNull(login(bobs, "dee-1").getInboxA());
		LoginSuccessResponse annAgain = login(mobileManager_, "ann-1");
		assertEquals(mailId, annAgain.getSentBoxA()[0].getBusinessObjectId());
		// The sender finds the mail in the sent box only.
		assertNull(annAgain.getInboxA());
	}

	@Test public void getVoiceAnswersTheRecordedBytes() throws IOException {
		int ann = firm();
		// Includes a negative and a zero byte, so the whole byte range must survive the trip.
		byte[] bA = {1, 2, 3, -1, 0};
		VoiceEnvelope note = bo(mobileManager_, new AddNoteRequest(voice("hearing", bA), 4200, ann, addCase("A")));
		Voice got = (Voice) ask(mobileManager_, new GetVoiceRequest(note.getVoiceId()), GetVoiceResponse.class).getBusinessObjectIdBearerIfc();
		assertEquals("hearing", got.getName());
		assertArrayEquals(bA, got.getBA());
		// The envelope's own id is not a voice id, so fetching a voice by it fails.
		fails(mobileManager_, new GetVoiceRequest(note.getBusinessObjectId()));
	}

	@Test public void removedEnvelopesAreGoneFromTheLists() throws IOException {
		int ann = firm();
		int bob = addUser("Bob", "bob-1");
		int caseId = addCase("A");
		VoiceEnvelope note = bo(mobileManager_, new AddNoteRequest(voice(), 1, ann, caseId));
		DiaryVoiceEnvelope memo = bo(mobileManager_, new AddCaseMemoRequest(voice(), 1, ann, 2L, caseId));
		DiaryVoiceEnvelope diary = bo(mobileManager_, new AddPersonalMemoRequest(voice(), 1, ann, 2L));
		UserToUserVoiceEnvelope mail = bo(mobileManager_, new AddVoiceMailRequest(voice(), 1, ann, new int[] {bob}, null));
		// A removal request naming an envelope of another kind fails. Here a note goes through
		// case-memo removal, and a case memo through personal-memo removal.
		fails(mobileManager_, new RemoveCaseMemoRequest(caseId, note.getBusinessObjectId(), note.getVoiceId()));
		fails(mobileManager_, new RemovePersonalMemoRequest(memo.getBusinessObjectId(), memo.getVoiceId()));
		ask(mobileManager_, new RemoveCaseNoteRequest(caseId, note.getBusinessObjectId(), note.getVoiceId()), RemoveCaseNoteSuccessResponse.class);
		ask(mobileManager_, new RemoveCaseMemoRequest(caseId, memo.getBusinessObjectId(), memo.getVoiceId()), RemoveCaseMemoSuccessResponse.class);
		ask(mobileManager_, new RemovePersonalMemoRequest(diary.getBusinessObjectId(), diary.getVoiceId()), RemovePersonalMemoSuccessResponse.class);
		ask(mobileManager_, new RemoveVoiceMailRequest(mail.getBusinessObjectId(), mail.getVoiceId()), RemoveVoiceMailSuccessResponse.class);
		assertNull(ask(mobileManager_, new GetCaseNoteRequest(caseId), GetCaseNoteResponse.class).getVoiceEnvelopeA());
		assertNull(ask(mobileManager_, new GetCaseMemoRequest(caseId), GetCaseMemoResponse.class).getDiaryVoiceEnvelopeA());
		LoginSuccessResponse login = login(mobileManager_, "ann-1");
		assertNull(login.getDiaryBoxA());
		assertNull(login.getSentBoxA());
		assertNull(login(mobileManager_, "bob-1").getInboxA());
		// Removing a note also removes its voice, and removing the same note again fails.
		fails(mobileManager_, new GetVoiceRequest(note.getVoiceId()));
		fails(mobileManager_, new RemoveCaseNoteRequest(caseId, note.getBusinessObjectId(), note.getVoiceId()));
	}

	// the oldest message pushed to m, waiting up to 5 s for it
	static Response pushed(MobileManager m) throws InterruptedException {
		// 500 polls at 10 ms apart give about 5 s; after that the answer is null.
		for (int i = 0; i < 500; i++) {
			Response r = m.takePushedResponse();
			if (r != null)
				return r;
			Thread.sleep(10);
		}
		return null;
	}

	@Test public void theFirmsListeningPhoneTakesAnotherPhonesNoteAndItsRemoval() throws Exception {
		firm();
		int bob = addUser("Bob", "bob-1");
		int caseId = addCase("Hale v. Marsh");
		// Ann's phone, mobileManager_, listens for Hale's pushes. Cy, admin of a second firm,
		// listens on his own phone. Bob works on a third phone.
		mobileManager_.startMobileMessageListener();
		ask(mobileManager_, new AddFirmRequest("Other", "other", "Cy", "cy-1", AUTH), AddFirmSuccessResponse.class);
		Phone cys = phone();
		login(cys, "cy-1");
		cys.startMobileMessageListener();
		Phone bobs = phone();
		login(bobs, "bob-1");
		VoiceEnvelope note = bo(bobs, new AddNoteRequest(voice(), 1, bob, caseId));
		ask(bobs, new RemoveCaseNoteRequest(caseId, note.getBusinessObjectId(), note.getVoiceId()), RemoveCaseNoteSuccessResponse.class);
		// Bob's add and remove reach Ann's listener as pushes in the order they were made.
		AddNoteSuccessResponse added = (AddNoteSuccessResponse) pushed(mobileManager_);
		assertEquals(caseId, added.getCaseId());
		assertEquals(note.getBusinessObjectId(), added.getBusinessObjectIdBearerIfc().getBusinessObjectId());
		RemoveCaseNoteSuccessResponse removed = (RemoveCaseNoteSuccessResponse) pushed(mobileManager_);
		assertEquals(caseId, removed.getBoId());
		assertEquals(note.getBusinessObjectId(), removed.getBoId2());
		// No further push arrives for Ann's phone.
		assertNull(mobileManager_.takePushedResponse());
		// a push from Cy's own firm comes after anything sent to cys before it
		login(bobs, "cy-1");
		int cysCase = this.<Case_M>bo(bobs, new AddCaseRequest(new Case_M())).getBusinessObjectId();
		// The first push Cy's phone takes is this case, so none of Hale's note traffic reached it.
		AddCaseSuccessResponse first = (AddCaseSuccessResponse) pushed(cys);
		assertEquals(cysCase, first.getBusinessObjectIdBearerIfc().getBusinessObjectId());
	}

	/**
	 * The timeout also bounds the unlimited wait in listeningPhone.
	 */
	@Test(timeout = 10000) public void shutdownClosesTheSocketsAndEndsTheListener() throws Exception {
		Phone p = listeningPhone();
		p.respondToShutdown();
		p.listener_.join(5000);
		assertFalse(p.listener_.isAlive());
		try {
			// getPort throws IOException once the socket is closed, so reaching fail means the
			// socket is still open.
			p.mobileSocket_.getPort();
			fail("request socket open");
		} catch (IOException e) {
		}
		try {
			p.messageSocket_.getPort();
			fail("message socket open");
		} catch (IOException e) {
		}
		// the listener ends as well when the server goes away
		Phone q = listeningPhone();
		// With the server gone, the listener thread must end on its own, without
		// respondToShutdown.
		server_.stop();
		q.listener_.join(5000);
		assertFalse(q.listener_.isAlive());
	}
}
