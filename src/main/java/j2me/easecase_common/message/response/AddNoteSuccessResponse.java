/*
 * Broadcastable reply to an added note. It carries the stored voice envelope through the
 * superclass and the case id of the note. The case id is written after the superclass fields and
 * read back in that same position.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.voice_common.domainObject.VoiceEnvelope;
import j2me.voice_common.message.response.AddVoiceEnvelopeSuccessAbstractResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

//AddNoteSuccessResponse
public class AddNoteSuccessResponse 
       extends AddVoiceEnvelopeSuccessAbstractResponse 
       implements Broadcastable {

    protected int caseId_ = -1;

    /**
     * Used for reading; caseId_ keeps -1 until doReadFromDataInputStream sets it.
     */
    public AddNoteSuccessResponse() {}

    public AddNoteSuccessResponse(VoiceEnvelope voiceEnvelope, int caseId) {

        super(voiceEnvelope);
        caseId_ = caseId;
    }

    public int getCaseId() {
        return caseId_;
    }

    public int getSuccessResponseEnum() {
        return ResponseEnum.AddNoteSuccessResponse;
    }


    public void doFillUpDOS(DataOutputStream dos) throws IOException {

         super.doFillUpDOS(dos);

         // Appended last, so doReadFromDataInputStream must read it only after the superclass
         // fields.
         dos.writeInt(caseId_);
    }

    public BusinessObjectIdBearerIfc
        doReadFromDataInputStream(DataInputStream dis) throws IOException {

        BusinessObjectIdBearerIfc bo = super.doReadFromDataInputStream(dis);

        // Matches doFillUpDOS: the superclass reads its fields first, then the case id is taken as
        // the trailing int.
        caseId_ = dis.readInt();

        return bo;
    }

}
