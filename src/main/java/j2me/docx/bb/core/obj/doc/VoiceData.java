/*
 * Holds a voice recording's bytes and duration, tied to a character range. Start, end, bytes and
 * duration are written and read in that order; the sequence number and the linked `SubLine` are
 * transient and not stored. As a paintable it adds nothing: layout and painting do no work.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableImpl;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class VoiceData extends PaintableImpl {
	
	/**
	 * Start and end are stored as given; nothing here checks that start is not past end.
	 */
	private int startCharPosition_ = 0;
	private int endCharPosition_ = 0;
	private byte[] voiceDataA_ = null;
	private long voiceDuration_ = 0;
	/**
	 * Transient: not in the stream, so both are default values after reading until set again.
	 */
	private transient int sequentNo_ = 0;
	private transient SubLine subLine_ = null;
	
	
	public VoiceData() {
		super();
	}

	
	public int getStartCharPosition() {
		return startCharPosition_;
	}

	public void setStartCharPosition(int startCharPosition) {
		startCharPosition_ = startCharPosition;
	}

	public int getEndCharPosition() {
		return endCharPosition_;
	}

	public void setEndCharPosition(int endCharPosition) {
		endCharPosition_ = endCharPosition;
	}

	public int getSequenceNo() {
		return sequentNo_;
	}

	public void setSequenceNo(int sequenceNo) {
		sequentNo_ = sequenceNo;
	}
	
	public byte[] getVoiceDataA() {
		return voiceDataA_;
	}

	public void setVoiceDataA(byte[] voiceDataA) {
		voiceDataA_ = voiceDataA;
	}

	public long getVoiceDuration() {
		System.out.println("getVoiceDuration : "+voiceDuration_);
		return voiceDuration_;
	}

	public void setVoiceDuration(long voiceDuration) {
		voiceDuration_ = voiceDuration;
		System.out.println("setVoiceDuration : "+voiceDuration_);
	}

	public void setSubLine(SubLine subLine) {
		subLine_ = subLine;
	}
	
	public SubLine getSubLine() {
		return subLine_;
	}
	
	/**
	 * The stream order is start, end, bytes, then duration; `initialiseInstanceMembers` must read
	 * back in exactly this order.
	 */
	protected void writeInstanceMembers(DataOutput dataOutput)
	throws IOException {
		dataOutput.writeInt(getStartCharPosition());
		dataOutput.writeInt(getEndCharPosition());
		DocX_Util.writeByteA(getVoiceDataA(), dataOutput);
		dataOutput.writeLong(getVoiceDuration());
	}

	protected void initialiseInstanceMembers(DataInput dataInput)
	throws IOException {
		setStartCharPosition(dataInput.readInt());
		setEndCharPosition(dataInput.readInt());
		setVoiceDataA(DocX_Util.readByteA(dataInput));
		setVoiceDuration(dataInput.readLong());
	}
	
	/**
	 * Produces no paintables and leaves `holderForXYA` untouched, so it does not affect layout.
	 */
	public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, 
										DocxDocument docxDocument, Paintable[] currentLineA) {
		return;
	}
	
	public void paintDocx(DocxRectangle visibleRectangle, DocxDocument docxDocument) {
	}
}
