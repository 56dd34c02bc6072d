/*
 * Returns one case as a Case_M single object, the reply to GetCase_M_Request.
 */
package j2me.easecase_common.message.response;

import j2me.easecase_common.domainObject.Case_M;
import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.message.response.SingleObjectResponse;

//GetCase_M_Response
public class GetCase_M_Response extends SingleObjectResponse {

    public GetCase_M_Response() {}

    public GetCase_M_Response(Case_M case_M) {

        super(case_M);
    }

    public int getSuccessResponseEnum() {

        return ResponseEnum.GetCase_M_Response;
    }

    /**
     * Gives the reader an empty Case_M to fill, so the received object has the same type the
     * sender passed in.
     */
    protected BusinessObjectIdBearerIfc
        instantiateBusinessObjectIdBearerIfcForReading() {

        return new Case_M();
    }

}
