/*
 * A business object for a firm that adds a directory string to what AbstractBusinessObject holds
 * and carries that string through the base class's stream write and read.
 */
package j2me.easecase_common.domainObject;

import j2me.mobile_common.businessObject.AbstractBusinessObject;
import j2me.mobile_common.interfaces.SavableIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Firm_Base extends AbstractBusinessObject implements SavableIfc {

    /**
     * Empty, not null, after the no-arg constructor, so fillUpDOS can pass it to writeUTF.
     */
    protected String firmDirectory_ = "";


    public Firm_Base() {
        super() ;
    }

    public Firm_Base( String firmName, String firmDirectory ) {
        super( firmName );
        firmDirectory_ = firmDirectory;
    }


    public String getFirmDirectory() { return firmDirectory_; }


    /**
     * Writes the base fields first and the directory last; updateMyself reads them in the same
     * order, so the two methods must change together.
     */
    public void fillUpDOS( DataOutput dos ) throws IOException {
        super.fillUpDOS( dos );
        dos.writeUTF( firmDirectory_ );
    }

    public void updateMyself( DataInput dis ) throws IOException {
        super.updateMyself( dis );
        firmDirectory_ = dis.readUTF();
    }

}
