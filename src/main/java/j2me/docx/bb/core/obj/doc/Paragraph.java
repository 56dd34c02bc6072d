/*
 * Holds a paragraph's optional properties and its run texts, writes and reads them, lays them out
 * as Line and SubLine children, paints them, and answers queries by character position. Layout and
 * measuring move a shared x/y cursor array through the runs and the document. Layout and painting
 * also swap the document's font table for the paragraph's and restore it afterwards. The position
 * queries (draw specs, search highlighting, voice data, sub-line and line lookup) rely on start
 * and end positions set by initCharPosition. initCharPosition gets those positions by walking the
 * paintable children built during layout. Word navigation and text extraction work on the
 * concatenated text of the runs.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.CharPositionIfc;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.style.Indent;
import j2me.docx.bb.core.obj.style.NumberProperties;
import j2me.docx.bb.core.obj.style.ParagraphProperties;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Hashtable;

/**
 * A paintable container whose children are the Line objects made in layout, and which also takes
 * part in character-position numbering.
 */
public class Paragraph extends PaintableHolder implements CharPositionIfc
{
   /**
    * May be null, and can stay null after reading; in that case alignment, numbering indent,
    * paragraph-level fonts and X alignment are all skipped.
    */
   private ParagraphProperties paragraphProperties_ = null;
   /**
    * May be null or hold null entries; every loop over it skips nulls.
    */
   private RunText[] runTextA_ = null;
   /**
    * Not written by writeInstanceMembers; it is recomputed by initCharPosition after layout.
    */
   private transient int startCharPosition_ = 0;
   private transient int endCharPosition_ = 0;

   public void setRunTextA(RunText[] runTextA) {
      this.runTextA_ = runTextA;
   }
   public RunText[] getRunTextA() {
      return this.runTextA_;
   }
   public ParagraphProperties getParagraphProperties() {
      return paragraphProperties_;
   }
   public void setParagraphProperties(ParagraphProperties paragraphProperties) {
      this.paragraphProperties_ = paragraphProperties;
   }
   public int getStartCharPosition() { return startCharPosition_; }
   public void setStartCharPosition(int startCharPosition) { this.startCharPosition_ = startCharPosition; }
   public int getEndCharPosition() { return endCharPosition_; }
   public void setEndCharPosition(int endCharPosition) { this.endCharPosition_ = endCharPosition; }

   // == Serialization methods ==
   protected void writeInstanceMembers(DataOutput dataOutput) throws IOException {
      // Properties are written before the run array, and initialiseInstanceMembers reads them back
      // in that same order.
      DocX_Util.writeObject(getParagraphProperties(),dataOutput);
      DocX_Util.writeObjectArray(getRunTextA(),dataOutput);
   }
   protected void initialiseInstanceMembers(DataInput dataInput) throws IOException {
      // Only an object that is a ParagraphProperties is kept; any other result leaves the
      // properties unchanged.
      BBSerializableIfc bbSerializableIfc = DocX_Util.readObject(dataInput);
      if ( bbSerializableIfc instanceof ParagraphProperties ) {
         this.setParagraphProperties((ParagraphProperties)bbSerializableIfc);
      }
      this.setRunTextA(DocX_Util.readRunTextA(dataInput));
   }
   /**
    * Gives each non-null run a back reference to this paragraph once reading is complete.
    */
   protected void doAfterInitalisation() {
      if ( DocX_Util.isValidArray(getRunTextA()) ) {
         for ( int i = 0; i < getRunTextA().length; i++ ) {
            if ( this.getRunTextA()[i] != null) {
               this.getRunTextA()[i].setParagraph(this);
            }
         }
      }
   }
   protected int calculateSize() {
      // Adds the sizes of the same two members that writeInstanceMembers writes to the inherited
      // size.
      return super.calculateSize() + DocX_Util.sizeOf(getParagraphProperties()) + DocX_Util.sizeOf(getRunTextA());
   }
   // == Serialization methods ==


