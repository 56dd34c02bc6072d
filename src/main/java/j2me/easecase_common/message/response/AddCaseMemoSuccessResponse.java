/*
 * Success reply for an added case memo, and it is broadcastable. It carries the stored diary voice
 * envelope through the superclass plus the case id the memo belongs to. Writing appends the case
 * id after the superclass fields, and reading takes it back in the same order.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.voice_common.domainObject.DiaryVoiceEnvelope;
import j2me.voice_common.message.response.AddDiaryVoiceEnvelopeSuccessAbstractResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

//AddCaseMemoSuccessResponse
public class AddCaseMemoSuccessResponse 
       extends AddDiaryVoiceEnvelopeSuccessAbstractResponse 
       implements Broadcastable {

    protected int caseId_ = -1;

    /**
     * Used for reading; caseId_ stays -1 until doReadFromDataInputStream fills it.
     */
    public AddCaseMemoSuccessResponse() {}

    public AddCaseMemoSuccessResponse(
       DiaryVoiceEnvelope dairyvoiceEnvelope, int caseId) {
        
        super(dairyvoiceEnvelope);
        caseId_ = caseId;
    }

    public int getCaseId() {
        return caseId_;
    }

    public int getSuccessResponseEnum() {
        return ResponseEnum.AddCaseMemoSuccessResponse;
    }

    public void doFillUpDOS(DataOutputStream dos) throws IOException {

         super.doFillUpDOS(dos);
         
         // Must stay last to match the read order in doReadFromDataInputStream.
         dos.writeInt(caseId_);
    }

    public BusinessObjectIdBearerIfc
        doReadFromDataInputStream(DataInputStream dis) throws IOException {

        BusinessObjectIdBearerIfc bo = super.doReadFromDataInputStream(dis);

        // Read after the superclass has consumed its fields; the business object is returned
        // exactly as the superclass produced it.
        caseId_ = dis.readInt();

        return bo;
    }

}
