/*
 * Request that adds a user-to-user voice envelope, appending first the "to" and then the "cc" user
 * id arrays after the fields its parent writes.
 */
package j2me.voice_common.message.request;

import j2me.mobile_common.misc.J2Me_Util;
import j2me.voice_common.domainObject.Voice;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class AddUserToUserVoiceEnvelopeAbstractRequest extends AddVoiceEnvelopeAbstractRequest {

    protected int[] toUserIdA_ = null;
    protected int[] ccUserIdA_ = null;


    public AddUserToUserVoiceEnvelopeAbstractRequest(
        Voice voice
        ,long durationInMilliSec
        ,int creatorId
        ,int[] toUserIdA
        ,int[] ccUserIdA ) {

        super(
            voice
            ,durationInMilliSec
            ,creatorId );

        // Both arrays are kept by reference, so the ids sent are the ones present when doFillUpDOS
        // runs, not when the request was built.
        toUserIdA_ = toUserIdA;
        ccUserIdA_ = ccUserIdA;
    }


    public void doFillUpDOS( DataOutputStream dos ) throws IOException {
        super.doFillUpDOS( dos );
        J2Me_Util.writeIAtoDos( toUserIdA_, dos );
        J2Me_Util.writeIAtoDos( ccUserIdA_, dos );
    }

}
