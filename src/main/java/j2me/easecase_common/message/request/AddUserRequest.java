/*
 * Hands a new User to the shared add-user request and tags it with the AddUserRequest code.
 */
package j2me.easecase_common.message.request;

import j2me.voice_common.domainObject.User;
import j2me.voice_common.message.request.AddUserAbstractRequest;

//AddUserRequest
public class AddUserRequest extends AddUserAbstractRequest{

    public AddUserRequest(User newUser) {

        super(newUser);

    }

    public int getRequestId() {
     return RequestEnum.AddUserRequest;
    }

}
