/*
 * Success reply to removing a case memo, holding a case id and a voice envelope id; code 15 maps
 * back to this class in MobileResponseInstantiator_EC.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.message.response.BiBoIdBasedSuccessResponse;

public class RemoveCaseMemoSuccessResponse extends BiBoIdBasedSuccessResponse implements Broadcastable{
	public RemoveCaseMemoSuccessResponse (){}

	public RemoveCaseMemoSuccessResponse (int caseId, int voiceEnvelopeId){
		super (caseId, voiceEnvelopeId);
	}
	public int getSuccessResponseEnum() {
		return ResponseEnum.RemoveCaseMemoSuccessResponse;
	}
}
