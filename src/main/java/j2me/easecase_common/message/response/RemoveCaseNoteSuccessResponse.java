/*
 * Success reply to removing a case note, holding a case id and a voice envelope id; code 14 maps
 * back to this class in MobileResponseInstantiator_EC.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.message.response.BiBoIdBasedSuccessResponse;

public class RemoveCaseNoteSuccessResponse extends BiBoIdBasedSuccessResponse implements Broadcastable{
	public RemoveCaseNoteSuccessResponse (){}

	public RemoveCaseNoteSuccessResponse (int caseId, int voiceEnvelopeId){
		super (caseId, voiceEnvelopeId);
	}
	public int getSuccessResponseEnum() {
		return ResponseEnum.RemoveCaseNoteSuccessResponse;
	}
}
