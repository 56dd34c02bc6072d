/*
 * Holds the client's two socket connections to the server: one for request and reply, and one on
 * which the server pushes messages. Construction opens both sockets, while their streams are
 * opened lazily by the getters. sendMobileRequest writes a request and reads its reply under the
 * object lock, reconnecting once if the write or read fails. startMobileMessageListener runs
 * SocketConnectionHandler on its own thread, which reads responses off the message socket into
 * pushedResponseV_, and takePushedResponse hands them out oldest first.
 */
package j2me.easecase_common.nongui;

import j2me.easecase_common.misc.ConfigParameter_EaseCase;
import j2me.mobile_common.message.request.Request;
import j2me.mobile_common.message.response.Response;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// implored as a singlton as there will be only one of this running in the mobile/j2me
public class MobileManager {
	/**
	 * Set by getInstanceForFirstTime; getInstance returns null until that has run once.
	 */
	protected static MobileManager mobileManager_ = null;

	/**
	 * A null dis_ or dos_ means no stream is open yet on the current mobileSocket_; the getters
	 * rely on this to open fresh ones after a reconnect.
	 */
	protected SocketConnection mobileSocket_ = null;
	protected DataInputStream dis_= null;
	protected DataOutputStream dos_ = null;
	protected MobileResponseInstantiator_EC mobileResponseInstantiator_ = new MobileResponseInstantiator_EC ();


	protected SocketConnection messageSocket_ = null;
	protected DataInputStream messageDis_ = null;
	protected DataOutputStream messageDos_ = null;
	protected SocketConnectionHandler mobileMessageSocketHandler_ = null;
	// what the server pushed on the message socket, oldest first, till the client takes it
	protected Vector pushedResponseV_ = new Vector();

	/**
	 * Reads one response after another from the message socket through its own streams, not
	 * through messageDis_ and messageDos_.
	 */
	protected class SocketConnectionHandler implements java.lang.Runnable{
		protected SocketConnection responseSocket_ = null;
		protected DataInputStream dis_ = null;
		protected DataOutputStream dos_ = null;
		protected boolean terminate_ = false;

		public SocketConnectionHandler(SocketConnection responseSocket) throws IOException {
			responseSocket_ = responseSocket;
			InputStream is = responseSocket_.openInputStream();
			dis_ = new DataInputStream(is);
			OutputStream os = responseSocket_.openOutputStream();
			dos_ = new DataOutputStream(os);
		}
		public void run (){
			while (!terminate_) {
				try {
					handleIncoming();
				} catch (IOException e) {
					// the message socket is closed or broken: nothing more can come
					terminate_ = true;
					System.out.println (" IOException in handleIncoming for asynchronousMobile() "+e);
				}
				catch (ClassNotFoundException e) {
					System.out.println (" ClassNotFoundException in handleIncoming for asynchronousMobile() "+e);
				}
			}  
		}
		protected void handleIncoming() 
		throws IOException, ClassNotFoundException {
			// Vector methods lock the Vector itself, the same lock takePushedResponse holds, so
			// adding here and removing there cannot interleave.
			pushedResponseV_.addElement(extractServerResponse(dis_));
		}
	}


	public MobileManager () throws IOException{
		initiateSockets ();
	}

	/**
	 * Creates the singleton on the first call only, opening both sockets; later calls return the
	 * same instance without reconnecting.
	 */
	public static MobileManager getInstanceForFirstTime() 
	throws IOException, ClassNotFoundException{
		if (mobileManager_ == null){
			mobileManager_ = new MobileManager ();
		}
		return mobileManager_;
	}


	public static MobileManager getInstance(){
		return mobileManager_;
	}


	/**
	 * Resets the request streams so the getters open them on the new socket; messageDis_ and
	 * messageDos_ are left as they are.
	 */
	public void initiateSockets () throws IOException{
		dis_= null;
		dos_ = null;
		mobileSocket_ = (SocketConnection) Connector.open("socket://" 
				+ ConfigParameter_EaseCase.getServerIpAdress() 
				+ ":" + ConfigParameter_EaseCase.getServerSocketPortNum());
		System.out.println ("mobileSocket_ "+mobileSocket_);

		messageSocket_ = (SocketConnection) Connector.open("socket://" 
				+ ConfigParameter_EaseCase.getServerIpAdress() 
				+ ":" + ConfigParameter_EaseCase.getServerSocketForMessagePortNum());
		System.out.println ("messageSocket_ "+messageSocket_);
	}

	/**
	 * Opens the stream on first use and then reuses it, so all requests and replies share one
	 * stream per direction.
	 */
	protected DataInputStream  getDataInputStreamOfMobileSocket () throws IOException{
		if (dis_ == null){
			InputStream is = mobileSocket_.openInputStream();
			dis_ = new DataInputStream(is);
		}
		return dis_;
	}

	protected DataOutputStream  getDataOutputStreamOfMobileSocket () throws IOException{
		if (dos_ == null){
			OutputStream os = mobileSocket_.openOutputStream();
			dos_ = new DataOutputStream(os);
		}
		return dos_;
	}

