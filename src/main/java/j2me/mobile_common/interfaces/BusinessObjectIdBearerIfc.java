/*
 * Contract for an identified object that can write itself to a stream and read itself back, and
 * that also exposes its name, time and logical-delete state.
 */
package j2me.mobile_common.interfaces;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface BusinessObjectIdBearerIfc extends BareBusinessObjectIdBearerIfc 
{

	/**
	 * Must read exactly the fields that fillUpDOS writes, in the same order.
	 */
	public void updateMyself( DataInput dis )
	throws 
	IOException;
	    
	public void fillUpDOS(DataOutput dos)
	throws
	IOException;

	public String getName();

	public void setName(String name) ;

	public long getTime();
	
	public void setTime( long timeInMilliSec );

	public boolean isSame( BusinessObjectIdBearerIfc anotherBusinessObjectIdBearerIfc );
	
	public boolean isDeletedLogically();
	
	public void setDeletedLogically(boolean b);
	
}
