/*
 * Request body of three id ints in order, with boId3_ appended after the two written by
 * BiBoIdBasedRequest.
 */
package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public  abstract class TriBoIdBasedRequest extends BiBoIdBasedRequest
{

	protected int boId3_ = -1;
	
	public TriBoIdBasedRequest(int boId1, int boId2, int boId3)
	{
		super(boId1, boId2);
		boId3_ = boId3;
	}
	
	/**
	 * Calling super first keeps the three ids in order.
	 */
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
		super.doFillUpDOS(dos);
		dos.writeInt( boId3_ );
    }
	
}
