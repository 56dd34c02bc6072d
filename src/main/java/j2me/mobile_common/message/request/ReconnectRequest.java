/*
 * Request body made of a connection sequence id; readFromDataInputStream reads that same int back
 * into the field.
 */
package j2me.mobile_common.message.request;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class ReconnectRequest  extends Request 
{
	
	protected int connectionSeqId_ = -1;
	
	public ReconnectRequest( int connectionSeqId )
	{	
		connectionSeqId_ = connectionSeqId;
	}
	
	
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
    	dos.writeInt(connectionSeqId_);
    }
	
	
	/**
	 * Counterpart of doFillUpDOS: it reads the one int that doFillUpDOS writes.
	 */
	public void readFromDataInputStream( DataInputStream dis ) 
	throws 
	IOException
	{
		connectionSeqId_ = dis.readInt();
	}
}
