/*
 * Success reply to the exit request with no body: doFillUpDOS writes nothing and
 * readFromDataInputStream reads nothing, so both sides stay in step at zero bytes.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.SuccessResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GetExitApplication_StoM_Response extends SuccessResponse {

	public void doFillUpDOS(DataOutputStream dos) throws IOException {

	}

	public int getSuccessResponseEnum() {
		return ResponseEnum.GetExitApplication_StoM_Response;
	}

	public void readFromDataInputStream(DataInputStream dis) throws IOException {
	}
}
