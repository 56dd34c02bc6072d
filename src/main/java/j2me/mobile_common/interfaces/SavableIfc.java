/*
 * Serialization contract with id access but without name, time or deleted state; ResourceBO
 * implements it.
 */
package j2me.mobile_common.interfaces;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface SavableIfc extends BareBusinessObjectIdBearerIfc
{

	public void updateMyself( DataInput dis )
	throws 
	IOException;
	    
	public void fillUpDOS(DataOutput dos)
	throws
	IOException;

}
