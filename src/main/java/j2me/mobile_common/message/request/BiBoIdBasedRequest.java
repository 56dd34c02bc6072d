/*
 * Request body of two ints: the first id, written by BoIdBasedRequest, followed by boId2_.
 */
package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public  abstract class BiBoIdBasedRequest extends BoIdBasedRequest
{

	protected int boId2_ = -1;
	
	public BiBoIdBasedRequest(int boId1, int boId2)
	{
		super(boId1);
		boId2_ = boId2;
	}
	
	/**
	 * Calling super first puts the first id ahead of the second.
	 */
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
		super.doFillUpDOS(dos);
		dos.writeInt( boId2_ );
    }
	
}
