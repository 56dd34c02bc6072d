/*
 * Reuses the case id payload of GetCaseMemoRequest and only swaps in the note request code.
 */
package j2me.easecase_common.message.request;

//GetCaseNoteRequest
public class GetCaseNoteRequest extends GetCaseMemoRequest {

    public GetCaseNoteRequest(int caseId) {
        super(caseId);
    }

    public int getRequestId() {
        return RequestEnum.GetCaseNoteRequest;
    }

}
