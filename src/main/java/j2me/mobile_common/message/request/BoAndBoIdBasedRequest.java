/*
 * Request body made of an id int followed by the fields the object writes through its own
 * fillUpDOS.
 */
package j2me.mobile_common.message.request;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class BoAndBoIdBasedRequest extends BoIdBasedRequest
{
	protected BusinessObjectIdBearerIfc bo_ = null;
	
	public BoAndBoIdBasedRequest(int boId, BusinessObjectIdBearerIfc bo)
	{
		super(boId);
		bo_ = bo;
	}
	
	/**
	 * bo_ must not be null, or this method throws after the id has already been written.
	 */
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
		super.doFillUpDOS(dos);
		bo_.fillUpDOS( dos );
    }
}
