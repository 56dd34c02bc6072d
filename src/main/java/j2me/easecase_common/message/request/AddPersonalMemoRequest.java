/*
 * Requests a personal memo as a diary voice envelope. The superclass serializes all of it, and
 * unlike AddCaseMemoRequest no case id is appended.
 */
package j2me.easecase_common.message.request;

import j2me.voice_common.domainObject.Voice;
import j2me.voice_common.message.request.AddDiaryVoiceEnvelopeAbstractRequest;

//AddPersonalMemoRequest
public class AddPersonalMemoRequest extends AddDiaryVoiceEnvelopeAbstractRequest {

    public AddPersonalMemoRequest
        (Voice voice, long durationInMilliSec, int creatorId, long targetTgTime) {

        super(voice, durationInMilliSec, creatorId, targetTgTime);
    }

    public int getRequestId() {
        return RequestEnum.AddPersonalMemoRequest;
    }


}
