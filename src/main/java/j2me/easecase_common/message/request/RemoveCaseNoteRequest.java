/*
 * Removes a note from a case by sending case id, voice envelope id and voice id in that order.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.TriBoIdBasedRequest;

//RemoveCaseNoteRequest
public class RemoveCaseNoteRequest extends TriBoIdBasedRequest {

    public RemoveCaseNoteRequest(int caseId, int voiceEnvelopeId, int voiceId) {

        super(caseId, voiceEnvelopeId, voiceId);
    }

     public int getRequestId() {
        return RequestEnum.RemoveCaseNoteRequest;
    }

}
