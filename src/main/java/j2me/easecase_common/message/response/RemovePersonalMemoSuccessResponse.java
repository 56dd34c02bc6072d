/*
 * Success reply to removing a personal memo, holding one diary envelope id; code 16 maps back to
 * this class in MobileResponseInstantiator_EC.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.message.response.BoIdBasedSuccessResponse;

public class RemovePersonalMemoSuccessResponse extends BoIdBasedSuccessResponse implements Broadcastable {
	public RemovePersonalMemoSuccessResponse (){}

	public RemovePersonalMemoSuccessResponse (int diaryEnvelopeId){
		super (diaryEnvelopeId);
	}
	public int getSuccessResponseEnum() {
		return ResponseEnum.RemovePersonalMemoSuccessResponse;
	}
}
