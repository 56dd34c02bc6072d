/*
 * Voice envelope addressed to users, carrying two arrays of user ids, the "to" list and the "cc"
 * list. Both are written after the parent's fields and read back in the same order through
 * J2Me_Util helpers, and shouldBeInInbox checks a user id against both lists.
 */
package j2me.voice_common.domainObject;

import j2me.mobile_common.interfaces.SavableIfc;
import j2me.mobile_common.misc.J2Me_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class UserToUserVoiceEnvelope extends VoiceEnvelope implements SavableIfc {

    protected int[] toUserIdA_ = null;
    protected int[] ccUserIdA_ = null;


    public UserToUserVoiceEnvelope() { init(); }

    /**
     * The no-argument constructor presizes the lists to 5 and 10 entries, but updateMyself
     * replaces both arrays with whatever it reads from the stream.
     */
    protected void init() {
        toUserIdA_ = new int[ 5 ];
        ccUserIdA_ = new int[ 10 ];
    }

    public UserToUserVoiceEnvelope(
        long recorderdTgTime
        ,long durationInMilliSec
        ,int creatorId
        ,int voiceId
        ,int[] toUserIdA
        ,int[] ccUserIdA ) {

        super( recorderdTgTime
            ,durationInMilliSec
            ,creatorId
            ,voiceId );

        // The caller's arrays are stored as given, not copied, so later changes made by the caller
        // show up here.
        toUserIdA_ = toUserIdA;
        ccUserIdA_ = ccUserIdA;
    }

    public void fillUpDOS( DataOutput dos ) throws IOException {
        super.fillUpDOS( dos );
        J2Me_Util.writeIAtoDos( toUserIdA_, dos );
        J2Me_Util.writeIAtoDos( ccUserIdA_, dos );
    }

    public void updateMyself( DataInput dis ) throws IOException {
        super.updateMyself( dis );
        toUserIdA_ = J2Me_Util.readIAFromDIS( dis );
        ccUserIdA_ = J2Me_Util.readIAFromDIS( dis );
    }


    public int[] getCcUserIdA() { return ccUserIdA_; }

    public int[] getToUserIdA() { return toUserIdA_; }


    //	True if the user is among the "to" or "cc" recipients
    public boolean shouldBeInInbox( int userId ) {
        boolean result = false;
        if ( J2Me_Util.isFoundInIntA( toUserIdA_, userId )
        || J2Me_Util.isFoundInIntA( ccUserIdA_, userId ) ) {

            result = true;
        }
        return result;
    }

}
