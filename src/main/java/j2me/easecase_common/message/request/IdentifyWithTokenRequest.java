/*
 * Identifies the client with a token number, passing it unchanged to the shared base request.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.IdentifyWithTokenBaseRequest;

//IdentifyWithTokenRequest
public class IdentifyWithTokenRequest extends IdentifyWithTokenBaseRequest {

    public IdentifyWithTokenRequest(int tokenNumber) {

        super(tokenNumber);
    }

   

    public int getRequestId() {
        return RequestEnum.IdentifyWithTokenRequest;
    }

}
