/*
 * Request that adds a diary voice envelope: after the voice, duration and creator id written by
 * its parent, it appends the target TgTime as one long at the end of the message body.
 */
package j2me.voice_common.message.request;

import j2me.voice_common.domainObject.Voice;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class AddDiaryVoiceEnvelopeAbstractRequest extends AddVoiceEnvelopeAbstractRequest {

    protected long targetTgTime_ = -1;

    public AddDiaryVoiceEnvelopeAbstractRequest(
        Voice voice
        ,long durationInMilliSec
        ,int creatorId
        ,long targetTgTime ) {

        super(
            voice
            ,durationInMilliSec
            ,creatorId );

        targetTgTime_ = targetTgTime;
    }


    public void doFillUpDOS( DataOutputStream dos ) throws IOException {
        super.doFillUpDOS( dos );
        dos.writeLong( targetTgTime_ );
    }    

}
