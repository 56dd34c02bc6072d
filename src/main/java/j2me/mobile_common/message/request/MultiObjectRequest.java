/*
 * Request body made of a count followed by each object's serialized fields, the same layout that
 * fillUpBoAToDOS produces.
 */
package j2me.mobile_common.message.request;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class MultiObjectRequest extends Request
{
	protected BusinessObjectIdBearerIfc[] boA_ = null;
	
	public MultiObjectRequest()
	{
	
	}
	
	public MultiObjectRequest(BusinessObjectIdBearerIfc[] boA)
	{
		boA_=boA;
	}
	
	/**
	 * A null or empty array writes a count of 0 and prints a message; the method throws if any
	 * element is null.
	 */
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
		if ( boA_!=null && boA_.length > 0 )
		{
			dos.writeInt( boA_.length );
			for ( int i=0; i<boA_.length; i++)
			{
				boA_[i].fillUpDOS( dos );
			}
		}
		else
		{
			dos.writeInt( 0 );
			System.out.println(" in doFillUpDOS(). boA_ is null ");
		}
    }
	
}