   public void initPaintableElements(int currentX, int minimumX, int maximumX, int[] holderForXYA, DocxDocument docxDocument, Paintable[] paintableA) {
      // Insets the usable width by 5 on each side and moves the cursor right by 5; for example
      // minimumX 0 and maximumX 240 become 5 and 235.
      int defaultSpace = 5;
      minimumX += defaultSpace;
      maximumX -= defaultSpace;
      DocX_Util.updateXPosition(holderForXYA, DocX_Util.getXFromArray(holderForXYA) + defaultSpace);
      int x = DocX_Util.getXFromArray(holderForXYA);
      int y = DocX_Util.getYFromArray(holderForXYA);

      int nonupdatedY = y;

      // Width is the inset span, and height stays 0 until it is set from the final y once the runs
      // are laid out.
      this.setProperty(x,y,0,maximumX-minimumX);

      // need to update font related properties for paragraph style
      Hashtable defaultHT = docxDocument.getFontHashtable();
      this.updateFontProperties(docxDocument);
      // Snapshot of the font table with the paragraph style applied; it is pushed back after every
      // run so that one run's font changes don't leak into the next run.
      Hashtable updatedFontHT = docxDocument.getFontHashtable();

      // needs to set alignment property before processing line only for paragraph, not for paragraph styl
      if ( this.getParagraphProperties() != null ) {
         this.getParagraphProperties().updateParaPropertiesForAlignment(docxDocument);
      }

      // A first Line is always created at the paragraph start and set as the current line in
      // paintableA, so runs add their content to it.
      Line firstLine = new Line();
      firstLine.setProperty(x,y,0, maximumX-minimumX);
      DocX_Util.updateLineToArray(paintableA,firstLine);
      this.addPaintableChild(firstLine);

      if ( this.getParagraphProperties() != null && this.getParagraphProperties().getNumberProperties() != null ) {
         NumberProperties numProp = this.getParagraphProperties().getNumberProperties();

         if ( numProp != null ) {
            Indent indent = docxDocument.getDocxNumbering().createUpdatedIndent(numProp.getId(), numProp.getLevel());
            if ( indent != null ) {
               // The bullet or number starts at the left indent minus the hanging amount, e.g. 5 +
               // 40 - 20 = 25, which puts it to the left of the text that follows.
               int indentX = minimumX + indent.getLeft() - indent.getHanging();
               // The bullet line may be moved down by a page-end check, so the first line's y is
               // reset to the same value below.
               y = docxDocument.checkForPageEnd(holderForXYA, y);
               SubLine subLine = new SubLine();
               subLine.setBulletNumbering(true);
               subLine.setText(docxDocument.getNumberCountProvider().giveNextNumberingString(docxDocument,numProp));
               // The sub-line is one line high and exactly as wide as the rendered numbering text.
               subLine.setProperty(indentX, y,docxDocument.getLineHeight(), docxDocument.getStringWidth(subLine.getText()));
               subLine.setParentLine(firstLine);
               firstLine.setY(y);
               firstLine.setHeight(docxDocument.getLineHeight());
               firstLine.addPaintableChild(subLine);

               if ( DocX_Util.isValidArray(this.getRunTextA())) {
                  // Links the numbering sub-line to the first run, when one exists.
                  subLine.setRunText(this.getRunTextA()[0]);
               }

               // Applies the numbering indent to the paragraph properties, as updateHeight also
               // does.
               this.getParagraphProperties().updateIndent(indent);

               // Text then starts at the left indent (e.g. 5 + 40 = 45, after a bullet at 25) and
               // the right indent narrows the line.
               minimumX += indent.getLeft();
               maximumX -= indent.getRight();
               x = minimumX;
            }
         }
      }

      // Writes the possibly page-adjusted y back to the shared cursor before the runs read it.
      DocX_Util.updateYPosition(holderForXYA,y);

      // creating Run_Text(Paintable elements) // but there will be new Line
      if ( DocX_Util.isValidArray(this.getRunTextA()) ) {
         for ( int i = 0; i < this.getRunTextA().length; i++ ) {
            if ( this.getRunTextA()[i] != null ) {
               // Each run starts where the previous run left the cursor's x, so runs flow on the
               // same line until a run wraps.
               this.getRunTextA()[i].initPaintableElements(x, minimumX, maximumX, holderForXYA, docxDocument, paintableA);
               x = DocX_Util.getXFromArray(holderForXYA);
            }
            // Runs at every index, including null ones, so each run begins from the paragraph's
            // own font state.
            docxDocument.updateFontHashtable(updatedFontHT);
         }
      }

      // doing Y adjustment is for center or right justfication for font sub line
      doYAdjustment();

      // doing X adjustment for aligment
      doXAdjustment();

      // restoring dedault font property
      docxDocument.updateFontHashtable(defaultHT);

      // updating Y position
      y = DocX_Util.getYFromArray(holderForXYA);
      // After all runs, the final y is checked for a page break and then moved down by one line
      // height. For example, start 100, last y 160 and line height 20 give y 180 and a height of
      // 80.
      y = docxDocument.checkForPageEnd(holderForXYA, y);
      y += docxDocument.getLineHeight();

      this.setHeight(y - nonupdatedY);
      DocX_Util.updateYPosition(holderForXYA,y);
      // Clears the current line so the next paragraph starts its own first line instead of adding
      // to this one.
      DocX_Util.updateLineToArray(paintableA,null);
   }

