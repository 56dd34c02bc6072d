/*
 * Carries a new firm together with its first administrator. The Firm_Base built from name and
 * directory is the request's single object. The admin User and the authentication string follow it
 * on the stream.
 */
package j2me.easecase_common.message.request;

import j2me.easecase_common.domainObject.Firm_Base;
import j2me.mobile_common.message.request.SingleObjectRequest;
import j2me.voice_common.domainObject.User;

import java.io.DataOutputStream;
import java.io.IOException;

//AddFirmRequest
public class AddFirmRequest extends SingleObjectRequest{

    protected User admin_ = null;
    protected String authenticationS_ = null;

    public AddFirmRequest(String firmName, String firmDirectory,
          String adminName, String adminPassword, String authenticationS) {

          super(new Firm_Base(firmName, firmDirectory));

          admin_ = new User(adminName, adminPassword);
          authenticationS_ = authenticationS;
    }

     public void doFillUpDOS(DataOutputStream dos) throws IOException {

         super.doFillUpDOS(dos);

         // Wire order is firm, then admin user, then authentication string. writeUTF throws
         // NullPointerException if authenticationS_ is null.
         admin_.fillUpDOS(dos);
         dos.writeUTF(authenticationS_);
     }


    public int getRequestId() {
        return RequestEnum.AddFirmRequest;
    }


}
