/*
 * Builds the request that adds a note to a case: voice, duration and creator go to the voice
 * envelope superclass, and the case id is appended.
 */
package j2me.easecase_common.message.request;

import j2me.voice_common.domainObject.Voice;
import j2me.voice_common.message.request.AddVoiceEnvelopeAbstractRequest;

import java.io.DataOutputStream;
import java.io.IOException;

//AddNoteRequest
public class AddNoteRequest extends AddVoiceEnvelopeAbstractRequest{

    protected int caseId_ = -1;

    public AddNoteRequest(Voice voice, long durationInMilliSec, int creatorId,
          int caseId) {

        super(voice, durationInMilliSec, creatorId);
        caseId_ = caseId;
    }

    public int getRequestId() {
        return RequestEnum.AddNoteRequest;
    }

     public void doFillUpDOS(DataOutputStream dos) throws IOException {

         super.doFillUpDOS(dos);
         // Written after the superclass fields, so a reader takes the case id last.
         dos.writeInt(caseId_);
     }

}
