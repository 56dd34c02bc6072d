/*
 * Static settings for the client: server ports for login, for requests and for pushed messages,
 * the frame size, and the server host.
 */
package j2me.easecase_common.misc;

public class ConfigParameter_EaseCase {

	protected static int logInPortNum_ = 6600;
	protected static int serverSocketPortNum_ = 2122;
	protected static int serverSocketForMessagePortNum_ = 2127;
	protected static int frameHeight_ = 700;
	protected static int frameWidth_ = 400;
	protected static String serverIpAddress_ = "203.0.113.10";
	
	// this is suposed to be true before compiling it for j2me nad loading into the mobile 
	protected static boolean forDeployment_ = false;

	
	public static int getServerLogInPortNum (){
		return logInPortNum_;
	}
	
	
	public static int getServerSocketPortNum (){
		return serverSocketPortNum_;
	}
	
	public static int getServerSocketForMessagePortNum (){
		return serverSocketForMessagePortNum_;
	}

	public static int getFrameHeight (){
		return frameHeight_;
	}
	
	public static int getFrameWidth (){
		return frameWidth_;
	}
	
	/**
	 * When forDeployment_ is false the host is localhost, so MobileManager connects to a server on
	 * the same machine; the stored address is used only when the flag is true.
	 */
	public static String getServerIpAdress (){
		if (forDeployment_)
			return serverIpAddress_;
		else 
			return "localhost";
	}
}
