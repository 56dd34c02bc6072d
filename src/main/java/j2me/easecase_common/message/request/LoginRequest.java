/*
 * Sends a login string through the single-string request, tagged with the LoginRequest code.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.MonoStringRequest;

//LoginRequest
public class LoginRequest extends MonoStringRequest {

    public LoginRequest(String loginS) {

        super(loginS);
    }

    public int getRequestId() {
        return RequestEnum.LoginRequest;
    }

}
