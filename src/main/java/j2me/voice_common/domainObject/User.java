/*
 * A named business object that also stores a mobile number, written after the parent's fields with
 * writeUTF and read back in the same order; the same number is what matchesPassword compares
 * against.
 */
package j2me.voice_common.domainObject;

import j2me.mobile_common.businessObject.AbstractBusinessObject;
import j2me.mobile_common.interfaces.SavableIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class User extends AbstractBusinessObject implements SavableIfc {

    protected String mobileNum_ = null;


    public User() {
        super() ;
    }

    public User( String name, String mobileNum ) {
        super( name );
        mobileNum_ = mobileNum;
    }


    public String getMobileNum() { return mobileNum_; }


    public void fillUpDOS( DataOutput dos ) throws IOException {
        super.fillUpDOS( dos );
        dos.writeUTF( mobileNum_ );
    }

    public void updateMyself( DataInput dis ) throws IOException {
        super.updateMyself( dis );
        mobileNum_ = dis.readUTF();
    }

    /**
     * Compares the given string to the stored mobile number; a null loginS throws
     * NullPointerException, while a null stored number gives false.
     */
    public boolean matchesPassword( String loginS ) {
        if ( loginS.equals( mobileNum_ ) ) {
            return true;
        } else {
            return false;
        }
    }

}
