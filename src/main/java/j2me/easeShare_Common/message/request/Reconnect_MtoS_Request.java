/*
 * Reconnect request that passes the connection sequence id to ReconnectRequest and reports this
 * protocol's request id.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.message.request.ReconnectRequest;

public class Reconnect_MtoS_Request extends ReconnectRequest {

	public Reconnect_MtoS_Request(int connectionSeqId) {
		super(connectionSeqId);
	}

	public int getRequestId() {
		return RequestEnum.Reconnect_MtoS_Request;
	}
}
