/*
 * Gives each request class the int code returned by its getRequestId, so the receiver can tell
 * message types apart. The codes run from 1 to 17 with no gaps or repeats. A new request needs an
 * unused value, and changing an existing one breaks peers that still use the old number.
 */
package j2me.easecase_common.message.request;

//RequestEnum
public class RequestEnum {

    public static final int AddFirmRequest = 1;
    public static final int LoginRequest = 2;
    public static final int AddUserRequest = 3;
    public static final int AddCaseRequest = 4;
    public static final int AddNoteRequest = 5;
    public static final int AddPersonalMemoRequest = 6;
    public static final int AddCaseMemoRequest = 7;
    
    public static final int AddVoiceMailRequest = 8;
    
    public static final int GetCaseMemoRequest = 9;
    public static final int GetCaseNoteRequest = 10;
    public static final int GetVoiceRequest = 11;
    public static final int IdentifyWithTokenRequest = 12;
    public static final int GetCase_M_Request = 13;
    public static final int RemoveCaseNoteRequest = 14;
    public static final int RemoveCaseMemoRequest = 15;
    public static final int RemovePersonalMemoRequest = 16;
    
    public static final int RemoveVoiceMailRequest = 17;
    
    

}
