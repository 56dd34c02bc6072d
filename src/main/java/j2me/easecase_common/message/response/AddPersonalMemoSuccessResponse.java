/*
 * Success reply for an added personal memo, carrying the stored diary voice envelope. Unlike the
 * case memo reply, it adds no case id and does not implement Broadcastable.
 */
package j2me.easecase_common.message.response;

import j2me.voice_common.domainObject.DiaryVoiceEnvelope;
import j2me.voice_common.message.response.AddDiaryVoiceEnvelopeSuccessAbstractResponse;

//AddPersonalMemoSuccessResponse
public class AddPersonalMemoSuccessResponse 
      extends AddDiaryVoiceEnvelopeSuccessAbstractResponse {

    /**
     * Used when reading; the superclass fills the envelope from the stream.
     */
    public AddPersonalMemoSuccessResponse() {}

    public AddPersonalMemoSuccessResponse(
             DiaryVoiceEnvelope dairyvoiceEnvelope) {

        super(dairyvoiceEnvelope);
    }

    public int getSuccessResponseEnum() {
        return ResponseEnum.AddPersonalMemoSuccessResponse;
    }

}
