/*
 * Heartbeat reply that adds no fields to HearBeatResponse and supplies only this protocol's
 * response enum.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.HearBeatResponse;

public class HeartBeat_S_to_M_SuccessResponse extends HearBeatResponse {

	public int getSuccessResponseEnum() {
		return ResponseEnum.HeartBeat_S_to_M_SuccessResponse;
	}
}
