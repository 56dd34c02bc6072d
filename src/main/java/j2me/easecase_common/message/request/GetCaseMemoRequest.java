/*
 * Asks for the memos of a case by sending its case id as the single business object id.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.BoIdBasedRequest;

//GetCaseMemoRequest
public class GetCaseMemoRequest extends BoIdBasedRequest {

    public GetCaseMemoRequest(int caseId) {
        super(caseId);
    }

    public int getRequestId() {
        return RequestEnum.GetCaseMemoRequest;
    }

  

}
