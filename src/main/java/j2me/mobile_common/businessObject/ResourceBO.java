/*
 * Business object that carries a parent id. fillUpDOS writes the parent id after the base fields,
 * and updateMyself reads it back right after them.
 */
package j2me.mobile_common.businessObject;

import j2me.mobile_common.interfaces.SavableIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ResourceBO extends AbstractBusinessObject implements SavableIfc 
{
	protected int parentId_ = -1;
	
	public ResourceBO()
	{

	}
	
	public ResourceBO(int parentId)
	{
		this();
		setParentId(parentId);
	}
	
	/**
	 * super copies the given object's id, and the same id then becomes the parent id, so this
	 * object's id and parent id are equal.
	 */
	public ResourceBO(AbstractBusinessObject abstractBusinessObject)
	{
		super(abstractBusinessObject);
		setParentId(abstractBusinessObject.getBusinessObjectId());
	}

	public int getParentId() 
	{
		return parentId_;
	}

	public void setParentId(int parentId) 
	{
		this.parentId_ = parentId;
	}

	/**
	 * The parent id has to follow the base fields, because updateMyself reads it in that position.
	 */
	public void fillUpDOS(DataOutput dos)
    	throws
    	IOException
    {
		super.fillUpDOS(dos);
    	dos.writeInt(getParentId());		
    }
	
    public void updateMyself( DataInput dis )
    throws 
    IOException
    {
    	super.updateMyself(dis);
    	parentId_ = dis.readInt();
    }
    
	/**
	 * The inherited toString already ends with the name, so the name is printed twice.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(super.toString());
		sb.append( " " );
		sb.append( getBusinessObjectId() );
		sb.append( " " );
		sb.append( getName() );
		
		return sb.toString();
			
	}
}
