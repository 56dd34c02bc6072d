/*
 * Request body made of a single object's serialized fields, written after the request id.
 */
package j2me.mobile_common.message.request;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.DataOutputStream;
import java.io.IOException;

public  abstract class SingleObjectRequest extends Request
{
	protected BusinessObjectIdBearerIfc bo_ = null;
	
	public SingleObjectRequest()
	{
	
	}
	
	public SingleObjectRequest(BusinessObjectIdBearerIfc bo)
	{
		this();
		bo_=bo;
	}
	
	/**
	 * Throws if the no-arg constructor was used and bo_ was never set.
	 */
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
		bo_.fillUpDOS( dos );
    }
	
}
