/*
 * Reply with converted file bytes plus an int file-type enum. It extends the byte-data reply, so
 * the byte array is written first and the type after it.
 */
package j2me.easeShare_Common.message.response;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GetByteInfoForFile_StoM_Response extends GetFileSourceByteData_Sto_M_Response {

	/**
	 * Stays -1 after the no-argument constructor until readFromDataInputStream fills it.
	 */
	protected int convertedFileTypeEnum_ = -1;

	public GetByteInfoForFile_StoM_Response() {
	}

	public GetByteInfoForFile_StoM_Response(int convertedFileTypeEnum, byte[] convertedByteA) {
		super(convertedByteA);
		this.convertedFileTypeEnum_ = convertedFileTypeEnum;
	}

	public int getConvertedFileTypeEnum() {
		return convertedFileTypeEnum_;
	}

	public byte[] getConvertedByteA() {
		return convertedByteA_;
	}

	@Override
	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		super.doFillUpDOS(dos);
		dos.writeInt(convertedFileTypeEnum_);
	}

	@Override
	public int getSuccessResponseEnum() {
		return ResponseEnum.GetByteInfoForFile_StoM_Response;
	}

	@Override
	public void readFromDataInputStream(DataInputStream dis) throws IOException {
		// Reading must follow the same order as doFillUpDOS, bytes then int, or the stream gets
		// out of step with what was written.
		super.readFromDataInputStream(dis);
		this.convertedFileTypeEnum_ = dis.readInt();
	}
}
