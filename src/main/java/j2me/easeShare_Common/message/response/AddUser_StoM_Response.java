/*
 * Success reply to adding a user; it adds no fields and only reports its response enum.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.EmptySuccessResponse;

public class AddUser_StoM_Response extends EmptySuccessResponse {

	public int getSuccessResponseEnum() {
		return ResponseEnum.AddUser_StoM_Response;
	}
}
