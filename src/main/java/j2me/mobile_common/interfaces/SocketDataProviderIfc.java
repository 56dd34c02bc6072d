package j2me.mobile_common.interfaces;

import j2me.mobile_common.message.request.HeartBeatRequest;
import j2me.mobile_common.message.request.ReconnectRequest;
import j2me.mobile_common.message.response.Response;

import java.io.DataInputStream;
import java.io.IOException;

public interface SocketDataProviderIfc 
{
	/**
	 * The address to connect to, as a host name or an ip address string.
	 */	
	public String getServerAddress();
	
	/**
	   just a port number
	 */
	public int getPortNum();
	
	public String getAppendString();
	
	/**
	 * 
	 * @return Response object read from the stream.
	 */
	public Response instantiateResponse(DataInputStream dis ) 
	throws 
	IOException;
	
	public void handleAsynchrnousMessage( DataInputStream dis ) 
	throws 
	IOException;
	
	
	public ReconnectRequest getReconnectRequest();
	
	public void storeConnectionSeqId(int connectionSeqId);
	
	public HeartBeatRequest getHeartBeatRequest();
}
