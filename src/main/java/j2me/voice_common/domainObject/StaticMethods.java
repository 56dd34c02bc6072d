/*
 * Converts arrays typed by the general id-bearer interface into arrays of the concrete domain
 * types, with one method per type. Each method copies element by element with a cast, so any
 * element of another type throws ClassCastException. A null input yields null, and an empty input
 * yields an empty array.
 */
package j2me.voice_common.domainObject;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

public class StaticMethods {


    /**
     * The result is a new array of the same length, so index i in the output holds the same object
     * as index i in the input; null elements pass through the cast as null.
     */
    public static VoiceEnvelope[] getCastToVoiceEnvelopeA( BusinessObjectIdBearerIfc[] boA ) {
        VoiceEnvelope[] voiceEnvelopeA = null;
        if ( ( boA!=null ) ) {
            voiceEnvelopeA = new VoiceEnvelope[ boA.length ];
            for ( int i=0; i<boA.length; i++ ) {
                voiceEnvelopeA[ i ] = ( VoiceEnvelope )boA[ i ];
            }
        }
        return voiceEnvelopeA;
    }


    public static UserToUserVoiceEnvelope[] getCastToUserToUserVoiceEnvelopeA( BusinessObjectIdBearerIfc[] boA ) {
        UserToUserVoiceEnvelope[] userToUserVoiceEnvelopeA = null;
        if ( ( boA!=null ) ) {
            userToUserVoiceEnvelopeA = new UserToUserVoiceEnvelope[ boA.length ];
            for ( int i=0; i<boA.length; i++ ) {
                userToUserVoiceEnvelopeA[ i ] = ( UserToUserVoiceEnvelope )boA[ i ];
            }
        }
        return userToUserVoiceEnvelopeA;
    }


    public static DiaryVoiceEnvelope[] getCastToDiaryVoiceEnvelopeA( BusinessObjectIdBearerIfc[] boA ) {
        DiaryVoiceEnvelope[] diaryVoiceEnvelopeA = null;
        if ( ( boA!=null ) ) {
            diaryVoiceEnvelopeA = new DiaryVoiceEnvelope[ boA.length ];
            for ( int i=0; i<boA.length; i++ ) {
                diaryVoiceEnvelopeA[ i ] = ( DiaryVoiceEnvelope )boA[ i ];
            }
        }
        return diaryVoiceEnvelopeA;
    }


    public static User[] getCastToUserA( BusinessObjectIdBearerIfc[] boA ) {
        User[] userA = null;
        if ( ( boA!=null ) ) {
            userA = new User[ boA.length ];
            for ( int i=0; i<boA.length; i++ ) {
                userA[ i ] = ( User )boA[ i ];
            }
        }
        return userA;
    }

}
