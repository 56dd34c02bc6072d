package j2me.easecase_common.message.response;

//Broadcastable
public interface Broadcastable {
    
    //The following classes implement this interface:
    //AddUserSuccessResponse
    //AddCaseSuccessResponse
    //AddNoteSuccessResponse
    //AddCaseMemoSuccessResponse
    //AddVoiceMailSuccessResponse
    //RemoveCaseNoteSuccessResponse
    //RemoveCaseMemoSuccessResponse
    //RemovePersonalMemoSuccessResponse
    //RemoveVoiceMailSuccessResponse
}
