/*
 * Holds one run of paragraph text with a tab flag, run formatting and attached voice recordings,
 * and turns it into paintable pieces. The four persisted members are written, read and sized in
 * the same fixed order. `initPaintableElements` splits the text across lines through the document
 * and wraps each piece in a `SubLine` placed on the current or a new `Line`. `calculateHeight`
 * measures the same layout without building paintables. Both save the document's font hashtable,
 * apply paragraph then run fonts, and restore the hashtable at the end.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.font.RunProperties;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class RunText extends BBSerializableImpl {

	/**
	 * Transient, so it is not written; it must be set again after reading, because
	 * `initPaintableElements` dereferences it whenever a current line exists.
	 */
	private transient Paragraph paragraph_ = null;
	private boolean insertTab_ = false;
	private String text_ = null;
	/**
	 * Lazy lowercase copy of `text_`; `setText` resets it and `getLowerCaseText` rebuilds it.
	 */
	private transient String lowerCaseText_ = null;
	private RunProperties runProperties_ = null;
	/**
	 * Never grown in place: `addVoiceData` and `removeVoiceData` replace it with a copied array
	 * one slot longer or shorter.
	 */
	private VoiceData[] voiceDataA_ = null;
	
	public RunText() {
		super();
	}

	public RunText(Paragraph paragraph) {
		super();
		setParagraph(paragraph);
	}

	public Paragraph getParagraph() {
		return paragraph_;
	}

	public void setParagraph(Paragraph paragraph) {
		paragraph_ = paragraph;
	}

	public String getText() {
		return text_;
	}

	public void setText(String text) {
		text_ = text;
		// Drops the cached lowercase text so it cannot describe the old string.
		lowerCaseText_ = null;
	}

	public boolean isInsertTab() {
		return insertTab_;
	}
	
	public void setInsertTab(boolean insertTab) {
		insertTab_ = insertTab;
	}
	
	public RunProperties getRunProperties() {
		return runProperties_;
	}

	public void setRunProperties(RunProperties runProperties) {
		runProperties_ = runProperties;
	}
	
	public VoiceData[] getVoiceDataA() {
		return voiceDataA_;
	}

	public void setVoiceDataA(VoiceData[] voiceDataA) {
		voiceDataA_ = voiceDataA;
	}

	/**
	 * The write order here must match `initialiseInstanceMembers` and `calculateSize`, or reading
	 * shifts every following field.
	 */
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException {
		dataOutput.writeBoolean(isInsertTab());
		DocX_Util.writeString(getText(), dataOutput);
		DocX_Util.writeObject(getRunProperties(), dataOutput);
		DocX_Util.writeObjectArray(getVoiceDataA(), dataOutput);
	}

	protected void initialiseInstanceMembers(DataInput dataInput)
	throws IOException {
		setInsertTab(dataInput.readBoolean());
		setText(DocX_Util.readString(dataInput));
		BBSerializableIfc runProperties = DocX_Util.readObject(dataInput);
		// A value that is not a `RunProperties`, null included, is skipped, leaving the current
		// properties as they were.
		if(runProperties instanceof RunProperties) {
			setRunProperties((RunProperties)runProperties);
		}
		setVoiceDataA(DocX_Util.readVoiceDataA(dataInput));
	}
	
	/**
	 * Sums the sizes of exactly the four members that `writeInstanceMembers` emits.
	 */
	protected int calculateSize() {
		return DocX_Util.sizeOf(isInsertTab()) +
				DocX_Util.sizeOf(getText()) +
				DocX_Util.sizeOf(getRunProperties()) +
				DocX_Util.sizeOf(getVoiceDataA()); 
	}
	
	public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, 
			DocxDocument docxDocument, Paintable[] paintableA) {
		int x = currentX;
		// `holderForXYA` carries the layout position in and out; the updated x and y are written
		// back at the end.
		int y = DocX_Util.getYFromArray(holderForXYA);
		int nonupdatedY = y;
		
		Hashtable defaultHT = docxDocument.getFontHashtable();
		// Fonts are applied before splitting so that text widths are measured in this run's font.
		updateFontProperties(docxDocument);
		
		if(isInsertTab()) {
			// The tab gap is measured from `minimumX`, so tab stops are relative to the left edge
			// rather than to absolute x.
			x += DocxDocument.nextTabSpace(x-minimumX);
		}
		
		Line currentLine = DocX_Util.getLineFromArray(paintableA);
		Vector textV = new Vector(10);
		
		// Fills `textV` with the text split at line breaks and returns the x after the last piece;
		// that value becomes the final x below.
		int newX = docxDocument.updateSplitedTextForDrawing(this, x, minimumX, maximumX, textV);

		if(DocX_Util.isValidVector(textV)) {
			for(int i=0 ; i<textV.size() ; i++) {
				// May move y onto the next page before the piece is placed.
				y = docxDocument.checkForPageEnd(holderForXYA, y);
				int previousY = y;
				
				SubLine sl = new SubLine();
				sl.setProperty(x, y, 0, 0);
				sl.setRunText(this);
				if(currentLine != null) {
					// The same y means the piece continues the current line; otherwise a
					// full-width `Line` from `minimumX` to `maximumX` is created and stored back
					// in `paintableA` as the new current line.
					if(y == currentLine.getY()) {
						currentLine.addPaintableChild(sl);
					} else {
						Line newLine = new Line();
						newLine.setProperty(minimumX, y, 0, maximumX-minimumX);
						DocX_Util.updateLineToArray(paintableA, newLine);
						newLine.addPaintableChild(sl);
						currentLine = newLine; 
					}
					sl.setParentLine(currentLine);
					getParagraph().addPaintableChild(currentLine);
				}
				if(textV.elementAt(i) instanceof String) {
					sl.setText((String)textV.elementAt(i));
					if(DocX_Util.emptyString((String)textV.elementAt(i))) {
						// An empty piece gets width only for a tab; on the first piece, x -
						// `currentX` is the tab gap, e.g. `currentX` 40 and tab stop 72 give width
						// 32.
						if(isInsertTab()) {
							sl.setWidth(x - currentX);
						}
					} else {
						sl.setWidth(docxDocument.getStringWidth((String)textV.elementAt(i)));
					}
				}
				
				int lineY = y;
				// The last piece does not advance y, so the next run continues on the same line;
				// `lineY` is used only to size this piece. Earlier pieces advance y by one line
				// height.
				if(i == textV.size()-1) {
					lineY = docxDocument.checkForPageEnd(holderForXYA, lineY);
					lineY += docxDocument.getLineHeight();
				} else {
					y = docxDocument.checkForPageEnd(holderForXYA, y);
					y += docxDocument.getLineHeight();
					lineY = y;
				}
				
				if(currentLine != null)
					currentLine.fixMaxHeight(lineY - previousY);
				// Height is `lineY` - `previousY`, e.g. y 100 and line height 20 give 20, unless a
				// page end moved `lineY`.
				sl.setHeight(lineY - previousY);
				
				// Wrapped pieces after the first start at the left edge.
				x=minimumX;
			}
		} else if(isInsertTab()) {
			SubLine sl = new SubLine();
			sl.setProperty(x, y, docxDocument.getLineHeight(), x - currentX);
			sl.setRunText(this);
			if(currentLine != null) {
				if(y == currentLine.getY()) {
					currentLine.addPaintableChild(sl);
				} else {
					Line newLine = new Line();
					newLine.setProperty(minimumX, y, 0, maximumX-minimumX);
					DocX_Util.updateLineToArray(paintableA, newLine);
					newLine.addPaintableChild(sl);
					currentLine = newLine; 
				}
				sl.setParentLine(currentLine);
				getParagraph().addPaintableChild(currentLine);
				currentLine.fixMaxHeight(docxDocument.getLineHeight());
			}
		}
		
		x = newX;
		
		DocX_Util.updateXPosition(holderForXYA, x);
		DocX_Util.updateYPosition(holderForXYA, y);

		// Restores the fonts saved on entry so this run's formatting does not leak into the next
		// run.
		docxDocument.updateFontHashtable(defaultHT);
	}
	
	/**
	 * Same font and tab handling as `initPaintableElements`, but hands the measuring to the
	 * document, which gets `updateCurrentXA`.
	 */
	public int calculateHeight(int startingX, int minimumX, int maximumX, int height, 
			int[] updateCurrentXA, DocxDocument docxDocument) {
		Hashtable defaultHT = docxDocument.getFontHashtable();
		updateFontProperties(docxDocument);
		
		int currentX = startingX;
		if(isInsertTab()) {
			currentX += DocxDocument.nextTabSpace(currentX-minimumX);
		}
		
		int newHeight = docxDocument.calculateHeightThatCoverNoOfLines(this, currentX, 
							minimumX, maximumX, height, updateCurrentXA);
		
		docxDocument.updateFontHashtable(defaultHT);
		return newHeight;
	}
	
	/**
	 * Paragraph fonts are applied first and run properties second.
	 */
	public void updateFontProperties(DocxDocument docxDocument) {
		if(getParagraph() != null) {
			getParagraph().updateFontProperties(docxDocument);
		}
		
		if(getRunProperties() != null) {
			getRunProperties().updateFontProperties(docxDocument);
		}
	}

	public void printDetails() {
		System.out.println("Text :  "+ getText());
		if(runProperties_ != null) {
			runProperties_.printDetails();
		}
	}

	public int getTextLength() {
		if(getText() == null) {
			return 0;
		}
		return getText().length();
	}

	public String getLowerCaseText() {
		if(getText() != null && lowerCaseText_ == null) {
			lowerCaseText_ = getText().toLowerCase();
		}
		return lowerCaseText_;
	}

	/**
	 * Matches by identity (==), not `equals`; null entries and null arguments never match.
	 */
	private boolean containsVoiceData(VoiceData voiceData) {
		if(voiceData != null && voiceDataA_ != null) {
			for(int i=0 ; i<voiceDataA_.length ; i++) {
				if(voiceDataA_[i] != null && voiceDataA_[i] == voiceData) {
					return true;
				}
			}
		}
		return false;
	}
	
	private int indexOf(VoiceData voiceData) {
		if(voiceData != null && voiceDataA_ != null) {
			for(int i=0 ; i<voiceDataA_.length ; i++) {
				if(voiceDataA_[i] != null && voiceDataA_[i] == voiceData) {
					return i;
				}
			}
		}
		return -1;
	}	
	
	/**
	 * Appends only if not already present by identity; null is ignored.
	 */
	public void addVoiceData(VoiceData voiceData) {
		if(voiceData != null) {
			if(voiceDataA_ == null) {
				voiceDataA_ = new VoiceData[1];
				voiceDataA_[0] = voiceData;
			} else {
				if(!containsVoiceData(voiceData)) {
					VoiceData[] newVoiceDataA = new VoiceData[voiceDataA_.length+1];
					for(int i=0 ; i<voiceDataA_.length ; i++) {
						newVoiceDataA[i] = voiceDataA_[i];
					}
					newVoiceDataA[newVoiceDataA.length-1] = voiceData;
					voiceDataA_ = newVoiceDataA;
				}
			}
		}
	}
	
	/**
	 * Removes the entry found by identity, keeping order, e.g. [a,b,c] minus b gives [a,c];
	 * removing the last entry leaves an empty array, not null.
	 */
	public void removeVoiceData(VoiceData voiceData) {
		if(voiceDataA_ != null) {
			int index = indexOf(voiceData);
			if(index >= 0 && index < voiceDataA_.length) {
				VoiceData[] newVoiceDataA = new VoiceData[voiceDataA_.length-1];
				for(int i=0 ; i<index ; i++) {
					newVoiceDataA[i] = voiceDataA_[i];
				}
				
				for(int i=index+1 ; i<voiceDataA_.length ; i++) {
					newVoiceDataA[i-1] = voiceDataA_[i];
				}
				
				voiceDataA_ = newVoiceDataA;
			}
		}
	}	
}
