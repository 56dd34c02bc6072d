/*
 * Base request for adding a voice envelope: the voice goes to the single-object base, and
 * doFillUpDOS then writes the duration as a long and the creator id as an int, in that order,
 * after whatever the base writes.
 */
package j2me.voice_common.message.request;

import j2me.mobile_common.message.request.SingleObjectRequest;
import j2me.voice_common.domainObject.Voice;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class AddVoiceEnvelopeAbstractRequest extends SingleObjectRequest {

    protected int creatorId_ = -1;
    protected long durationInMilliSec_ = 0;


    public AddVoiceEnvelopeAbstractRequest(
        Voice voice
        ,long durationInMilliSec
        ,int creatorId ) {

        super( voice );

        durationInMilliSec_ = durationInMilliSec;
        creatorId_ = creatorId;
    }

    public void doFillUpDOS( DataOutputStream dos ) throws IOException {
        super.doFillUpDOS( dos );
        dos.writeLong( durationInMilliSec_ );
        dos.writeInt( creatorId_ );
    }


}
