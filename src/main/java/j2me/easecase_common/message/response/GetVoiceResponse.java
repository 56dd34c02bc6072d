/*
 * Returns one stored Voice as a single object, the reply to GetVoiceRequest.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.message.response.SingleObjectResponse;
import j2me.voice_common.domainObject.Voice;

//GetVoiceResponse
public class GetVoiceResponse extends SingleObjectResponse {

    public GetVoiceResponse() {}

    public GetVoiceResponse(Voice voice) {

        super(voice);
    }

    public int getSuccessResponseEnum() {
         return ResponseEnum.GetVoiceResponse;
    }

    /**
     * Reading fills a fresh Voice, so the received object is always a Voice.
     */
    protected BusinessObjectIdBearerIfc
        instantiateBusinessObjectIdBearerIfcForReading() {

        return new Voice();
    }

}
