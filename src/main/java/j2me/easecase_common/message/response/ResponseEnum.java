/*
 * Integer codes, one per success response class, returned by each class's getSuccessResponseEnum
 * and switched on in MobileResponseInstantiator_EC to build the matching empty object.
 */
package j2me.easecase_common.message.response;

public class ResponseEnum {
	
	/**
	 * Codes run from 1 to 17 with no gaps or repeats; a new code needs both a new constant and a
	 * case in MobileResponseInstantiator_EC, or that builder returns null for it.
	 */
	public final static int AddFirmSuccessResponse = 1;
	public final static int LoginSuccessResponse = 2;
	public final static int AddUserSuccessResponse = 3;
	public final static int AddCaseSuccessResponse = 4;
	public final static int AddNoteSuccessResponse = 5;
	public final static int AddPersonalMemoSuccessResponse = 6;
	public final static int AddCaseMemoSuccessResponse = 7;
	public final static int AddVoiceMailSuccessResponse = 8;
	public final static int GetCaseMemoResponse = 9;
	public final static int GetCaseNoteResponse = 10;
	public final static int GetVoiceResponse = 11;
	public final static int IdentifyWithTokenSuccesResponse = 12;
	
	public final static int GetCase_M_Response = 13;
	
	public final static int RemoveCaseNoteSuccessResponse = 14;
	public final static int RemoveCaseMemoSuccessResponse = 15;
	public final static int RemovePersonalMemoSuccessResponse = 16;
	
	public final static int RemoveVoiceMailSuccessResponse = 17;
}
