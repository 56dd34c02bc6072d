/*
 * Holds the abstract numbering definitions and the numbering instances that refer to them, and
 * resolves a numbering id plus a level to a level definition. Resolution looks for the level on
 * the instance first and falls back to the abstract definition named by the instance's abstract
 * id. Both arrays are written and read in the same order, abstract details first, so
 * writeInstanceMembers, initialiseInstanceMembers and calculateSize must change together.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.core.obj.num.AbstractNumDetail;
import j2me.docx.bb.core.obj.num.NumDetail;
import j2me.docx.bb.core.obj.num.NumLevelDef;
import j2me.docx.bb.core.obj.style.Indent;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DocxNumbering extends BBSerializableImpl {

	private AbstractNumDetail[] abstractNumDetailA_ = null;

	private NumDetail[] numDetailA_ = null;

	public AbstractNumDetail[] getAbstractNumDetailA() {
		return abstractNumDetailA_;
	}

	public void setAbstractNumDetailA(AbstractNumDetail[] abstractNumDetailA) {
		abstractNumDetailA_ = abstractNumDetailA;
	}

	public NumDetail[] getNumDetailA() {
		return numDetailA_;
	}

	public void setNumDetailA(NumDetail[] numDetailA) {
		numDetailA_ = numDetailA;
	}

	@Override
	protected void writeInstanceMembers(DataOutput dataOutputStream) throws IOException {
		DocX_Util.writeObjectArray(getAbstractNumDetailA(), dataOutputStream);
		DocX_Util.writeObjectArray(getNumDetailA(), dataOutputStream);
	}

	@Override
	protected void initialiseInstanceMembers(DataInput dataInputStream) throws IOException {
		setAbstractNumDetailA(DocX_Util.readAbstractNumDetailA(dataInputStream));
		setNumDetailA(DocX_Util.readNumDetailA(dataInputStream));
	}

	@Override
	protected int calculateSize() {
		return DocX_Util.sizeOf(getAbstractNumDetailA()) + DocX_Util.sizeOf(getNumDetailA());
	}

	/**
	 * Linear scan that returns the first entry whose id matches, or null when none matches or
	 * DocX_Util.isValidArray rejects the array.
	 */
	public NumDetail getNumDetail(int numberId) {
		if (DocX_Util.isValidArray(getNumDetailA())) {
			for (int i = 0; i < getNumDetailA().length; i++) {
				if (getNumDetailA()[i] != null && getNumDetailA()[i].getNumId() == numberId) {
					return getNumDetailA()[i];
				}
			}
		}

		return null;
	}

	public AbstractNumDetail getAbstractNumDetail(int absNumId) {
		if (DocX_Util.isValidArray(getAbstractNumDetailA())) {
			for (int i = 0; i < getAbstractNumDetailA().length; i++) {
				if (getAbstractNumDetailA()[i] != null && getAbstractNumDetailA()[i].getAbstractNumId() == absNumId) {
					return getAbstractNumDetailA()[i];
				}
			}
		}
		return null;
	}

	/**
	 * Resolves the level the same way getNumLevelDef does and returns a new Indent built from that
	 * level's paragraph indent. Returns null when the numbering id, the level or its paragraph
	 * properties cannot be found.
	 */
	public Indent createUpdatedIndent(int numberId, int levelId) {
		NumDetail numDetail = getNumDetail(numberId);
		if (numDetail != null) {
			Indent indent = null;
			NumLevelDef numLevelDef = numDetail.getNumLevelDef(levelId);
			if (numLevelDef == null) {
				AbstractNumDetail absNumDetail = getAbstractNumDetail(numDetail.getAbstractNumId());
				if (absNumDetail != null) {
					numLevelDef = absNumDetail.getNumLevelDef(levelId);
				}
			}

			if (numLevelDef != null && numLevelDef.getParagraphProperties() != null) {
				Indent ind = numLevelDef.getParagraphProperties().getIndent();
				return new Indent(ind);
			}
		}

		return null;

	}

	/**
	 * Example: numberId 3 names an instance with abstract id 7 and no level 2 override, so level 2
	 * comes from abstract detail 7; if 7 has no level 2 either, null is returned.
	 */
	public NumLevelDef getNumLevelDef(int numberId, int levelId) {
		NumDetail numDetail = getNumDetail(numberId);
		if (numDetail == null) {
			return null;
		}

		NumLevelDef numLevelDef = numDetail.getNumLevelDef(levelId);
		if (numLevelDef == null) {
			AbstractNumDetail absNumDetail = getAbstractNumDetail(numDetail.getAbstractNumId());
			if (absNumDetail != null) {
				numLevelDef = absNumDetail.getNumLevelDef(levelId);
			}
		}

		return numLevelDef;

	}

}
