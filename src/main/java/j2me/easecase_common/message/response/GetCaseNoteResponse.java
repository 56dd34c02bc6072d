/*
 * Returns the notes of a case as an array of voice envelopes. Reading builds each element from a
 * fresh VoiceEnvelope, and getVoiceEnvelopeA returns the array typed.
 */
package j2me.easecase_common.message.response;

import j2me.easecase_common.domainObject.StaticMethodsForEaseCase;
import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.message.response.MultiObjectResponse;
import j2me.voice_common.domainObject.VoiceEnvelope;

//GetCaseNoteResponse
public class GetCaseNoteResponse extends MultiObjectResponse {

    public GetCaseNoteResponse() {}

    public GetCaseNoteResponse(VoiceEnvelope[] veA) {

        super(veA);
    }

    public int getSuccessResponseEnum() {
        return ResponseEnum.GetCaseNoteResponse;
    }

    /**
     * Each element read from the stream starts as an empty VoiceEnvelope.
     */
    protected BusinessObjectIdBearerIfc
        instantiateBusinessObjectIdBearerIfcForReading() {

        return new VoiceEnvelope();
    }

    /**
     * Converts the superclass's base-typed array into VoiceEnvelope[] through the shared helper.
     */
    public VoiceEnvelope[] getVoiceEnvelopeA() {
           return StaticMethodsForEaseCase.
                        getCastToVoiceEnvelopeA(businessObjectIdBearerIfcA_);
    }

}
