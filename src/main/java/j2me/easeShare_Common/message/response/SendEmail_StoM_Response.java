/*
 * Success reply to the send-email request; it adds no fields and only reports its response enum.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.EmptySuccessResponse;

public class SendEmail_StoM_Response extends EmptySuccessResponse {

	public int getSuccessResponseEnum() {
		return ResponseEnum.SendEmail_StoM_Response;
	}
}
