/*
 * Carries everything a client receives after logging in: a firm token, the logged-in user's id,
 * and arrays of colleagues, cases, received and sent user-to-user envelopes and diary envelopes.
 * doFillUpDOS writes the two ints and then the five arrays in a fixed order, and
 * readFromDataInputStream reads them back in that same order, so the two methods must always
 * change together. getSuccessResponseEnum returns code 2, which MobileResponseInstantiator_EC maps
 * back to a fresh instance built with the no-argument constructor.
 */
package j2me.easecase_common.message.response;

import j2me.easecase_common.domainObject.Case_Base;
import j2me.easecase_common.domainObject.StaticMethodsForEaseCase;
import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.interfaces.BusinessObjectProviderIfc;
import j2me.mobile_common.message.response.SuccessResponse;
import j2me.voice_common.domainObject.DiaryVoiceEnvelope;
import j2me.voice_common.domainObject.User;
import j2me.voice_common.domainObject.UserToUserVoiceEnvelope;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LoginSuccessResponse extends SuccessResponse{
	/**
	 * Both ints stay -1 on an instance made by the no-argument constructor until the constructor
	 * with values or readFromDataInputStream sets them.
	 */
	protected int tokenForFirmDS_ = -1;
	protected int loggedInUserId_ = -1;
	
	/**
	 * The arrays stay null until set; the constructor stores the caller's arrays by reference, and
	 * the getters hand back those same references.
	 */
	protected User [] colleagueA_ = null;
	protected Case_Base [] case_BaseA_ = null;
	
	protected UserToUserVoiceEnvelope [] inbox_ = null;
	protected UserToUserVoiceEnvelope [] sentBox_ = null;
	protected DiaryVoiceEnvelope [] diaryBox_ = null;

	/**
	 * Needed by MobileResponseInstantiator_EC, which creates an empty instance when it sees code
	 * 2.
	 */
	public LoginSuccessResponse (){}
	
	public void printLoginSuccessDatas (){
		System.out.println ("tokenForFirmDS_ "+tokenForFirmDS_);
		System.out.println ("loggedInUserId_ "+loggedInUserId_);
	}

	public LoginSuccessResponse(int tokenForFirmDS, int loggedInUserId,
			User[] colleagueA, Case_Base[] case_BaseA,
			UserToUserVoiceEnvelope[] inbox, UserToUserVoiceEnvelope[] sentBox,
			DiaryVoiceEnvelope[] diaryBox) {
		this ();
		tokenForFirmDS_ = tokenForFirmDS;
		loggedInUserId_ = loggedInUserId;

		colleagueA_ = colleagueA;
		case_BaseA_ = case_BaseA;
	
		inbox_ = inbox;
		sentBox_ = sentBox;
		diaryBox_ = diaryBox;
	}

	public int getSuccessResponseEnum() {	
		return ResponseEnum.LoginSuccessResponse;
	}
	
	public int getTokenForFirmDS (){
		return tokenForFirmDS_;
	}
	
	public int getLoggedInUserId (){
		return loggedInUserId_;
	}
	
	public Case_Base[] getCaseBaseA (){
		return case_BaseA_;
	}
	
	public User[] getColleagueA (){
		return colleagueA_;
	}
	
	public UserToUserVoiceEnvelope[] getInboxA (){
		return inbox_;
	}
	
	public UserToUserVoiceEnvelope[] getSentBoxA (){
		return sentBox_;
	}
	
	public DiaryVoiceEnvelope[] getDiaryBoxA (){
		return diaryBox_;
	}

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		dos.writeInt(tokenForFirmDS_);
		dos.writeInt(loggedInUserId_);
		
		// Each array goes through the inherited helper; the order colleagues, cases, inbox, sent
		// box, diary is the order the reader expects.
		fillupBusinessObjectIdBearerIfcA (dos, colleagueA_);
		fillupBusinessObjectIdBearerIfcA (dos, case_BaseA_);
		fillupBusinessObjectIdBearerIfcA (dos, inbox_);
		fillupBusinessObjectIdBearerIfcA (dos, sentBox_);
		fillupBusinessObjectIdBearerIfcA (dos, diaryBox_);
	}

	public void readFromDataInputStream(DataInputStream dis)
			throws IOException {
		tokenForFirmDS_ = dis.readInt();
		loggedInUserId_ = dis.readInt();
		
		// The provider gives the inherited reader a fresh, empty User for each element it reads;
		// the cast helper then turns the generic array into a User array.
		BusinessObjectIdBearerIfc [] boA = readBOAFromDataInputStream(dis, new BusinessObjectProviderIfc (){
			public BusinessObjectIdBearerIfc getInstanceofBO() {
				return new User ();
			}	
		}
		);
		
		colleagueA_ = StaticMethodsForEaseCase.getCastToUserA(boA);
		
		boA = readBOAFromDataInputStream(dis, new BusinessObjectProviderIfc (){
			public BusinessObjectIdBearerIfc getInstanceofBO() {
				return new Case_Base ();
			}	
		}
		);
		
		case_BaseA_ = StaticMethodsForEaseCase.getCastToCase_BaseA(boA);
		
		// Inbox and sent box both use UserToUserVoiceEnvelope, so only their position in the
		// stream tells them apart.
		boA = readBOAFromDataInputStream(dis, new BusinessObjectProviderIfc (){
			public BusinessObjectIdBearerIfc getInstanceofBO() {
				return new UserToUserVoiceEnvelope ();
			}	
		}
		);
		
		inbox_ = StaticMethodsForEaseCase.getCastToUserToUserVoiceEnvelopeA(boA);
		
		boA = readBOAFromDataInputStream(dis, new BusinessObjectProviderIfc (){
			public BusinessObjectIdBearerIfc getInstanceofBO() {
				return new UserToUserVoiceEnvelope ();
			}	
		}
		);
		
		sentBox_ = StaticMethodsForEaseCase.getCastToUserToUserVoiceEnvelopeA(boA);
		
		boA = readBOAFromDataInputStream(dis, new BusinessObjectProviderIfc (){
			public BusinessObjectIdBearerIfc getInstanceofBO() {
				return new DiaryVoiceEnvelope ();
			}	
		}
		);
	
		diaryBox_ = StaticMethodsForEaseCase.getCastToDiaryVoiceEnvelopeA(boA);
	}
}
