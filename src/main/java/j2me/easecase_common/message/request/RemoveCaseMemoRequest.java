/*
 * Removes a memo from a case by sending case id, voice envelope id and voice id in that
 * constructor order.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.TriBoIdBasedRequest;

//RemoveCaseMemoRequest
public class RemoveCaseMemoRequest extends TriBoIdBasedRequest {

    public RemoveCaseMemoRequest(int caseId, int voiceEnvelopeId, int voiceId) {

        super(caseId, voiceEnvelopeId, voiceId);
    }

    public int getRequestId() {
        return RequestEnum.RemoveCaseMemoRequest;
    }

}
