/*
 * Returns the memos of a case as an array of diary voice envelopes. The reader creates one empty
 * DiaryVoiceEnvelope per element through the factory method, and getDiaryVoiceEnvelopeA hands the
 * stored array back typed.
 */
package j2me.easecase_common.message.response;

import j2me.easecase_common.domainObject.StaticMethodsForEaseCase;
import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.message.response.MultiObjectResponse;
import j2me.voice_common.domainObject.DiaryVoiceEnvelope;

//GetCaseMemoResponse
public class GetCaseMemoResponse extends MultiObjectResponse {

    public GetCaseMemoResponse() {}

    public GetCaseMemoResponse(DiaryVoiceEnvelope[] dveA) {

        super(dveA);
    }

    public int getSuccessResponseEnum() {
          return ResponseEnum.GetCaseMemoResponse;
    }

    /**
     * Called by the multi-object reader for each element, so every received element is a
     * DiaryVoiceEnvelope.
     */
    protected BusinessObjectIdBearerIfc
        instantiateBusinessObjectIdBearerIfcForReading() {

        return new DiaryVoiceEnvelope();
    }

    
    /**
     * Converts the base-typed array held by the superclass into a DiaryVoiceEnvelope array for
     * callers.
     */
    public DiaryVoiceEnvelope[] getDiaryVoiceEnvelopeA() {

        return StaticMethodsForEaseCase.
          getCastToDiaryVoiceEnvelopeA(businessObjectIdBearerIfcA_);
    }



}
