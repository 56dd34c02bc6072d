/*
 * Broadcastable reply to an added voice mail. It carries the stored user-to-user voice envelope
 * and adds only its response code to the superclass.
 */
package j2me.easecase_common.message.response;

import j2me.voice_common.domainObject.UserToUserVoiceEnvelope;
import j2me.voice_common.message.response.AddUserToUserVoiceEnvelopeSuccessAbstractResponse;

//AddVoiceMailSuccessResponse
public class AddVoiceMailSuccessResponse 
       extends AddUserToUserVoiceEnvelopeSuccessAbstractResponse 
       implements Broadcastable{
    
    /**
     * Used for reading; the superclass fills the envelope from the stream.
     */
    public AddVoiceMailSuccessResponse() {}

    public AddVoiceMailSuccessResponse(
        
        UserToUserVoiceEnvelope userToUserVoiceEnvelope) {
        
        super(userToUserVoiceEnvelope);
    }
    
     public int getSuccessResponseEnum() {
        return ResponseEnum.AddVoiceMailSuccessResponse;
     }    

}
