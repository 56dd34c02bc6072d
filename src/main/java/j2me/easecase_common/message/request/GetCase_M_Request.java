/*
 * Asks for one case by sending its case id as the single business object id.
 */
package j2me.easecase_common.message.request;

import j2me.mobile_common.message.request.BoIdBasedRequest;

//GetCase_M_Request
public class GetCase_M_Request extends BoIdBasedRequest {

    public GetCase_M_Request(int caseId) {

        super(caseId);
    }

    public int getRequestId() {

        return RequestEnum.GetCase_M_Request;
    }
}
