/*
 * Request with no fields: doFillUpDOS writes no payload, so it is told apart from other requests
 * by its exit-application request id.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.message.request.Request;

import java.io.DataOutputStream;
import java.io.IOException;

public class GetExitApplication_MtoS_Request extends Request {

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		//no fields
	}

	public int getRequestId() {
		return RequestEnum.GetExitApplication_MtoS_Request;
	}
}
