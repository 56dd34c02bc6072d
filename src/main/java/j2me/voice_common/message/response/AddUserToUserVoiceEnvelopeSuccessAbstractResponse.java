/*
 * Success response for adding a user-to-user voice envelope; for reading it returns a new
 * UserToUserVoiceEnvelope, whose updateMyself reads the envelope fields and then replaces the
 * presized to and cc arrays with the ones in the stream.
 */
package j2me.voice_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.voice_common.domainObject.UserToUserVoiceEnvelope;

public abstract class AddUserToUserVoiceEnvelopeSuccessAbstractResponse extends AddVoiceEnvelopeSuccessAbstractResponse {

    public AddUserToUserVoiceEnvelopeSuccessAbstractResponse() {}

    public AddUserToUserVoiceEnvelopeSuccessAbstractResponse( UserToUserVoiceEnvelope userToUserVoiceEnvelope ) {
        super( userToUserVoiceEnvelope );
    }

    protected BusinessObjectIdBearerIfc instantiateBusinessObjectIdBearerIfcForReading() { 
        return new UserToUserVoiceEnvelope(); 
    }

}
