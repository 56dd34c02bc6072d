/*
 * Stands in for the case server that MobileManager (j2me.easecase_common.nongui) talks to, which
 * can't be had here. It listens on localhost only, at the ports ConfigParameter_EaseCase gives:
 * requests and their answers on getServerSocketPortNum(), messages the server pushes on
 * getServerSocketForMessagePortNum(); the message connection belongs to the request connection
 * its client opened just before it, and a request connection that no message connection follows
 * within a second (a client opening it again after a failure) has none. A request is its
 * RequestEnum id and then its fields in the order its class writes them; the answer is the
 * project's response class (writeToDOS), and a Broadcastable answer is also pushed to every other
 * connected client of the sender's firm.
 * Firms, users, cases, recordings and envelopes are kept in memory. The one setting is the
 * authentication string an AddFirmRequest must carry, given as the first program argument.
 */
package j2me.easecase_common.server;

import j2me.easecase_common.domainObject.Case_M;
import j2me.easecase_common.domainObject.Firm_Base;
import j2me.easecase_common.message.request.RequestEnum;
import j2me.easecase_common.message.response.*;
import j2me.easecase_common.misc.ConfigParameter_EaseCase;
import j2me.mobile_common.businessObject.AbstractBusinessObject;
import j2me.mobile_common.message.response.FailureResponse;
import j2me.mobile_common.message.response.Response;
import j2me.mobile_common.misc.J2Me_Util;
import j2me.voice_common.domainObject.*;

import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.*;

public class CaseServerStandIn implements Runnable {

	protected String authenticationS_ = null;
	protected ServerSocket requestServer_ = null;
	protected ServerSocket messageServer_ = null;
	protected Thread acceptor_ = null;
	protected Vector<Client> clients_ = new Vector<Client>();

	// every stored object by its id: firms, users, cases, recordings, envelopes
	protected TreeMap<Integer, AbstractBusinessObject> objects_ = new TreeMap<Integer, AbstractBusinessObject>();
	// firm of a user or case; case of a note or case memo; creator of a personal memo or voice mail
	protected HashMap<Integer, Integer> ownerOf_ = new HashMap<Integer, Integer>();
	protected HashMap<Integer, Integer> firmOfToken_ = new HashMap<Integer, Integer>();
	protected int lastId_ = 0;
	protected Random random_ = new Random();

	protected class Client implements Runnable {
		protected Socket requestSocket_ = null;
		protected Socket messageSocket_ = null;
		protected DataOutputStream messageDos_ = null;
		protected int firmId_ = -1;

		public Client (Socket requestSocket) {
			requestSocket_ = requestSocket;
		}

		protected synchronized void setMessageSocket (Socket messageSocket) throws IOException {
			messageSocket_ = messageSocket;
			messageDos_ = new DataOutputStream(new BufferedOutputStream(messageSocket.getOutputStream()));
		}

		public void run () {
			try {
				DataInputStream dis = new DataInputStream(new BufferedInputStream(requestSocket_.getInputStream()));
				DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(requestSocket_.getOutputStream()));
				while (true) {
					Response response = answer(this, dis.readInt(), dis);
					// pushed first, so the others have it before the sender has its answer
					if (response instanceof Broadcastable)
						broadcast(this, response);
					response.writeToDOS(dos);
				}
			} catch (IOException e) {
				// the client has gone, or the stand-in stops
			}
			close();
		}

