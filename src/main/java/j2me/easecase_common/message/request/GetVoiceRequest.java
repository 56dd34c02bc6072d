/*
 * Asks for one stored voice by id, with the GetVoiceRequest code from RequestEnum.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.BoIdBasedRequest;

//GetVoiceRequest
public class GetVoiceRequest extends BoIdBasedRequest {

    public GetVoiceRequest(int voiceId) {

        super(voiceId);
    }

    public int getRequestId() {
        return RequestEnum.GetVoiceRequest;
    }
}
