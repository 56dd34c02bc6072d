/*
 * Extends the voice envelope with one extra long, the target TgTime. It is written after all the
 * fields the parent saves and read back after them, so fillUpDOS and updateMyself must keep the
 * same order.
 */
package j2me.voice_common.domainObject;

import j2me.mobile_common.interfaces.SavableIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DiaryVoiceEnvelope extends VoiceEnvelope implements SavableIfc {

    //	TgTime of the diary
    protected long targetTgTime_ = 0;


    public DiaryVoiceEnvelope() {

    }

    public DiaryVoiceEnvelope(
        long recorderdTgTime
        ,long durationInMilliSec
        ,int creatorId
        ,int voiceId
        ,long targetTgTime ) {

        super( recorderdTgTime
            ,durationInMilliSec
            ,creatorId
            ,voiceId );

        targetTgTime_ = targetTgTime;
    }


    public void fillUpDOS( DataOutput dos ) throws IOException {
        super.fillUpDOS( dos );
        dos.writeLong( targetTgTime_ );
    }

    public void updateMyself( DataInput dis ) throws IOException {
        super.updateMyself( dis );
        targetTgTime_ = dis.readLong();
    }


    public long getTargetTgTime() { return targetTgTime_; }

}