		protected void close () {
			clients_.remove(this);
			try {
				requestSocket_.close();
				if (messageSocket_ != null)
					messageSocket_.close();
			} catch (IOException e) {
			}
		}
	}

	public CaseServerStandIn (String authenticationS) {
		authenticationS_ = authenticationS;
	}

	public static void main (String[] args) throws IOException {
		if (args.length != 1) {
			System.out.println("usage: CaseServerStandIn <authentication string for AddFirmRequest>");
			return;
		}
		new CaseServerStandIn(args[0]).start();
		System.out.println("case server stand-in on localhost:" + ConfigParameter_EaseCase.getServerSocketPortNum()
				+ " and :" + ConfigParameter_EaseCase.getServerSocketForMessagePortNum());
	}

	public void start () throws IOException {
		InetAddress localhost = InetAddress.getByName("localhost");
		requestServer_ = new ServerSocket(ConfigParameter_EaseCase.getServerSocketPortNum(), 50, localhost);
		messageServer_ = new ServerSocket(ConfigParameter_EaseCase.getServerSocketForMessagePortNum(), 50, localhost);
		messageServer_.setSoTimeout(1000);
		acceptor_ = new Thread(this, "case server stand-in");
		acceptor_.start();
	}

	public void stop () throws IOException, InterruptedException {
		requestServer_.close();
		messageServer_.close();
		acceptor_.join();
		for (Client client : clients_.toArray(new Client[0]))
			client.close();
	}

	// a client opens its request connection, then its message connection
	public void run () {
		try {
			while (true) {
				Client client = new Client(requestServer_.accept());
				clients_.add(client);
				new Thread(client, "case server stand-in client").start();
				try {
					client.setMessageSocket(messageServer_.accept());
				} catch (SocketTimeoutException e) {
					// opened again after a failure: no message connection follows
				}
			}
		} catch (IOException e) {
			// stopped
		}
	}

	protected void broadcast (Client from, Response response) {
		for (Client client : clients_.toArray(new Client[0]))
			if (client != from && from.firmId_ != -1 && client.firmId_ == from.firmId_)
				try {
					synchronized (client) {
						if (client.messageDos_ != null)
							response.writeToDOS(client.messageDos_);
					}
				} catch (IOException e) {
					client.close();
				}
	}

	protected synchronized Response answer (Client client, int requestId, DataInputStream dis) throws IOException {
		switch (requestId) {
		case RequestEnum.AddFirmRequest: {
			Firm_Base firm = new Firm_Base();
			firm.updateMyself(dis);
			User admin = new User();
			admin.updateMyself(dis);
			if (!authenticationS_.equals(dis.readUTF()))
				return new FailureResponse("Wrong authentication string");
			int firmId = store(firm, -1);
			store(admin, firmId);
			int token;
			do token = random_.nextInt(Integer.MAX_VALUE); while (firmOfToken_.containsKey(token));
			firmOfToken_.put(token, firmId);
			return new AddFirmSuccessResponse();
		}
		case RequestEnum.LoginRequest: {
			String loginS = dis.readUTF();
			for (User user : list(User.class, -1, new User[0]))
				if (user.matchesPassword(loginS)) {
					int userId = user.getBusinessObjectId();
					client.firmId_ = ownerOf_.get(userId);
					Vector<UserToUserVoiceEnvelope> inbox = new Vector<UserToUserVoiceEnvelope>();
					for (UserToUserVoiceEnvelope mail : list(UserToUserVoiceEnvelope.class, -1, new UserToUserVoiceEnvelope[0]))
						if (mail.shouldBeInInbox(userId))
							inbox.add(mail);
					return new LoginSuccessResponse(tokenOf(client.firmId_), userId,
							list(User.class, client.firmId_, new User[0]), list(Case_M.class, client.firmId_, new Case_M[0]),
							inbox.toArray(new UserToUserVoiceEnvelope[0]),
							list(UserToUserVoiceEnvelope.class, userId, new UserToUserVoiceEnvelope[0]),
							list(DiaryVoiceEnvelope.class, userId, new DiaryVoiceEnvelope[0]));
				}
			return new FailureResponse("Unknown login");
		}
		case RequestEnum.IdentifyWithTokenRequest: {
			Integer firmId = firmOfToken_.get(dis.readInt());
			if (firmId == null)
				return new FailureResponse("Unknown token");
			client.firmId_ = firmId;
			return new IdentifyWithTokenSuccesResponse();
		}
		case RequestEnum.AddUserRequest: {
			User user = new User();
			user.updateMyself(dis);
			if (client.firmId_ == -1)
				return new FailureResponse("Log in or identify with the firm token first");
			store(user, client.firmId_);
			return new AddUserSuccessResponse(user);
		}
		case RequestEnum.AddCaseRequest: {
			Case_M case_M = new Case_M();
			case_M.updateMyself(dis);
			if (client.firmId_ == -1)
				return new FailureResponse("Log in or identify with the firm token first");
			store(case_M, client.firmId_);
			return new AddCaseSuccessResponse(case_M);
		}
		case RequestEnum.GetCase_M_Request: {
			int caseId = dis.readInt();
			if (!(objects_.get(caseId) instanceof Case_M))
				return unknownCase();
			return new GetCase_M_Response((Case_M) objects_.get(caseId));
		}
		case RequestEnum.AddNoteRequest: {
			Voice voice = readVoice(dis);
			long durationInMilliSec = dis.readLong();
			int creatorId = dis.readInt();
			int caseId = dis.readInt();
			if (!(objects_.get(caseId) instanceof Case_M))
				return unknownCase();
			VoiceEnvelope note = new VoiceEnvelope(System.currentTimeMillis(), durationInMilliSec, creatorId, store(voice, -1));
			store(note, caseId);
			return new AddNoteSuccessResponse(note, caseId);
		}
		case RequestEnum.AddPersonalMemoRequest:
		case RequestEnum.AddCaseMemoRequest: {
			Voice voice = readVoice(dis);
			long durationInMilliSec = dis.readLong();
			int creatorId = dis.readInt();
			long targetTgTime = dis.readLong();
			int caseId = requestId == RequestEnum.AddCaseMemoRequest ? dis.readInt() : -1;
			if (caseId != -1 && !(objects_.get(caseId) instanceof Case_M))
				return unknownCase();
			DiaryVoiceEnvelope memo = new DiaryVoiceEnvelope(System.currentTimeMillis(), durationInMilliSec, creatorId,
					store(voice, -1), targetTgTime);
			if (caseId == -1) {
				store(memo, creatorId);
				return new AddPersonalMemoSuccessResponse(memo);
			}
			store(memo, caseId);
			return new AddCaseMemoSuccessResponse(memo, caseId);
		}
		case RequestEnum.AddVoiceMailRequest: {
			Voice voice = readVoice(dis);
			long durationInMilliSec = dis.readLong();
			int creatorId = dis.readInt();
			int[] toUserIdA = J2Me_Util.readIAFromDIS(dis);
			int[] ccUserIdA = J2Me_Util.readIAFromDIS(dis);
			UserToUserVoiceEnvelope mail = new UserToUserVoiceEnvelope(System.currentTimeMillis(), durationInMilliSec,
					creatorId, store(voice, -1), toUserIdA, ccUserIdA);
			store(mail, creatorId);
			return new AddVoiceMailSuccessResponse(mail);
		}
		case RequestEnum.GetCaseNoteRequest:
		case RequestEnum.GetCaseMemoRequest: {
			int caseId = dis.readInt();
			if (!(objects_.get(caseId) instanceof Case_M))
				return unknownCase();
			if (requestId == RequestEnum.GetCaseNoteRequest)
				return new GetCaseNoteResponse(list(VoiceEnvelope.class, caseId, new VoiceEnvelope[0]));
			return new GetCaseMemoResponse(list(DiaryVoiceEnvelope.class, caseId, new DiaryVoiceEnvelope[0]));
		}
		case RequestEnum.GetVoiceRequest: {
			int voiceId = dis.readInt();
			if (!(objects_.get(voiceId) instanceof Voice))
				return new FailureResponse("Unknown recording");
			return new GetVoiceResponse((Voice) objects_.get(voiceId));
		}
		case RequestEnum.RemoveCaseNoteRequest:
		case RequestEnum.RemoveCaseMemoRequest: {
			int caseId = dis.readInt();
			int envelopeId = dis.readInt();
			int voiceId = dis.readInt();
			if (requestId == RequestEnum.RemoveCaseNoteRequest)
				return remove(VoiceEnvelope.class, caseId, envelopeId, voiceId)
						? new RemoveCaseNoteSuccessResponse(caseId, envelopeId) : unknownRecording();
			return remove(DiaryVoiceEnvelope.class, caseId, envelopeId, voiceId)
					? new RemoveCaseMemoSuccessResponse(caseId, envelopeId) : unknownRecording();
		}
		case RequestEnum.RemovePersonalMemoRequest:
		case RequestEnum.RemoveVoiceMailRequest: {
			int envelopeId = dis.readInt();
			int voiceId = dis.readInt();
			int creatorId = objects_.get(envelopeId) instanceof VoiceEnvelope
					? ((VoiceEnvelope) objects_.get(envelopeId)).getCreatorId() : -1;
			if (requestId == RequestEnum.RemovePersonalMemoRequest)
				return remove(DiaryVoiceEnvelope.class, creatorId, envelopeId, voiceId)
						? new RemovePersonalMemoSuccessResponse(envelopeId) : unknownRecording();
			return remove(UserToUserVoiceEnvelope.class, creatorId, envelopeId, voiceId)
					? new RemoveVoiceMailSuccessResponse(envelopeId) : unknownRecording();
		}
		default:
			// the rest of an unknown request can't be read: answer, then hang up
			client.requestSocket_.shutdownInput();
			return new FailureResponse("Unknown request " + requestId);
		}
	}

	protected Voice readVoice (DataInputStream dis) throws IOException {
		Voice voice = new Voice();
		voice.updateMyself(dis);
		return voice;
	}

	protected FailureResponse unknownCase () {
		return new FailureResponse("Unknown case");
	}

	protected FailureResponse unknownRecording () {
		return new FailureResponse("Unknown case or recording");
	}

	protected int store (AbstractBusinessObject bo, int ownerId) {
		bo.setBusinessObjectId(++lastId_);
		objects_.put(lastId_, bo);
		ownerOf_.put(lastId_, ownerId);
		return lastId_;
	}

	// the stored objects of exactly this class, of this owner (-1: of any owner), oldest first
	protected <T> T[] list (Class<T> c, int ownerId, T[] a) {
		Vector<T> v = new Vector<T>();
		for (AbstractBusinessObject bo : objects_.values())
			if (bo.getClass() == c && (ownerId == -1 || ownerOf_.get(bo.getBusinessObjectId()) == ownerId))
				v.add(c.cast(bo));
		return v.toArray(a);
	}

	protected boolean remove (Class<?> c, int ownerId, int envelopeId, int voiceId) {
		AbstractBusinessObject bo = objects_.get(envelopeId);
		if (bo == null || bo.getClass() != c || ownerOf_.get(envelopeId) != ownerId
				|| ((VoiceEnvelope) bo).getVoiceId() != voiceId)
			return false;
		objects_.remove(envelopeId);
		objects_.remove(voiceId);
		return true;
	}

	protected int tokenOf (int firmId) {
		for (Map.Entry<Integer, Integer> e : firmOfToken_.entrySet())
			if (e.getValue() == firmId)
				return e.getKey();
		return -1;
	}
}
