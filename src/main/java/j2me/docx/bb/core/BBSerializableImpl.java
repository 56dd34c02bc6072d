package j2me.docx.bb.core;

import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The Class BBSerializableImpl that implements the BBSerializableIfc.
 */
public abstract class BBSerializableImpl implements BBSerializableIfc {

	/** The version number. */
	private byte versionNumber_ = 1;

	public byte getVersionNumber() {
		return versionNumber_;
	}

	public void setVersionNumber(byte versionNumber) {
		versionNumber_ = versionNumber;
	}

	public byte getClassIdentifier() {
		return DocX_Util.getClassIdentifierNumber(this.getClass());
	}

	/**
	 * This method must not be overwritten in the child classes. It should take
	 * care of all Serialisations of the sub classes. Writing the object data
	 * into the DataOutputStream. And also writes identifier number of the
	 * number to the DataOutputStream.
	 * 
	 * @param dataOutputStream
	 *            the data output stream
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void writeData(DataOutput dataOutputStream) throws IOException {

		if (dataOutputStream != null) {

			dataOutputStream.writeByte(getClassIdentifier());

			dataOutputStream.writeByte(getVersionNumber());

			writeInstanceMembers(dataOutputStream);

		}

	}

	/**
	 * Read data for Initialising the same object.
	 * 
	 * @param dataInputStream
	 *            the data input stream
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void readData(DataInput dataInputStream) throws IOException {

		if (dataInputStream != null) {
			setVersionNumber(dataInputStream.readByte());

			initialiseInstanceMembers(dataInputStream);

			doAfterInitalisation();

		}

	}

	/**
	 * Writes the data into the DataOutput. Should be implemented by the sub
	 * classes.
	 * 
	 * @param dataOutputStream
	 *            the data output stream
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	protected abstract void writeInstanceMembers(DataOutput dataOutputStream) throws IOException;

	/**
	 * Initialises the data from the DataInput. Should be implemented by the sub
	 * classes.
	 * 
	 * @param dataInputStream
	 *            the data input stream
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	protected abstract void initialiseInstanceMembers(DataInput dataInputStream) throws IOException;

	/**
	 * Do after initialising all the members from the DatInputStream.
	 */
	protected void doAfterInitalisation() {
		// Do nothing. Can be overriden by the child classes for some operation
		// which
		// they want to do after reading the data.
	}

	public int getSizeOfObject() {
		return DocX_Util.sizeOf(getVersionNumber()) + DocX_Util.sizeOf(getClassIdentifier()) + calculateSize();
	}

	protected abstract int calculateSize();

}
