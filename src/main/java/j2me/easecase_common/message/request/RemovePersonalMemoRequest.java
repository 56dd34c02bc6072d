/*
 * Removes a personal memo using two ids: the diary envelope id first, then the voice id.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.BiBoIdBasedRequest;

//RemovePersonalMemoRequest
public class RemovePersonalMemoRequest extends BiBoIdBasedRequest {

     public RemovePersonalMemoRequest(int diaryEnvelopeId, int voiceId) {
        
        super(diaryEnvelopeId, voiceId);
    }

   
    public int getRequestId() {
        return RequestEnum.RemovePersonalMemoRequest;
    }

}
