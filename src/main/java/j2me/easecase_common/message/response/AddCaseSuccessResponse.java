/*
 * Broadcastable reply to an added case, carrying the resulting Case_M as its single object.
 */
package j2me.easecase_common.message.response;

import j2me.easecase_common.domainObject.Case_M;
import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.message.response.SingleObjectResponse;

//AddCaseSuccessResponse
public class AddCaseSuccessResponse extends SingleObjectResponse implements Broadcastable {

    public AddCaseSuccessResponse() {}
    
    public AddCaseSuccessResponse(Case_M case_M) {
        super(case_M);
    }

    public int getSuccessResponseEnum() {
        return ResponseEnum.AddCaseSuccessResponse;
    }

    /**
     * Gives the reader an empty Case_M to fill, so a received reply always holds a Case_M rather
     * than the Case_Base that was sent.
     */
    protected BusinessObjectIdBearerIfc 
              instantiateBusinessObjectIdBearerIfcForReading() {

        return new Case_M();
    }

}
