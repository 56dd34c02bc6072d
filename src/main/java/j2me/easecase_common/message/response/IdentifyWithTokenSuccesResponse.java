/*
 * Success reply to token identification; the base response does the work and this class adds only
 * its response code.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.message.response.IdentifyWithTokenSuccesBaseResponse;

//IdentifyWithTokenSuccesResponse
public class IdentifyWithTokenSuccesResponse
     extends IdentifyWithTokenSuccesBaseResponse {

    public int getSuccessResponseEnum() {
        return ResponseEnum.IdentifyWithTokenSuccesResponse;
    }

}
