/*
 * Base business object holding an id, a name, a time and a logical-delete flag. fillUpDOS writes
 * these fields in a fixed order and updateMyself reads them back in that same order; subclasses
 * extend both by calling super first and then appending their own fields. Static helpers write and
 * read counted arrays of objects, and the reader uses a provider to create each instance before
 * that instance reads itself. The remaining methods manage a growable id list kept in slot 0 of an
 * int[][]: element 0 holds the count, ids follow from index 1, and unused slots stay zero.
 */
package j2me.mobile_common.businessObject;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.interfaces.BusinessObjectProviderIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Vector;

public class AbstractBusinessObject implements BusinessObjectIdBearerIfc
{

	/**
	 * Number of extra slots that incrementCapacity adds to an id array each time it grows it.
	 */
	protected static int defaultIncrementSizeForArray_ = 10;
	
	/**
	 * Written as the first byte by fillUpDOS; updateMyself reads and discards it.
	 */
	protected byte versionNumber_ = 1;
	
	/**
	 * -1 marks an object that has no id assigned.
	 */
	protected int businessObjectId_ = -1;
	
	protected String name_ = "" ;

	protected long time_ = 0;
	
	protected boolean deletedLogically_ = false;
	
	public AbstractBusinessObject() 
	{
		
	}

	public AbstractBusinessObject(String name) 
	{
		this();
		name_ = name;
	}
	
	public AbstractBusinessObject( AbstractBusinessObject abstractBusinessObject )
	{
		this();
		init(abstractBusinessObject);
	}
	
	/**
	 * Copies the id, name and deleted flag, but not time_ or versionNumber_.
	 */
	public void init(AbstractBusinessObject abstractBusinessObject )
	{
		businessObjectId_ = abstractBusinessObject.getBusinessObjectId();
		name_ = abstractBusinessObject.getName();
		deletedLogically_ = abstractBusinessObject.isDeletedLogically();
	}
	
	public int getBusinessObjectId()
	{
		return businessObjectId_;
	}

	public byte getVersionNumber()
	{
		return versionNumber_;
	}
	
	public void setBusinessObjectId(int boId)
	{
		this.businessObjectId_ = boId;
	}

	public String getName() 
	{
		return name_;
	}

	public void setName(String name) 
	{
		this.name_ = name;
	}

	public long getTime() 
	{
		return time_;
	}
	
	public void setTime( long timeInMilliSec )
	{
		this.time_ = timeInMilliSec;
	}
	
	/**
	 * Compares only ids, so two objects without ids (both -1) count as the same; a null argument
	 * throws.
	 */
	public boolean isSame( BusinessObjectIdBearerIfc anotherBusinessObjectIdBearerIfc )
	{
		return ( getBusinessObjectId() == anotherBusinessObjectIdBearerIfc.getBusinessObjectId() );
	}
	
	public boolean isDeletedLogically() 
	{
		return deletedLogically_;
	}

	public void setDeletedLogically(boolean deletedLogically) 
	{
		this.deletedLogically_ = deletedLogically;
	}

	/**
	 * Write order is version byte, id int, name UTF, time long, deleted boolean, and updateMyself
	 * must read in exactly this order. writeUTF throws if name_ is null.
	 */
	public void fillUpDOS(DataOutput dos)
    throws
    IOException
    {
		dos.writeByte( getVersionNumber() );
    	dos.writeInt( getBusinessObjectId() );
    	dos.writeUTF( name_ );
    	dos.writeLong(time_ );
    	dos.writeBoolean(isDeletedLogically());
    }	
	
	public  void writeToDOS(DataOutput dos) 
		throws 
    	IOException
    { 
		fillUpDOS(dos);
    }

    /**
     * Mirrors fillUpDOS field by field; the version byte is consumed so that the reads after it
     * line up.
     */
    public void updateMyself( DataInput dis )
    throws 
    IOException
    {
    	dis.readByte(); // read version number
    	businessObjectId_ = dis.readInt();
    	name_ = dis.readUTF();
    	time_ = dis.readLong();
    	deletedLogically_ = dis.readBoolean();
    }
   
    /**
     * Writes a count and then each element; null and empty arrays both produce only a count of 0.
     * A null element would throw.
     */
    protected static void fillUpBoAToDOS(BusinessObjectIdBearerIfc[] boA, DataOutput dos)
		throws
		IOException
    {
    	int n=0;
    	if ( boA == null || boA.length == 0  )
    	{
    		dos.writeInt(n);
    	}
    	else
    	{
    		n = boA.length;
    		dos.writeInt(n);
    		for( int i=0; i<n; i++ )
    		{
    			boA[i].fillUpDOS(dos);
    		}
    	}
    }
    
    /**
     * Reads the count that fillUpBoAToDOS writes, rejects negative counts, and returns null rather
     * than an empty array for a count of 0. Each element is a fresh instance from the provider
     * that reads its own fields, so the provider must supply the type that wrote them.
     */
    public static BusinessObjectIdBearerIfc[] readBoA( BusinessObjectProviderIfc businessObjectProviderIfc, DataInput dis)
		throws 
		IOException
    {
    	BusinessObjectIdBearerIfc[] result = null;
		int n = dis.readInt();
		if ( n < 0 )
			throw new IOException("invalid number of business objects: " + n);
		if ( n!=0 )
		{
			Vector boV = new Vector();
			for ( int i =0; i<n; i++)
			{
		    	BusinessObjectIdBearerIfc boIfc = businessObjectProviderIfc.getInstanceofBO();
				boIfc.updateMyself( dis );
				boV.addElement( boIfc );
			}
			result = new BusinessObjectIdBearerIfc[boV.size()];
			boV.copyInto( result );
		}
		
		return result;
    }
   
