/*
 * Removes a voice mail using two ids: the user-to-user envelope id first, then the voice id.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.BiBoIdBasedRequest;

//RemoveVoiceMailRequest
public class RemoveVoiceMailRequest extends BiBoIdBasedRequest {

    public RemoveVoiceMailRequest(int userToUSerEnvelopeId, int voiceId) {

        super(userToUSerEnvelopeId, voiceId);
    }

    
     public int getRequestId() {
        return RequestEnum.RemoveVoiceMailRequest;
    }

}