   /**
    * Only Line children are adjusted; any other child type is ignored.
    */
   private void doYAdjustment() {
      if ( DocX_Util.isValidArray( this.getPaintableChildA()) ) {
         for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
            if ( this.getPaintableChildA()[i] instanceof Line ) {
               ((Line)this.getPaintableChildA()[i]).adjustYPositionForSubLine();
            }
         }
      }
   }

   private void doXAdjustment() {
      // Alignment needs the paragraph properties, so without them no line is moved horizontally.
      if ( this.getParagraphProperties() != null && DocX_Util.isValidArray( this.getPaintableChildA()) ) {
         for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
            if ( this.getPaintableChildA()[i] instanceof Line ) {
               ((Line)this.getPaintableChildA()[i]).adjustXPositionForAligment(this.getParagraphProperties());
            }
         }
      }
   }

   public void paintDocx(DocxRectangle visibleRectangle, DocxDocument docxDocument) {
      // Does nothing when the paragraph lies outside the visible area. Otherwise it paints the
      // children with the paragraph fonts and then restores the document's table.
      if ( docxDocument.containsOrIntersectsRectangle(this,visibleRectangle) ) {
         // need to update font related properties for paragraph style
         Hashtable defaultHT = docxDocument.getFontHashtable();
         this.updateFontProperties(docxDocument);

         super.paintDocx(visibleRectangle,docxDocument);

         docxDocument.updateFontHashtable(defaultHT);
      }
   }

   /**
    * A measuring pass that builds no lines. It uses the same inset of 5 and the same numbering
    * indent as layout, and returns the vertical shift it was given plus this paragraph's height.
    */
   public int updateHeight(int minimumX, int maximumX, int defaultVShift, DocxDocument docxDocument) {
      int defaultSpace = 5;
      minimumX += defaultSpace;
      maximumX -= defaultSpace;

      if ( this.getParagraphProperties() != null && this.getParagraphProperties().getNumberProperties() != null ) {
         NumberProperties numProp = this.getParagraphProperties().getNumberProperties();
         // bulleting
         if ( numProp != null ) {
            Indent indent = docxDocument.getDocxNumbering().createUpdatedIndent(numProp.getId(), numProp.getLevel());
            if ( indent != null ) {
               this.getParagraphProperties().updateIndent(indent);
               minimumX += indent.getLeft();
               maximumX -= indent.getRight();
            }
         }
      }

      if ( DocX_Util.isValidArray(this.getRunTextA()) ) {
         // Index 0 carries the current x from one run to the next; index 1 is added to the shift
         // after the last run.
         int[] updateCurrentXA = new int[] { minimumX, 0};
         for ( int i = 0; i < this.getRunTextA().length; i++ ) {
            if ( this.getRunTextA()[i] != null ) {
               // Each run returns the updated shift, which feeds into the next run.
               defaultVShift = this.getRunTextA()[i].calculateHeight(updateCurrentXA[0], minimumX, maximumX, defaultVShift, updateCurrentXA, docxDocument);
            }
         }
         defaultVShift += updateCurrentXA[1];
      }
      else {
         // A paragraph with no runs still takes up one line height.
         defaultVShift += docxDocument.getLineHeight();
      }
      return defaultVShift;
   }

   public void updateFontProperties(DocxDocument docxDocument) {
      // Starts from an empty font table, applies the document's default style, and then applies
      // the paragraph's properties, so paragraph settings override the defaults.
      docxDocument.getUtilProviderIfc().clearFontHashtable();
      if ( docxDocument != null && docxDocument.getDocxStyle() != null && docxDocument.getDocxStyle().getDefaultStyleProperties() != null ) {
         docxDocument.getDocxStyle().getDefaultStyleProperties().updateFontProperties(docxDocument);
      }

      if ( this.getParagraphProperties() != null ) {
        this.getParagraphProperties().updateFontProperties(docxDocument);
      }
   }

   public void printDetails() {
      // Delegates to every non-null run.
      if ( this.runTextA_ != null ) {
         for ( int i = 0; i< runTextA_.length; i++ ) {
            if ( runTextA_[i] != null ) {
               runTextA_[i].printDetails();
            }
         }
      }
   }

   public void initCharPosition(int[] charPositionHolderA) {
      // Start is the shared counter before the children advance it and end is the counter
      // afterwards; for example 100 plus 30 characters gives 100 to 130.
      this.setStartCharPosition(DocX_Util.getCurrentCharPosition(charPositionHolderA));

      if ( DocX_Util.isValidArray(this.getPaintableChildA()) ) {
         for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
            if ( this.getPaintableChildA()[i] instanceof CharPositionIfc ) {
                  ((CharPositionIfc)this.getPaintableChildA()[i]).initCharPosition(charPositionHolderA);
            }
         }
      }

      this.setEndCharPosition(DocX_Util.getCurrentCharPosition(charPositionHolderA));
   }

   public void setDrawSpec(int startingPosition, int endingPosition, int drawSpecEnum, DocxDocument docxDocument) {
      // Prunes twice: it descends only when this paragraph covers the range, and then only into
      // children that also cover it.
      if ( DocxDocument.containsStartingAndEndingCharPosition(this, startingPosition, endingPosition) ) {
         if ( DocX_Util.isValidArray(this.getPaintableChildA())) {
            for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
               if ( this.getPaintableChildA()[i] instanceof CharPositionIfc ) {
                  CharPositionIfc cpi = (CharPositionIfc)this.getPaintableChildA()[i];
                  if ( DocxDocument.containsStartingAndEndingCharPosition(cpi, startingPosition, endingPosition) ) {
                     cpi.setDrawSpec(startingPosition, endingPosition, drawSpecEnum, docxDocument);
                  }
               }
            }
         }
      }
   }

   public void clearDrawSpec() {
      // Clears every child that has positions, without any range test.
      if ( DocX_Util.isValidArray(this.getPaintableChildA()) ) {
         for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
            if ( this.getPaintableChildA()[i] instanceof CharPositionIfc ) {
                  ((CharPositionIfc)this.getPaintableChildA()[i]).clearDrawSpec();
            }
         }
      }
   }

   public void setDrawSpecForDocumentStat(int startingPosition, int endingPosition, int drawSpecEnum, DocxDocument docxDocument) {
      // Same traversal as setDrawSpec, but it uses the between test for both the paragraph and its
      // children.
      if ( DocxDocument.betweenStartingAndEndingCharPosition(this, startingPosition, endingPosition) ) {
         if ( DocX_Util.isValidArray(this.getPaintableChildA())) {
            for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
               if ( this.getPaintableChildA()[i] instanceof CharPositionIfc ) {
                  CharPositionIfc cpi = (CharPositionIfc)this.getPaintableChildA()[i];
                  if ( DocxDocument.betweenStartingAndEndingCharPosition(cpi, startingPosition, endingPosition) ) {
                     cpi.setDrawSpecForDocumentStat(startingPosition, endingPosition, drawSpecEnum, docxDocument);
                  }
               }
            }
         }
      }
   }

   // KMP search of the pattern in every run text; each hit is extended by up to 6 following letters
   public void updateDrawSpec(String lowerCasePatternS,
                              int[] prefixPatternA, 
                              int drawSpecEnum,
                              int[] prevParagraphEndPosition,
                              DocxDocument docxDocument) {
     if ( runTextA_ == null || runTextA_.length == 0 ) {
        return;
     }
     
     // Matching state is local to each run, so a match never spans two runs.
     for ( int runIndex = 0; runIndex < runTextA_.length; runIndex++ ) {
        RunText runText = runTextA_[runIndex];
 
        if ( runText == null ) {
           continue;
        }
        String lowerCaseText = runText.getLowerCaseText();

        if ( lowerCaseText == null || (lowerCaseText.length()) == 0 ) {
           continue;
        }
        int textLength = lowerCaseText.length();
 
        int patternLength = lowerCasePatternS.length();

        int matchedLength = 0;

        for ( int i = 1; i <= textLength; i++ ) {
           // The index i is 1-based, so charAt(matchedLength) is the next pattern character and
           // charAt(i-1) is the current text character. On a mismatch the matched length falls
           // back through prefixPatternA, where entry q-1 gives the fallback length for a matched
           // prefix of length q.
           while ( matchedLength > 0 && lowerCasePatternS.charAt(matchedLength+1-1) != lowerCaseText.charAt(i-1) ) {
             matchedLength = prefixPatternA[matchedLength-1];
           }
           if ( lowerCasePatternS.charAt(matchedLength+1-1) == lowerCaseText.charAt(i-1) ) {
             matchedLength++ ;
           }
           if ( matchedLength == patternLength )  {
              // For example, "cat" in "the cat" completes at i=7, which gives a hitIndex of 4.
              int hitIndex = i-patternLength;
              int provsioanlEndPosition = hitIndex+patternLength;

              // Extends the end over at most 6 following letters. For "cats!" the 's' is included
              // and '!' stops the scan, so the hit covers 0 to 4.
              for ( int k = 0; k < 6 && provsioanlEndPosition < textLength; provsioanlEndPosition++, k++ ) {
                  char c = lowerCaseText.charAt(provsioanlEndPosition);
                  if ( !docxDocument.checkForLetterOrCharacter(c) ) {
                     break;
                  }
              }
              // Run-local offsets become document positions by adding the running offset.
              setDrawSpec(hitIndex+prevParagraphEndPosition[0],
                          provsioanlEndPosition+prevParagraphEndPosition[0],
                          drawSpecEnum,
                          docxDocument);
              // Falls back after a hit so that overlapping matches are still found.
              matchedLength = prefixPatternA[matchedLength-1];
           }
        }

        // adding current run tex's text length into end position to cummulate
        prevParagraphEndPosition[0] += textLength;
     }
   }

   public void initVoiceData(DocxDocument docxDocument, int[] sequenceNoHolderA) {
      if ( DocX_Util.isValidArray(this.getRunTextA()) ) {
         for ( int i = 0; i < this.getRunTextA().length; i++ ) {
            if (this.getRunTextA()[i] != null) {
               VoiceData[] vdA = this.getRunTextA()[i].getVoiceDataA();
               if ( DocX_Util.isValidArray(vdA) ) {
                  for ( int j = 0; j < vdA.length; j++ ) {
                     if ( vdA[j] != null ) {
                        // Voice data is placed only when a sub-line covers its whole range.
                        // Entries without one get no sequence number and are not added to the
                        // document.
                        SubLine sl = findSubLine(vdA[j].getStartCharPosition(), vdA[j].getEndCharPosition());
                        if ( sl != null ) {
                           vdA[j].setSequenceNo(sequenceNoHolderA[0]);
                           // The shared holder makes sequence numbers continue across paragraphs.
                           sequenceNoHolderA[0]++;
                           sl.addDrawSpecForVoiceData(vdA[j].getStartCharPosition(), vdA[j].getEndCharPosition(), docxDocument);
                           docxDocument.initVoiceDataXY(vdA[j],sl);
                           docxDocument.addPaintableChild(vdA[j]);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Depth-first search that returns the first child's match and returns null when this paragraph
    * does not cover the range.
    */
   public SubLine findSubLine(int startCharPosition, int endCharPosition) {
      SubLine sl = null;
      if ( DocxDocument.containsStartingAndEndingCharPosition(this, startCharPosition, endCharPosition) ) {
         if ( DocX_Util.isValidArray(this.getPaintableChildA())) {
            for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
               if ( this.getPaintableChildA()[i] instanceof CharPositionIfc ) {
                  sl = ((CharPositionIfc)this.getPaintableChildA()[i]).findSubLine(startCharPosition, endCharPosition);
                  if ( sl != null ) {
                     return sl;
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Returns the first direct child whose positions cover the range, cast to Line.
    */
   public Line findLine(int startCharPosition, int endCharPosition) {
      if ( DocxDocument.containsStartingAndEndingCharPosition(this, startCharPosition, endCharPosition) ) {
         if ( DocX_Util.isValidArray(this.getPaintableChildA())) {
            for ( int i = 0; i < this.getPaintableChildA().length; i++ ) {
               if ( this.getPaintableChildA()[i] instanceof CharPositionIfc ) {
                  if ( DocxDocument.containsStartingAndEndingCharPosition((CharPositionIfc)this.getPaintableChildA()[i], startCharPosition, endCharPosition) ) {
                     return (Line)this.getPaintableChildA()[i];
                  }
               }
            }
         }
      }
      return null;
   }

   // if spaceCheck is true then will consider more than one space as a word
   public int getNextWordBeginingCharPosition(int charPosition, boolean spaceCheck) {
      // Returns -1 when there are no runs or when the position falls outside this paragraph.
      if ( runTextA_ != null && DocxDocument.containsCharPosition(this, charPosition) ) {
         StringBuffer sb = new StringBuffer();
         for ( int i = 0; i < runTextA_.length; i++ ) {
            if ( runTextA_[i] == null || runTextA_[i].getTextLength() == 0 ) {
               continue;
            }
            sb.append(runTextA_[i].getText());
         }

         if ( spaceCheck ) {
            // With space checking, the scan starts at the given offset, skips the rest of the
            // current word, and returns the first non-space after a space. For example, "ab cd"
            // starting at 10 with position 10 gives 13.
            int index = DocxDocument.getArrayIndex(this, charPosition);
            if ( index >= 0 ) {
               boolean space = false;

               for ( int i = index; i < sb.length(); i++ ) {
                  if ( sb.charAt(i) == ' ' ) {
                      space = true;
                  }
                  else if ( space ) {
                     return (i+getStartCharPosition());
                  }
               }
            }
         }
         else {
            // Without space checking, the result is the first non-space from the paragraph start,
            // whatever the given position was.
            for ( int i = 0; i < sb.length(); i++ ) {
               if ( sb.charAt(i) != ' ' ) {
                  return (i+getStartCharPosition());
               }
            }
         }
      }

      return -1;
   }

   // if spaceCheck is true then will consider more than one space as a word
   public int getPreviousWordBeginingCharPosition(int charPosition, boolean spaceCheck) {
      if ( runTextA_ != null && DocxDocument.containsCharPosition(this, charPosition) ) {
         StringBuffer sb = new StringBuffer();
         for ( int i = 0; i < runTextA_.length; i++ ) {
            if ( runTextA_[i] == null || runTextA_[i].getTextLength() == 0 ) {
               continue;
            }
            sb.append(runTextA_[i].getText());
         }

         int index = DocxDocument.getArrayIndex(this, charPosition);
         if ( index >= 0 ) {
            // At the end of the text, it returns the position just after the last space, or -1
            // when there is no space.
            if ( index == sb.length() ) {
               for ( int i = index-1; i >= 0; i-- ) {
                  if ( sb.charAt(i) == ' ' ) {
                     return (i+1+getStartCharPosition());
                  }
               }
            }
            else {
               boolean space = false;

               // Scans backwards from just before the offset. For "ab cd ef" at offset 7, the
               // result without space checking is 6 (after the space at 5). With space checking
               // the first space is passed over and the second gives 3.
               for ( int i = index-1; i >= 0; i-- ) {
                  if ( sb.charAt(i) == ' ' ) {
                     if ( !spaceCheck ) {
                        return (i+1+getStartCharPosition());
                     }
                     else if ( space ) {
                        return (i+1+getStartCharPosition());
                     }
                     else {
                        space = true;
                     }
                  }
               }

               // With space checking and exactly one space found before the offset, the paragraph
               // start is returned; with no space at all the result is -1.
               if ( space ) {
                  return getStartCharPosition();
               }
            }
         }
     }

     return -1;
  }

  public void fillupText(StringBuffer sb) {
     // Does nothing for a null buffer or when there are no runs; empty runs are skipped.
     if ( sb == null || runTextA_ == null || runTextA_.length == 0 ) {
        return;
     }

     for ( int runIndex = 0; runIndex < runTextA_.length; runIndex++ ) {
        RunText runText = runTextA_[runIndex];
        if ( runText == null || (runText.getTextLength()) <= 0 ) {
           continue;
        }

        sb.append(runText.getText());
     }
  }
}
