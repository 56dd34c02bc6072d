/*
 * Broadcastable reply to an added user, passing the stored User to the shared add-user success
 * response.
 */
package j2me.easecase_common.message.response;

import j2me.voice_common.domainObject.User;
import j2me.voice_common.message.response.AddUserSuccessAbstractResponse;

//AddUserSuccessResponse
public class AddUserSuccessResponse extends AddUserSuccessAbstractResponse 
                                    implements Broadcastable {

    public AddUserSuccessResponse(){}
    
    public AddUserSuccessResponse( User user) {

        super(user);
    }

    public int getSuccessResponseEnum() {
        return ResponseEnum.AddUserSuccessResponse;
    }

}
