/*
 * Heartbeat request that takes its body from HeartBeatRequest and adds only this protocol's
 * request id.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.message.request.HeartBeatRequest;

public class HeartBeat_M_to_S_Request extends HeartBeatRequest {

	public int getRequestId() {
		return RequestEnum.HeartBeat_M_to_S_Request;
	}
}
