/*
 * Resource object with a cardinality; fillUpDOS writes the cardinality after all ResourceBO fields
 * and updateMyself reads it back in that position.
 */
package j2me.mobile_common.businessObject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ResourceBOWithCardinality extends ResourceBO 
{
	protected int cardinlaity_ = 1; 
	
	public ResourceBOWithCardinality()
	{

	}
	
	public ResourceBOWithCardinality(AbstractBusinessObject abstractBusinessObject)
	{
		super(abstractBusinessObject);
	}

	public ResourceBOWithCardinality(int parentId)
	{
		super(parentId);
	}
	
	/**
	 * Stores and returns 1 in place of any value of 0 or less. fillUpDOS writes through this
	 * getter, so a non-positive value is never written.
	 */
	public int getCardinality() 
	{
		if ( cardinlaity_ <=0 ) // a cardinality of 0 or below falls back to 1.
			cardinlaity_ = 1;
		return cardinlaity_;
	}

	public void setCardinality(int cardinality) 
	{
		this.cardinlaity_ = cardinality;
	}

	public void fillUpDOS(DataOutput dos)
    	throws
    	IOException
    {
		super.fillUpDOS(dos);
		dos.writeInt( getCardinality() );
    }
    
    public void updateMyself( DataInput dis )
    throws 
    IOException
    {
    	super.updateMyself( dis );
    	// The value is stored exactly as read; it is normalized only when getCardinality is
    	// called.
    	cardinlaity_ = dis.readInt();
    }	
}
