/*
 * Holds document properties (creator, last modifier, description, subject, title, and created and
 * modified dates) and serialises them through DocX_Util's string and date helpers.
 * writeInstanceMembers and initialiseInstanceMembers must handle the fields in the same order,
 * five strings then two dates, or reading back would put values into the wrong fields.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public class MetaData extends BBSerializableImpl {

	private Date createdDate_ = null;
	private Date modifiedDate_ = null;
	private String creator_ = null;
	private String modifiedBy_ = null;
	private String description_ = null;
	private String subject_ = null;
	private String title_ = null;

	public Date getCreatedDate() {
		return createdDate_;
	}

	public void setCreatedDate(Date createdDate) {
		createdDate_ = createdDate;
	}

	public Date getModifiedDate() {
		return modifiedDate_;
	}

	public void setModifiedDate(Date modifiedDate) {
		modifiedDate_ = modifiedDate;
	}

	public String getCreator() {
		return creator_;
	}

	public void setCreator(String creator) {
		creator_ = creator;
	}

	public String getModifiedBy() {
		return modifiedBy_;
	}

	public void setModifiedBy(String modifiedBy) {
		modifiedBy_ = modifiedBy;
	}

	public String getDescription() {
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public String getSubject() {
		return subject_;
	}

	public void setSubject(String subject) {
		subject_ = subject;
	}

	public String getTitle() {
		return title_;
	}

	public void setTitle(String title) {
		title_ = title;
	}

	/**
	 * This order is the stored format, so changing it without changing initialiseInstanceMembers
	 * would misread previously written data.
	 */
	protected void writeInstanceMembers(DataOutput dataOutput)
			throws IOException {
		DocX_Util.writeString(getCreator(), dataOutput);
		DocX_Util.writeString(getDescription(), dataOutput);
		DocX_Util.writeString(getModifiedBy(), dataOutput);
		DocX_Util.writeString(getSubject(), dataOutput);
		DocX_Util.writeString(getTitle(), dataOutput);
		DocX_Util.writeDate(getCreatedDate(), dataOutput);
		DocX_Util.writeDate(getModifiedDate(), dataOutput);
	}

	protected void initialiseInstanceMembers(DataInput dataInput)
			throws IOException {
		setCreator(DocX_Util.readString(dataInput));
		setDescription(DocX_Util.readString(dataInput));
		setModifiedBy(DocX_Util.readString(dataInput));
		setSubject(DocX_Util.readString(dataInput));
		setTitle(DocX_Util.readString(dataInput));
		setCreatedDate(DocX_Util.readDate(dataInput));
		setModifiedDate(DocX_Util.readDate(dataInput));
	}

	/**
	 * Sums the serialised sizes of the same seven fields that writeInstanceMembers writes, so a
	 * field added to one must be added to the other.
	 */
	protected int calculateSize() {
		return DocX_Util.sizeOf(getCreator()) +
				DocX_Util.sizeOf(getDescription()) +
				DocX_Util.sizeOf(getModifiedBy()) +
				DocX_Util.sizeOf(getSubject()) +
				DocX_Util.sizeOf(getTitle()) +
				DocX_Util.sizeOf(getCreatedDate()) +
				DocX_Util.sizeOf(getModifiedDate());
	}

	/**
	 * The text includes the string fields but not the two dates.
	 */
	public String toString() {
		return super.toString() + " creator_ " + creator_
				+ " modifiedBy_ " + modifiedBy_ + " " + description_ + " " + subject_ + " "
				+ title_;
	}

}
