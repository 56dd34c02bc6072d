/*
 * Builds the request that adds a case memo: the diary voice envelope fields are written by the
 * superclass, and this class appends the case id.
 */
package j2me.easecase_common.message.request;

import j2me.voice_common.domainObject.Voice;
import j2me.voice_common.message.request.AddDiaryVoiceEnvelopeAbstractRequest;

import java.io.DataOutputStream;
import java.io.IOException;

//AddCaseMemoRequest
public class AddCaseMemoRequest extends AddDiaryVoiceEnvelopeAbstractRequest {

    protected int caseId_ = -1;

    public AddCaseMemoRequest(Voice voice, long durationInMilliSec, int creatorId,
         long targetTgTime, int caseId) {

        super(voice, durationInMilliSec, creatorId, targetTgTime);
        this.caseId_ = caseId;
    }

     public void doFillUpDOS(DataOutputStream dos) throws IOException {

         super.doFillUpDOS(dos);

         // The case id follows everything the superclass writes, so the receiver must read it as
         // the last int.
         dos.writeInt(caseId_);
     }



    public int getRequestId() {
        return RequestEnum.AddCaseMemoRequest;
    }

}
