/*
 * Requests a voice mail from one user to others. Voice, duration, creator and the to and cc user
 * id arrays all go to the user-to-user envelope superclass, and this class adds only the request
 * code.
 */
package j2me.easecase_common.message.request;

import j2me.voice_common.domainObject.Voice;
import j2me.voice_common.message.request.AddUserToUserVoiceEnvelopeAbstractRequest;

//AddVoiceMailRequest
public class AddVoiceMailRequest 
     extends AddUserToUserVoiceEnvelopeAbstractRequest {
            
    public AddVoiceMailRequest(
          
        Voice voice, long durationInMilliSec, int creatorId, 
           
        int[] toUserIdA, int[] ccUserIdA) {
        
        super(voice, durationInMilliSec, creatorId, toUserIdA, ccUserIdA);
    }
    
    public int getRequestId() {
        return RequestEnum.AddVoiceMailRequest;
    }
}
