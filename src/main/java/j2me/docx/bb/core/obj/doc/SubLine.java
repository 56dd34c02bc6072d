/*
 * Represents one drawable piece of a run's text on a single line, linked back to its `RunText` and
 * parent `Line`. `initCharPosition` gives it a document-wide character range, and bullet pieces
 * are excluded from character counting. Draw specs for highlights or marks are added to it by
 * character range. Painting applies the run's fonts, delegates to the document's utility provider,
 * then restores the fonts. Only the text is written by `writeInstanceMembers`; the links, specs
 * and positions are transient.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.CharPositionIfc;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableImpl;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.gui.DrawSpec;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Hashtable;

public class SubLine extends PaintableImpl implements CharPositionIfc {
	
	private String text_ = null;
	/**
	 * Transient links; null for a piece with no run, which then paints without applying run fonts.
	 */
	private transient RunText runText_ = null;
	private transient Line parentLine_ = null;
	private transient DrawSpec[] drawSpecA_ = null;
	/**
	 * Set by `initCharPosition`, so it is meaningful only after that pass.
	 */
	private transient int startCharPosition_ = 0;
	private transient boolean bulletNumbering_ = false;

	public SubLine() {
		super();
	}
	
	public String getText() {
		return text_;
	}

	public void setText(String text) {
		text_ = text;
	}

	public RunText getRunText() {
		return runText_;
	}

	public void setRunText(RunText runText) {
		runText_ = runText;
	}

	public Line getParentLine() {
		return parentLine_;
	}

	public void setParentLine(Line parentLine) {
		parentLine_ = parentLine;
	}

	public DrawSpec[] getDrawSpecA() {
		return drawSpecA_;
	}

	public void setDrawSpecA(DrawSpec[] drawSpecA) {
		drawSpecA_ = drawSpecA;
	}
	
	public int getStartCharPosition() {
		return startCharPosition_;
	}

	public void setStartCharPosition(int startCharPosition) {
		startCharPosition_ = startCharPosition;
	}

	public int getEndCharPosition() {
		// For example, start 10 with "abc" ends at 13; a bullet piece ends where it starts, taking
		// no characters.
		return getStartCharPosition() + (isBulletNumbering() ? 0 : getTextLength());
	}

	public void setEndCharPosition(int endCharPosition) {
		return;
	}
	
	public boolean isBulletNumbering() {
		return bulletNumbering_;
	}	
	
	public void setBulletNumbering(boolean bulletNumbering) {
		bulletNumbering_ = bulletNumbering;
	}	
	
	public int getTextLength() {
		if(getText() == null) {
			return 0;
		}
		return getText().length();
	}
	
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException {
		DocX_Util.writeString(getText(), dataOutput);
	}

	protected void initialiseInstanceMembers(DataInput dataInput)
	throws IOException {
		setText(DocX_Util.readString(dataInput));
	}

	/**
	 * Adds the text's size to the inherited size.
	 */
	protected int calculateSize() {
		return super.calculateSize() +
				DocX_Util.sizeOf(getText());
	}
	
	public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, 
			DocxDocument docxDocument, Paintable[] paintableA) {
	}
	
	public void paintDocx(DocxRectangle visibleRectangle, DocxDocument docxDocument) {
		// Draws nothing unless a provider exists and this piece meets the visible rectangle.
		if(docxDocument.getUtilProviderIfc() != null && 
				docxDocument.getUtilProviderIfc().
					containsOrIntersectsRectangle(this,
							visibleRectangle)) {
			if(getRunText() == null) {
				docxDocument.getUtilProviderIfc().paintDocx(this, visibleRectangle, docxDocument);
			} else {
				// Saves the document fonts, applies the run's fonts and pushes them to graphics
				// before drawing, then restores the saved hashtable afterwards.
				Hashtable defaultHT = docxDocument.getFontHashtable();
				getRunText().updateFontProperties(docxDocument);
				docxDocument.updateFontToGraphics();
				
				docxDocument.getUtilProviderIfc().paintDocx(this, visibleRectangle, docxDocument);
				
				docxDocument.updateFontHashtable(defaultHT);
			}
		}
	}
		
	public void clearDrawSpec() {
		setDrawSpecA(null);
	}
	
	public void setDrawSpec(int startingPosition, int endingPosition, int drawSpecEnum, 
								DocxDocument docxDocument) {
		// The document builds the spec for the given range and enum, and it is appended to any
		// existing specs.
		DrawSpec drawSpec = docxDocument.createDrawSpec(startingPosition, endingPosition, drawSpecEnum, 
				this);
		addDrawSpec(drawSpec);
	}
	
	public void setDrawSpecForDocumentStat(int startingPosition, int endingPosition, int drawSpecEnum, 
											DocxDocument docxDocument) {
		// The first matching case wins. Range inside the piece: the range is drawn as is. Only the
		// start inside: clipped to the piece's end. Only the end inside: clipped to the piece's
		// start. Piece wholly inside the range: the whole piece is drawn. For example, piece
		// 10..20 and range 15..30 draws 15..20.
		if(DocxDocument.containsStartingAndEndingCharPosition(this, startingPosition, endingPosition)) {
			System.out.println("Contains : "+(startingPosition - getStartCharPosition())+
								" - "+(endingPosition - getStartCharPosition()) +
									" : "+getText());
			setDrawSpec(startingPosition, endingPosition, drawSpecEnum, docxDocument);
		} else if(DocxDocument.containsCharPosition(this, startingPosition)) {
			System.out.println("End Matches : "+(startingPosition - getStartCharPosition())+
									" - "+(getEndCharPosition() - getStartCharPosition()) + 
										" : " + getText());
			setDrawSpec(startingPosition, getEndCharPosition(), drawSpecEnum, docxDocument);
		} else if(DocxDocument.containsCharPosition(this, endingPosition)) {
			System.out.println("Start Matches : "+(getStartCharPosition() - getStartCharPosition())+
									" - "+(endingPosition - getStartCharPosition()) +
										" : "+getText());
			setDrawSpec(getStartCharPosition(), endingPosition, drawSpecEnum, docxDocument);
		} else if(DocxDocument.betweenStartingAndEndingCharPosition(this, startingPosition, endingPosition)) {
			System.out.println("Between : "+(getStartCharPosition() - getStartCharPosition())+
									" - "+(getEndCharPosition() - getStartCharPosition()) + 
										" : "+getText());
			setDrawSpec(getStartCharPosition(), getEndCharPosition(), drawSpecEnum, docxDocument);
		}
	}

	public void initCharPosition(int[] charPositionHolderA) {
		// Bullet pieces neither take a start position nor advance the shared counter; for example,
		// counter 10 with "abc" gives start 10 and leaves the counter at 13.
		if(!isBulletNumbering()) {
			setStartCharPosition(DocX_Util.getCurrentCharPosition(charPositionHolderA));
			DocX_Util.updateCurrentCharPosition(charPositionHolderA, getEndCharPosition());
		}
	}
	
	public String toString() {
		if(getRunText() == null) {
			return super.toString() + " : TN :"+false +" : "+getText();
		} else {
			return super.toString() + " : T  :"+getRunText().isInsertTab() +" : "+getText();
		}
	}

	public SubLine findSubLine(int startCharPosition, int endCharPosition) {
		// Returns this piece only when it holds the whole range.
		if(DocxDocument.containsStartingAndEndingCharPosition(this, startCharPosition, endCharPosition)) {
			return this;
		}
		return null;
	}	
	
	public void addDrawSpec(DrawSpec drawSpec) {
		// Appends by copying into a longer array, keeping earlier specs in order; null is ignored.
		if(drawSpec != null) {
			DrawSpec[] newDrawSpecA = null;
			if(getDrawSpecA() == null) {
				newDrawSpecA = new DrawSpec[1];
				newDrawSpecA[0] = drawSpec;
			} else {
				newDrawSpecA = new DrawSpec[getDrawSpecA().length + 1];
				
				for(int i=0 ; i<getDrawSpecA().length ; i++) {
					newDrawSpecA[i] = getDrawSpecA()[i];
				}
				
				newDrawSpecA[getDrawSpecA().length] = drawSpec;
			}
			setDrawSpecA(newDrawSpecA);
		}
	}
	
	public void addDrawSpecForVoiceData(int startingPosition, int endingPosition,
			DocxDocument docxDocument) {
		// a red rectangle marks voice data
		setDrawSpec(startingPosition, endingPosition, DrawSpec.RED_RECT, docxDocument);
	}
}
