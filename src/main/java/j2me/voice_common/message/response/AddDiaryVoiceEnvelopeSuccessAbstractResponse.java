/*
 * Success response for adding a diary voice envelope; when reading, it supplies an empty
 * DiaryVoiceEnvelope to read into, whose layout includes the trailing target TgTime.
 */
package j2me.voice_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.voice_common.domainObject.DiaryVoiceEnvelope;

public abstract class AddDiaryVoiceEnvelopeSuccessAbstractResponse extends AddVoiceEnvelopeSuccessAbstractResponse {


    public AddDiaryVoiceEnvelopeSuccessAbstractResponse() {}

    public AddDiaryVoiceEnvelopeSuccessAbstractResponse( DiaryVoiceEnvelope dairyvoiceEnvelope ) {
        super( dairyvoiceEnvelope );
    }

    protected BusinessObjectIdBearerIfc instantiateBusinessObjectIdBearerIfcForReading() { 
        return new DiaryVoiceEnvelope(); 
    }

}
