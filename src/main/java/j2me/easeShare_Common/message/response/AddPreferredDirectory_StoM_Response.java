/*
 * Success reply to adding a preferred directory; it adds no fields to EmptySuccessResponse and
 * only reports its response enum.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.EmptySuccessResponse;

public class AddPreferredDirectory_StoM_Response extends EmptySuccessResponse {

	public int getSuccessResponseEnum() {
		return ResponseEnum.AddPreferredDirectory_StoM_Response;
	}
}