	protected DataInputStream  getDataInputStreamOfMessageSocket () throws IOException{
		if (messageDis_ == null){
			InputStream is = messageSocket_.openInputStream();
			messageDis_ = new DataInputStream(is);
		}
		return messageDis_;
	}

	protected DataOutputStream  getDataOutputStreamOfMessageSocket () throws IOException{
		if (messageDos_ == null){
			OutputStream os = messageSocket_.openOutputStream();
			messageDos_ = new DataOutputStream(os);
		}
		return messageDos_;
	}

	/**
	 * Stops the listener loop by flag, closes both sockets, and for each open input stream reads
	 * and drops the bytes already available before closing it; an IOException at any step is
	 * printed and skips the remaining steps.
	 */
	public void respondToShutdown () {
		try {
			if (mobileMessageSocketHandler_ != null)
				mobileMessageSocketHandler_.terminate_ = true;
			if (messageSocket_ != null)
				messageSocket_.close ();
			if (mobileSocket_ != null)
				mobileSocket_.close ();;

				if (dos_ != null)
					getDataOutputStreamOfMobileSocket().close ();;

					if (dis_ != null){
						int n = getDataInputStreamOfMobileSocket().available ();
						byte [] bytes  = new byte [n];
						getDataInputStreamOfMobileSocket().read (bytes, 0, n);
						getDataInputStreamOfMobileSocket().close ();;
					}

					if (messageSocket_ != null)
						messageSocket_.close ();;

						if (messageDos_ != null)
							getDataOutputStreamOfMessageSocket().close ();;

							if (messageDis_ != null){
								int n = getDataInputStreamOfMessageSocket().available ();
								byte [] bytes  = new byte [n];
								getDataInputStreamOfMessageSocket().read (bytes, 0, n);
								getDataInputStreamOfMessageSocket().close ();;
							}

							if (messageSocket_ != null)
								messageSocket_.close ();;
		} catch (IOException e) {
			System.out.println ("IOException while sutting down "+e);
		}
	}

	/**
	 * Reopens the request socket only when it is null, clearing dis_ and dos_ so the old streams
	 * are not reused.
	 */
	protected SocketConnection  getMobileSocket () throws IOException{
		if (mobileSocket_ == null){
			mobileSocket_ = (SocketConnection) Connector.open("socket://" 
					+ ConfigParameter_EaseCase.getServerIpAdress() 
					+ ":" + ConfigParameter_EaseCase.getServerSocketPortNum());
			dis_ = null;
			dos_ = null;
		}
		return mobileSocket_;
	}

	protected SocketConnection  getMessageSocket () throws IOException{
		if (messageSocket_ == null){
			messageSocket_ = (SocketConnection) Connector.open("socket://" 
					+ ConfigParameter_EaseCase.getServerIpAdress() 
					+ ":" + ConfigParameter_EaseCase.getServerSocketForMessagePortNum());

			messageDis_ = null;
			messageDos_ = null;
		}
		return messageSocket_;
	}


	/**
	 * Synchronized so one caller's request and reply are not interleaved with another's; an
	 * IOException during the retry goes to the caller, and a reply whose class cannot be found
	 * comes back as null.
	 */
	public synchronized Response sendMobileRequest (Request mobileRequest) 
	throws IOException{
		try {
			mobileRequest.fillUpDOS(getDataOutputStreamOfMobileSocket());
			getDataOutputStreamOfMobileSocket().flush ();
			return extractServerResponse ();
		}catch (IOException e){
			// the connection is broken: open it again, send the request once more and read its answer
			mobileSocket_.close ();
			// Clearing the field makes getMobileSocket open a new connection and drop the old
			// streams.
			mobileSocket_ = null;
			getMobileSocket ();

			mobileRequest.fillUpDOS(getDataOutputStreamOfMobileSocket());
			getDataOutputStreamOfMobileSocket().flush ();

			return extractServerResponse ();
		}
	}

	/**
	 * Returns null when the instantiator throws ClassNotFoundException; the exception is only
	 * printed.
	 */
	protected Response extractServerResponse () throws IOException {
		try {
			return extractServerResponse (getDataInputStreamOfMobileSocket());
		} catch (ClassNotFoundException e) {
			System.out.println (" ClassNotFoundException in extractServerResponse "+e);
		}
		return null;
	}

	protected Response extractServerResponse (DataInputStream dis) 
	throws IOException, ClassNotFoundException{
		return mobileResponseInstantiator_.readDIS(dis);
	}



	// the oldest pushed message not taken yet, or null when there is none
	public Response takePushedResponse (){
		synchronized (pushedResponseV_) {
			if (pushedResponseV_.isEmpty())
				return null;
			Response response = (Response) pushedResponseV_.elementAt(0);
			pushedResponseV_.removeElementAt(0);
			return response;
		}
	}

	/**
	 * Needs the message socket opened by the constructor; if it is null no thread starts and
	 * takePushedResponse keeps returning null.
	 */
	public void startMobileMessageListener() throws IOException{
		if (messageSocket_ == null)
			System.out.println (" messageSocket_ is null at the client ");
		else{
			mobileMessageSocketHandler_ = new SocketConnectionHandler (messageSocket_);

			new Thread (mobileMessageSocketHandler_).start();
		}
	}
}
