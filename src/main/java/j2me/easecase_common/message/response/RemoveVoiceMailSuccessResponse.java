/*
 * Success reply to removing a voice mail, holding one user-to-user envelope id; code 17 maps back
 * to this class in MobileResponseInstantiator_EC.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.message.response.BoIdBasedSuccessResponse;

public class RemoveVoiceMailSuccessResponse extends BoIdBasedSuccessResponse implements Broadcastable{
	public RemoveVoiceMailSuccessResponse (){}

	public RemoveVoiceMailSuccessResponse (int userToUserEnvelopeId){
		super (userToUserEnvelopeId);
	}
	public int getSuccessResponseEnum() {
		return ResponseEnum.RemoveVoiceMailSuccessResponse;
	}
}
