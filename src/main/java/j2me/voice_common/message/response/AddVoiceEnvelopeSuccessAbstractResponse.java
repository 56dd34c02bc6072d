/*
 * Base success response for an added voice envelope; its subclasses override the factory below so
 * that reading produces their own envelope type instead of a plain VoiceEnvelope.
 */
package j2me.voice_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.message.response.SingleObjectResponse;
import j2me.voice_common.domainObject.VoiceEnvelope;

public abstract class AddVoiceEnvelopeSuccessAbstractResponse extends SingleObjectResponse {

    public AddVoiceEnvelopeSuccessAbstractResponse() {}

    public AddVoiceEnvelopeSuccessAbstractResponse( VoiceEnvelope voiceEnvelope ) {
        super( voiceEnvelope );
    }

    protected BusinessObjectIdBearerIfc instantiateBusinessObjectIdBearerIfcForReading() { 
        return new VoiceEnvelope(); 
    }

}
