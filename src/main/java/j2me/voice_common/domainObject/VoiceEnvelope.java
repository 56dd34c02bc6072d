/*
 * Metadata for one recording: when it was recorded, its length, the creator's id and the id of the
 * voice it refers to. fillUpDOS writes these after the parent's fields as long, long, int, int,
 * and updateMyself reads them in that same order. Subclasses extend this layout by appending their
 * own fields.
 */
package j2me.voice_common.domainObject;

import j2me.mobile_common.businessObject.AbstractBusinessObject;
import j2me.mobile_common.interfaces.SavableIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class VoiceEnvelope extends AbstractBusinessObject implements SavableIfc {

    /**
     * These defaults, -1 here and for both ids, stay in place when the no-argument constructor is
     * used and nothing has been read yet.
     */
    protected long recorderdTgTime_ = -1;

    protected long durationInMilliSec_ = 0;
    protected int creatorId_ = -1;


    protected int voiceId_ = -1;

    
    public VoiceEnvelope() {

    }

    public VoiceEnvelope(
        long recorderdTgTime
        ,long durationInMilliSec
        ,int creatorId
        ,int voiceId ) {

        super();
        
        recorderdTgTime_ = recorderdTgTime;
        durationInMilliSec_ = durationInMilliSec;
        creatorId_ = creatorId;
        voiceId_ = voiceId;
    }


    public void fillUpDOS( DataOutput dos ) throws IOException {
        super.fillUpDOS( dos );
        dos.writeLong( recorderdTgTime_ );
        dos.writeLong( durationInMilliSec_ );
        dos.writeInt( creatorId_ );
        dos.writeInt( voiceId_ );
    }

    public void updateMyself( DataInput dis ) throws IOException {
        super.updateMyself( dis );
        recorderdTgTime_ = dis.readLong();
        durationInMilliSec_ = dis.readLong();
        creatorId_ = dis.readInt();
        voiceId_ = dis.readInt();
    }


    public int getVoiceId() { return voiceId_; }
    public int getCreatorId() { return creatorId_; }
    public long getDurationInMilliSec() { return durationInMilliSec_; }
    public long getRecorderdTgTime() { return recorderdTgTime_; }

}
