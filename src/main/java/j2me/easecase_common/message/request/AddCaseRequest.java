/*
 * Sends a Case_Base as the single object of a request, tagged with the AddCaseRequest code from
 * RequestEnum.
 */
package j2me.easecase_common.message.request;

import j2me.easecase_common.domainObject.Case_Base;
import j2me.mobile_common.message.request.SingleObjectRequest;

//AddCaseRequest
public class AddCaseRequest extends SingleObjectRequest{

    public AddCaseRequest(Case_Base case_Base) {
        super(case_Base);
    }

    public int getRequestId() {
          return RequestEnum.AddCaseRequest;
    }
}