	public int getNumOfEntries( int[][] intAA )
	{
		// the 1st element always record the number of elements.
		return intAA[0][0]; 
	}
	
	/**
	 * The array counts as full when its last slot is non-zero, which relies on unfilled slots
	 * staying 0; a stored id of 0 in that slot is not seen as filled, and a negative id is not
	 * either.
	 */
	public boolean isSaturated( int[][] intAA )
	{
		int len = intAA[0].length;
		return ( intAA[0][len-1] > 0)? true:false ; // unfilled slots stay 0.
	}
	
	/**
	 * Grows only when saturated; for example, length 11 becomes 21, the old values are copied and
	 * the new slots are zero. intAA[0] is replaced, so code holding the old inner array does not
	 * see the growth.
	 */
	public void incrementCapacity( int[][] intAA )
	{
		if ( isSaturated(intAA) )
		{
			int[] srcA = intAA[0];
			int srcLen = srcA.length;
			int[] dstA = new int[srcLen+defaultIncrementSizeForArray_];
			System.arraycopy(srcA, 0, dstA, 0, srcLen );
			intAA[0] = dstA;
		}
	}
	
	/**
	 * index is zero-based over the ids, so index 0 returns element 1. The method returns -1 and
	 * prints a message when the array is empty, the count is zero, or the index is past the
	 * physical array length; it does not check the index against the count.
	 */
	public static int getBOIdForIndex(int[][]iAA,int index)
    {
		int result = -1;
		if ( iAA==null || iAA.length==0 || iAA[0].length==0 )
		{
			// noop;
		}
		else
		{
			int n = iAA[0][0];	
			if ( n> 0 && iAA[0].length>index+1) 
				result = iAA[0][index + 1]; // always skip the element 0 in intAA which records the size of the intAA.
		}
		
		if ( result == -1)
			System.out.println(" in getBOIdForIndex() . no boId found for index "+index);
		
		return result;
    }
	
	/**
	 * Because ids start at index 1, the count n is also the position of the last id; for example,
	 * a count of 3 returns element 3.
	 */
	public static int getLastBOId(int[][]iAA)
    {
		int result = -1;
		if ( iAA==null || iAA.length==0 || iAA[0].length==0 )
		{
			// noop;
		}
		else
		{
			int n = iAA[0][0];	
			if ( n> 0 ) 
				result = iAA[0][n]; 
		}
		
		return result;
    }
	
	/**
	 * @param intAA
	 * @param toBeInsertedBOId
	 * 
	 *  Semantics of intAA[][] 
	 * ID_ARRAY,1st_integer,....,last_element last_element_filled_position_0_if_not_filled_up
	 * where for ID_ARRAY_ all array elements after 1st element are bo ids. 1st position records the size of the array ids occupied.
	 */
	public synchronized void addBusinessObjectId( int[][] intAA, int toBeInsertedBOId ) 
	{
		/*
		 * if intAA is null, there is no error; nothing is added.
		 */
		
		if ( intAA !=null )
		{
			// Growing first keeps the write at n+1 in bounds. For example, with length 4 and count
			// 3, ids sit at 1..3 and slot 3 is non-zero, so the array grows to 14 before the new
			// id goes to position 4.
			if ( isSaturated(intAA) )
				incrementCapacity( intAA );
			
			int n = getNumOfEntries(intAA);
			intAA[0][n + 1] = toBeInsertedBOId; // skip element [0] which is for the size.
			intAA[0][0] = intAA[0][0] + 1;
		}
	}

	
	/**
	 * @param intAA
	 * @param toBeRemovedBOId
	 * 
	 *  Semantics of intAA[][] 
	 * ID_ARRAY,1st_integer,....,last_element last_element_filled_position_0_if_not_filled_up
	 * where for ID_ARRAY_ all array elements after 1st element are bo ids. 1st position records the size of the array ids occupied.
	 */
	public synchronized void removeBusinessObjectId( int[][] intAA, int toBeRemovedBOId )
	{
		// Builds a same-length copy that holds the count and every id except those equal to
		// toBeRemovedBOId, so all duplicates of that id are removed. intAA[0] is replaced only
		// when a match was found.
		if (intAA!=null && intAA[0]!=null && intAA[0].length != 0)
		{
			int n = getNumOfEntries(intAA);
			if ( n == 0 )
			{
				// noop
			}
			else
			{
				int boId;
				int[] boIdA = new int[intAA[0].length];
				boolean foundToBeRemovedBOId = false;
				int runningIndex = 0;
				// The loop runs to n inclusive because ids occupy positions 1..n.
				for(int i=0;i<=n;i++)
				{
					if ( i==0 )
					{
						boIdA[runningIndex] = n;
						runningIndex++;
					}
					else
					{
						boId = intAA[0][i];
						if (boId==toBeRemovedBOId)			
							foundToBeRemovedBOId = true;
						else
						{
							boIdA[runningIndex] = boId;
							runningIndex++;
						}
					}
				}
				
				if ( foundToBeRemovedBOId )
				{
					// For example, with count 3 and ids 5,7,5, removing 5 keeps only 7;
					// runningIndex ends at 2, so the count becomes 1.
					boIdA[0] = runningIndex - 1; // count of the ids that were kept.
					intAA[0] = boIdA;
				}
			}
		}
	}
	
	/**
	 * This overloads Object.equals rather than overriding it, so code that calls equals(Object)
	 * does not reach this method.
	 */
	public boolean equals(AbstractBusinessObject abstractBusinessObject)
	{
		return isSame(abstractBusinessObject);
	}	

	/**
	 * Gives Object's default string followed directly by the name, with no separator between them.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(super.toString());
		sb.append( getName() );
		
		return sb.toString();
			
	}	
}
