/*
 * Success response for adding a user, carrying a single User; for reading it hands the base class
 * a new User, whose updateMyself expects the parent's fields followed by a UTF mobile number.
 */
package j2me.voice_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.message.response.SingleObjectResponse;
import j2me.voice_common.domainObject.User;

public abstract class AddUserSuccessAbstractResponse extends SingleObjectResponse {

    public AddUserSuccessAbstractResponse() {
        super(); 
    }

    public AddUserSuccessAbstractResponse( User user ) {
        super( user );
    }


    protected BusinessObjectIdBearerIfc instantiateBusinessObjectIdBearerIfcForReading() { return new User(); }

}
