/*
 * Request carrying a single User object, passed unchanged to the single-object request base.
 */
package j2me.voice_common.message.request;

import j2me.mobile_common.message.request.SingleObjectRequest;
import j2me.voice_common.domainObject.User;

public abstract class AddUserAbstractRequest extends SingleObjectRequest {

    public AddUserAbstractRequest( User user ) {
        super( user );
    }
    

}
