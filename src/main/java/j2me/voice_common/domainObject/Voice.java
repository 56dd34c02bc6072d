/*
 * Business object holding a raw byte array, written after the parent's fields and read back in the
 * same order through J2Me_Util helpers.
 */
package j2me.voice_common.domainObject;

import j2me.mobile_common.businessObject.AbstractBusinessObject;
import j2me.mobile_common.interfaces.SavableIfc;
import j2me.mobile_common.misc.J2Me_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Voice extends AbstractBusinessObject implements SavableIfc {

    protected byte[] bA_ = null;


    public byte[] getBA() { return bA_; }
    /**
     * Stores the reference it is given; the array is not copied.
     */
    public void setBA( byte[] bA ) { bA_ = bA; }


    public void fillUpDOS( DataOutput dos ) throws IOException {
        super.fillUpDOS( dos );
        J2Me_Util.writeBAtoDos( bA_, dos );
    }

    public void updateMyself( DataInput dis ) throws IOException {
        super.updateMyself( dis );
        bA_ = J2Me_Util.readBAFromDIS(  dis );
    }

}
