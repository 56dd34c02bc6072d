/*
 * A single MobileManager sends every request in turn. Each reply goes through check, so a
 * FailureResponse stops the run with its error string before the reply is cast to its success
 * type. Ids flow forward from one reply to the next request: the user id from the login reply and
 * the case id from the add-case reply go into the note request, and the voice id of the first
 * listed envelope goes into the recording request. The manager is shut down in a finally block
 * whether the run ends normally or by an exception.
 */
package j2me.easecase_common.example;

import j2me.easecase_common.domainObject.Case_M;
import j2me.easecase_common.message.request.*;
import j2me.easecase_common.message.response.*;
import j2me.easecase_common.nongui.MobileManager;
import j2me.mobile_common.message.response.FailureResponse;
import j2me.mobile_common.message.response.Response;
import j2me.voice_common.domainObject.Voice;
import j2me.voice_common.domainObject.VoiceEnvelope;

// What a phone client does against the case server (or its stand-in in stubs/, started first):
// add a firm, log in, add a case and a voice note on it, list the case's notes, fetch the recording.
// The one argument is the authentication string the server was started with.
public class CaseClientExample {

	public static void main (String[] args) throws Exception {
		MobileManager mobileManager = MobileManager.getInstanceForFirstTime();
		try {
			check(mobileManager.sendMobileRequest(new AddFirmRequest("Hale & Co", "hale", "Ann Hale", "ann-1234", args[0])));
			// The login password is the one the firm was added with just above, so this step
			// depends on that one having succeeded.
			LoginSuccessResponse login = (LoginSuccessResponse) check(mobileManager.sendMobileRequest(new LoginRequest("ann-1234")));
			int userId = login.getLoggedInUserId();
			System.out.println("logged in: user " + userId + ", firm token " + login.getTokenForFirmDS());

			Case_M case_M = new Case_M();
			case_M.setName("Hale v. Marsh");
			AddCaseSuccessResponse addedCase = (AddCaseSuccessResponse) check(mobileManager.sendMobileRequest(new AddCaseRequest(case_M)));
			// The reply carries the id given to the new case; the note request and the note
			// listing below both use it.
			int caseId = addedCase.getBusinessObjectIdBearerIfc().getBusinessObjectId();
			System.out.println("case " + caseId + ": " + addedCase.getBusinessObjectIdBearerIfc().getName());

			Voice voice = new Voice();
			voice.setName("first hearing");
			voice.setBA("pretend these are AMR bytes".getBytes());
			// Ties the note to the logged-in user and the new case; the reply is only checked for
			// failure and then dropped.
			check(mobileManager.sendMobileRequest(new AddNoteRequest(voice, 4200, userId, caseId)));

			GetCaseNoteResponse notes = (GetCaseNoteResponse) check(mobileManager.sendMobileRequest(new GetCaseNoteRequest(caseId)));
			VoiceEnvelope[] noteA = notes.getVoiceEnvelopeA();
			for (int i = 0; i < noteA.length; i++)
				System.out.println("note " + noteA[i].getBusinessObjectId() + ": recording " + noteA[i].getVoiceId()
						+ " by user " + noteA[i].getCreatorId() + ", " + noteA[i].getDurationInMilliSec() + " ms");

			// Reads the first envelope only, so the run expects the listing to hold at least the
			// note added above; an empty array would throw ArrayIndexOutOfBoundsException here.
			GetVoiceResponse got = (GetVoiceResponse) check(mobileManager.sendMobileRequest(new GetVoiceRequest(noteA[0].getVoiceId())));
			Voice recording = (Voice) got.getBusinessObjectIdBearerIfc();
			// Decodes the bytes with the platform default charset, the same one getBytes used
			// above, so the text set on the voice prints back.
			System.out.println("recording " + recording.getBusinessObjectId() + " \"" + recording.getName() + "\": "
					+ recording.getBA().length + " bytes: " + new String(recording.getBA()));
		} finally {
			// Sits in finally so the manager is shut down even when check throws or a cast fails.
			mobileManager.respondToShutdown();
		}
	}

	/**
	 * Lets callers cast a reply straight to its success type: a FailureResponse becomes an
	 * IllegalStateException carrying the server's error string, and any other response comes back
	 * unchanged.
	 */
	static Response check (Response response) {
		if (response instanceof FailureResponse)
			throw new IllegalStateException(((FailureResponse) response).getErrorString());
		return response;
	}
}
